/*
 * Shows one shop's patrol page: initView writes today's date once, and the first tap on the
 * sign-in text replaces it with the sign-in time. Both values come from System.currentTimeMillis()
 * formatted by TimeUtil, so they follow the device clock.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;

/**
 * Store patrol of one shop: shows today's date and records the sign-in time when 签到 is tapped.
 * A second tap keeps the first time.
 */
public class CruiseShopDataActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;

    /**
     * Guards the sign-in label; it lives only in this instance, so a new instance of the page
     * starts unsigned again.
     */
    private boolean signedIn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cruise_shop_data;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        // The date is written once in initView, so it is not refreshed if the page stays open past
        // midnight.
        tvData.setText("日期: " + TimeUtil.formatData(TimeUtil.dateFormatYMD, System.currentTimeMillis()));
    }

    @OnClick({R.id.iv_back, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign_in:
                if (!signedIn) {
                    signedIn = true;
                    tvSignIn.setText("已签到 " + TimeUtil.formatData(TimeUtil.dateFormatHM, System.currentTimeMillis()));
                }
                break;
            default:
                break;
        }
    }
}
