/*
 * Shows the app share-code screen: it inflates the view binding, reuses the included top bar,
 * hides the bar's search entry, sets the title and closes the screen when the back icon is tapped.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilavik.opchangegou.databinding.ActivityEwmBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;

//APP分享码
public class AppEwmActivity extends BaseBindingActivity {

    private ActivityEwmBinding activityEwmBinding;
    private TopsBinding topsBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEwmBinding = ActivityEwmBinding.inflate(getLayoutInflater());
        View view = activityEwmBinding.getRoot();
        // topsBinding has to be taken from the inflated layout before bindView runs, because
        // bindView attaches the back listener through it.
        topsBinding = activityEwmBinding.includeTops;
        setContentView(view);
        bindView();

        activityEwmBinding.includeTops.tvSearch.setVisibility(View.GONE);
        activityEwmBinding.includeTops.tvTitle.setText("APP分享码");


    }


    private void onViewClicked() {
        finish();
    }


    private void bindView() {
        topsBinding.ivBack.setOnClickListener((v)->{onViewClicked();});
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    /**
     * Supplies View.SYSTEM_UI_FLAG_LAYOUT_STABLE to the base activity's getTextColor hook, and
     * getStatusBar supplies black.
     */
    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }
}
