/*
 * Screen built on a presenter/model pair. initPresenter hands this view and the model to the
 * presenter, initView reads the two extras, shows the number and starts requestLogistics, and the
 * presenter answers through returnLogistics. A null or empty step list shows the notice text
 * instead of rows. The loading and error callbacks do nothing, so a failed request changes nothing
 * on screen.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.adapter.LogisticsAdapter;
import com.prilavik.opchangegou.ui.classification.bean.LogisticsBean;
import com.prilavik.opchangegou.ui.classification.contract.LogisticsContract;
import com.prilavik.opchangegou.ui.classification.model.LogisticsModel;
import com.prilavik.opchangegou.ui.classification.presenter.LogisticsPresenter;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Tracks one delivery. Expects the extras logisticsNo (the waybill number) and logisticsName (the
 * courier code), asks the logistics service for its steps and lists them, newest first as the
 * service returns them.
 */
public class LogisticsActivity extends BaseActivity<LogisticsPresenter, LogisticsModel> implements LogisticsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_logistics_no)
    TextView tvLogisticsNo;
    @BindView(R.id.tv_no_logistics)
    TextView tvNoLogistics;
    @BindView(R.id.logistics_recycler)
    RecyclerView logisticsRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initPresenter() {
        // requestLogistics in initView relies on this wiring already being in place.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        tvTitle.setText(R.string.logistics_title);
        // The same two values feed both the header text and the request.
        String logisticsNo = getIntent().getStringExtra("logisticsNo");
        String logisticsName = getIntent().getStringExtra("logisticsName");
        // logistics_no is a format string; the waybill number fills its placeholder.
        tvLogisticsNo.setText(getString(R.string.logistics_no, logisticsNo));
        // The layout manager is set up front; an adapter is attached only when a reply with steps
        // arrives.
        logisticsRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.requestLogistics(logisticsNo, logisticsName);
    }

    @Override
    public void returnLogistics(LogisticsBean bean) {
        // Both a null list and an empty list count as no data.
        if (bean.getLogisticsList() != null && bean.getLogisticsList().size() > 0) {
            tvNoLogistics.setVisibility(View.GONE);
            // Each reply with steps gets a new adapter, so a later reply replaces the rows as a
            // whole.
            logisticsRecycler.setAdapter(new LogisticsAdapter(this, bean.getLogisticsList()));
        } else {
            tvNoLogistics.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The three callbacks below are empty, so no progress or error is shown for this request.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
