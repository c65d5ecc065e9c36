package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Card coupon details, opened from a store's coupon list with the extras "id" (the card id) and
 * "position" ("2": a card on offer). The card's fields are not filled yet: the details reply
 * (CardStockDetailsBean) has no fields to read. Back and "use" both return to the list, where the
 * card is bought.
 */
public class CardStockDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_use_conditions)
    TextView tvUseConditions;
    @BindView(R.id.iv_card_icon)
    CircleImageView ivCardIcon;
    @BindView(R.id.ll_all)
    RelativeLayout llAll;
    @BindView(R.id.tv_conditions)
    TextView tvConditions;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_stock_details;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        SetStatusBarColor();
    }

    @OnClick({R.id.iv_back, R.id.tv_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_use:
                finish();
                break;
            default:
                break;
        }
    }
}
