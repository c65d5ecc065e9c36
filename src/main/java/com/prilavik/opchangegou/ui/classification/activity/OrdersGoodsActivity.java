/*
 * Lists the goods of a single order. initView sets up the header, attaches a vertical list
 * adapter, then reads the order from the intent. The order arrives as JSON under "pageListBean";
 * Gson turns it into a PageListBean. Each order detail becomes one adapter row with its name,
 * unit, quantity and main picture. The adapter must exist before the intent is read, because that
 * step hands it the rows.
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
import com.prilavik.opchangegou.ui.classification.adapter.OrdersGoodsAdapter;
import com.prilavik.opchangegou.ui.classification.bean.AllOrdersResultBean;
import com.prilavik.opchangegou.ui.classification.bean.OrdersGoodsAdapterBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrdersGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private OrdersGoodsAdapter adapter;
    /**
     * Replaced with a new list in initIntent, so the starting value is never used for the rows.
     */
    private List<OrdersGoodsAdapterBean> list =new ArrayList<>() ;
    /**
     * The whole order is kept, and each row also holds its own detail entry from it.
     */
    private AllOrdersResultBean.PageListBean pageListBean;


    @Override
    public void initPresenter() {

    }

    private void initIntent() {
        list = new ArrayList<>();
        Gson gson = new Gson();
        // Gson parses the JSON string from the intent extra into the order bean.
        pageListBean = gson.fromJson(getIntent().getStringExtra("pageListBean"), AllOrdersResultBean.PageListBean.class);
        // One row per detail entry, so an order with no details shows an empty list.
        for(int i=0;i<pageListBean.getOrderDetail().size();i++){
            // The quantity is turned into text by appending "", so 3 becomes "3".
            list.add(new OrdersGoodsAdapterBean(2,pageListBean.getOrderDetail().get(i).getCommodityName(),
                    pageListBean.getOrderDetail().get(i).getCommodityOtUnit(),
                    pageListBean.getOrderDetail().get(i).getCommodityOtNum()+"",
                    pageListBean.getOrderDetail().get(i).getCommodityMainPic(),
                    pageListBean.getOrderDetail().get(i)));
        }
        // Needs the adapter from initAdapter; calling this first would fail, since adapter would
        // still be null.
        adapter.setList(list);
    }

    private void initAdapter() {
        adapter = new OrdersGoodsAdapter(this);
        LinearLayoutManager crmLinearLayoutManager = new LinearLayoutManager(this);
        // A vertical linear layout shows the rows as a single scrolling column.
        crmLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(crmLinearLayoutManager);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initView() {
        tvTitle.setText("商品");
        ivBack.setVisibility(View.VISIBLE);
        SetStatusBarColor();
        // Must run before initIntent, which hands its rows to the adapter created here.
        initAdapter();
        initIntent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orders_goods;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes this screen and returns to the one that opened it.
        finish();
    }
}
