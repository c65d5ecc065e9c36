package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Return request (申请退货) for one order. The order lists open it with the request body of the
 * page they show ("jsonString", or "jsonStringAll" from the all-orders tab) and the order's index
 * in that page ("number"). It shows its title and closes on back.
 */
public class ExchangeSubmitActivity extends BaseActivity {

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
        ((TextView) findViewById(R.id.tv_title)).setText("申请退货");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
