/*
 * Shows a static screen titled by view binding, with a back button that closes it; the included
 * top bar is reached through the binding's tops field.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.ActivityIntegralIllustrateBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;

public class IntegralIllustrateActivity extends BaseBindingActivity {
    private ActivityIntegralIllustrateBinding activityIntegralIllustrateBinding;
    private TopsBinding topsBinding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityIntegralIllustrateBinding = ActivityIntegralIllustrateBinding.inflate(getLayoutInflater());
        View view = activityIntegralIllustrateBinding.getRoot();
        topsBinding = activityIntegralIllustrateBinding.tops;
        setContentView(view);
        topsBinding.tvTitle.setText("积分说明");
        topsBinding.tvTitle.setTextSize(18);
        bindView();


    }

    /**
     * Passes a method reference, so onViewClicked receives the tapped view and switches on its id;
     * only iv_back is handled, and it finishes the activity.
     */
    private void bindView() { topsBinding.ivBack.setOnClickListener(this::onViewClicked); }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * A white status bar paired with the light-status-bar flag, which makes Android draw dark
     * status icons.
     */
    @Override
    public int getStatusBar() { return Color.WHITE; }
    @Override
    public int getTextColor() { return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; }
}
