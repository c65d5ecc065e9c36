/*
 * Lists the goods of a single order in a vertical RecyclerView. The order arrives as a JSON
 * "pageListBean" extra, and each order detail becomes one adapter row. A row holds the name, unit,
 * quantity, main picture and the raw detail object. The adapter is created before the intent is
 * read, because the rows are pushed into it right away.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.adapter.OrdersGoodsAdapter;
import com.prilavik.opchangegou.ui.classification.bean.AllOrdersResultBean;
import com.prilavik.opchangegou.ui.classification.bean.OrdersGoodsAdapterBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class OrdersGoodsActivity extends BaseActivity {
    private List<OrdersGoodsAdapterBean> list = new ArrayList<>();
    private AllOrdersResultBean.PageListBean pageListBean;
    private OrdersGoodsAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orders_goods;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("商品");
        ivBack.setVisibility(View.VISIBLE);
        //设置状态栏
        SetStatusBarColor();
        // Order matters: initIntent calls adapter.setList, so the adapter from initAdapter must
        // already exist.
        initAdapter();
        initIntent();
    }

    private void initIntent() {
        // Replaces the field's initial list, so the rows come only from this intent.
        list = new ArrayList<>();
        Intent intent = getIntent();
        String pageListBeanNew = intent.getStringExtra("pageListBean");
        // The extra must hold JSON for a PageListBean with a non-null order detail list, since the
        // loop reads its size.
        pageListBean = new Gson().fromJson(pageListBeanNew, AllOrdersResultBean.PageListBean.class);
        for (int i = 0; i < pageListBean.getOrderDetail().size(); i++) {
            // Every row gets type 2, and the quantity is turned into text, e.g. 3 becomes "3".
            list.add(new OrdersGoodsAdapterBean(
                    2,
                    pageListBean.getOrderDetail().get(i).getCommodityName(),
                    pageListBean.getOrderDetail().get(i).getCommodityOtUnit(),
                    pageListBean.getOrderDetail().get(i).getCommodityOtNum() + "",
                    pageListBean.getOrderDetail().get(i).getCommodityMainPic(),
                    pageListBean.getOrderDetail().get(i)
            ));
        }
        adapter.setList(list);

    }

    private void initAdapter() {
        adapter = new OrdersGoodsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
