package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * After-sale page of the personal centre (售后). The personal pages open it without extras; it shows
 * its title and closes on back.
 */
public class AfterSaleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_persion_title;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        ((TextView) findViewById(R.id.tv_title)).setText("售后");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
