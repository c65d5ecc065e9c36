/*
 * Shows a confirmation after a successful payment: receiver name, address, phone, total and the
 * current time. The values come from the launching intent, and the back arrow returns to
 * MainActivity.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.util.Calendar;

public class OrderPayOkActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        SetStatusBarColor();
        initIntent();
    }

    private void initIntent() {
        ivBack.setVisibility(View.VISIBLE);
        // The back arrow is made visible here because this screen's header can hide it.
        tvTitle.setText("订单支付");

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        String address = intent.getStringExtra("address");
        String allmoney = intent.getStringExtra("allmoney");
        // The time shown is the device clock when this screen opens, not a time returned by the
        // payment.
        Calendar cal1 = Calendar.getInstance();
        tvTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, cal1.getTimeInMillis()));
        tvName.setText("收货人："+name);
        tvAddress.setText("收货地址："+address);
        tvPhone.setText(phone);
        // The amount arrives as text under "allmoney"; it is parsed to a double before MoneyUtil
        // formats it.
        tvAllMoney.setText("￥ " + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(allmoney)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_ok;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Starts MainActivity rather than calling finish(), so back does not return to the payment
        // screen.
        startActivity(MainActivity.class);
    }
}
