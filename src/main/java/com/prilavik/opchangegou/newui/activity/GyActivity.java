/*
 * Shows a titled screen that the back button closes, and fills the vis text view with the version
 * name that PackageManager reports.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilavik.opchangegou.databinding.ActivityGyBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;

public class GyActivity extends BaseBindingActivity {
    private ActivityGyBinding activityGyBinding;
    private TopsBinding topsBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGyBinding = ActivityGyBinding.inflate(getLayoutInflater());
        View view = activityGyBinding.getRoot();
        topsBinding = activityGyBinding.includeTops;
        setContentView(view);
        topsBinding.tvTitle.setText("关于我们");
        bindView();
        try {
            // ---get the package info---
            PackageManager pm = this.getPackageManager();
            // Looks the package up by a fixed name. If the lookup fails, the exception is caught
            // and printed, and the text view keeps its layout value.
            PackageInfo pi = pm.getPackageInfo("com.prilavik.opchangegou", 0);
            activityGyBinding.vis .setText("Version  "+pi.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onViewClicked() {
        finish();
    }

    private void bindView() {
        topsBinding.ivBack.setOnClickListener(view -> onViewClicked());

    }
    @Override
    public int getStatusBar() { return Color.BLACK; }
    @Override
    public int getTextColor() { return View.SYSTEM_UI_FLAG_LAYOUT_STABLE; }
}
