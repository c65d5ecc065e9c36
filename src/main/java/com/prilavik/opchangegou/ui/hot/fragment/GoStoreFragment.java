/*
 * Shows a vertical list of stores and opens a store screen or a goods detail screen when tapped,
 * and opens search when the search field is clicked. It has no presenter. initView fills the
 * adapter with ten identical rows of kind 2, and every click handler starts an activity with fixed
 * extras, not data from the tapped row.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.activity.StoreActivity;
import com.prilavik.opchangegou.ui.hot.adapter.GoStoreAdapter;
import com.prilavik.opchangegou.ui.hot.bean.GoStoreAdapterBean;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GoStoreFragment extends BaseFragment {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.go_store_recyclerView)
    RecyclerView goStoreRecyclerView;
    private Context context;
    private GoStoreAdapter goStoreAdapter;
    /**
     * Fixed store id sent with every store-row tap; nothing in this class changes it.
     */
    private String storeId = "14";

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Captured before initAdapter, which passes it to the adapter, the layout manager and each
        // Intent.
        context = getContext();
        initAdapter();
    }

    private void initAdapter() {
        goStoreAdapter = new GoStoreAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        goStoreRecyclerView.setLayoutManager(linearLayoutManager);
        goStoreRecyclerView.setAdapter(goStoreAdapter);

        // Every row is built as GoStoreAdapterBean(2), so the list always shows ten identical
        // rows.
        List<GoStoreAdapterBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list .add(new GoStoreAdapterBean(2));
        }
        goStoreAdapter.setList(list);

        goStoreAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                //跳转店铺内部
                Intent intent = new Intent(context, StoreActivity.class);
                // position is ignored, so every row opens the same store with storeId 14 and type
                // "1".
                intent.putExtra("storeId", storeId);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        goStoreAdapter.setOnImageOneListener(new GoStoreAdapter.OnImageOneListener() {
            @Override
            public void OnImageOneListener(int position) {
                // All three image listeners start GoodsInfoActivity with empty supplier and
                // commodity ids and type "1", whichever image or row was tapped.
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("OrderSupplierId", "");
                intent.putExtra("OrderCommodityId", "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        goStoreAdapter.setOnImageTwoListener(new GoStoreAdapter.OnImageTwoListener() {
            @Override
            public void OnImageTwoListener(int position) {
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("OrderSupplierId", "");
                intent.putExtra("OrderCommodityId", "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        goStoreAdapter.setOnImageThreeListener(new GoStoreAdapter.OnImageThreeListener() {
            @Override
            public void OnImageThreeListener(int position) {
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("OrderSupplierId", "");
                intent.putExtra("OrderCommodityId", "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.go_store_fragment;
    }


    @OnClick({R.id.et_search, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both search views route here, but only et_search starts SearchActivity; a tap on
        // tv_search does nothing.
        if (view.getId() == R.id.et_search) {
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

}
