/*
 * Shows a vertical list of ten placeholder store rows and passes the launching intent's storeId,
 * type and customStoreId extras on to StoreActivity when any row is tapped. initView reads the
 * extras before building the list. The click handler reads the fields when the tap happens, so it
 * always forwards the values read at start. Tapping the search field opens SearchActivity with the
 * same type.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.ui.home.adapter.CustomerStoreAdapter;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.activity.StoreActivity;
import com.prilavik.opchangegou.ui.hot.bean.GoStoreAdapterBean;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * 客户专享店
 */

public class CustomerStoreActivity extends BaseActivity {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.go_store_recyclerView)
    RecyclerView goStoreRecyclerView;
    /**
     * Created in initAdapter and attached to the RecyclerView. The item listener set on it opens
     * the store screen.
     */
    private CustomerStoreAdapter customerStoreAdapter;
    private String type;
    private String storeId;
    private String customStoreId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_store;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        SetStatusBarColor();
        // Each extra is null if the caller did not supply it, and it is forwarded as it stands.
        storeId = getIntent().getStringExtra("storeId");
        type = getIntent().getStringExtra("type");
        customStoreId = getIntent().getStringExtra("customStoreId");

        // Runs after the extras are read, so the list and its click handler are built with the
        // fields already set.
        initAdapter();
    }

    private void initAdapter() {
        customerStoreAdapter = new CustomerStoreAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        goStoreRecyclerView.setLayoutManager(layoutManager);
        goStoreRecyclerView.setAdapter(customerStoreAdapter);
        List<GoStoreAdapterBean> goStoreAdapterBeans = new ArrayList<>();
        // Fills the list with ten identical entries, each built from the value 2. No data is
        // loaded for these rows.
        for (int i = 0; i < 10; i++) {
            goStoreAdapterBeans.add(new GoStoreAdapterBean(2));
        }
        customerStoreAdapter.setList(goStoreAdapterBeans);
        customerStoreAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                Intent intent = new Intent(CustomerStoreActivity.this, StoreActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("type", type);
                intent.putExtra("customStoreId", customStoreId);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.et_search, R.id.tv_search})
    public void onViewClicked(View view) {
        // Only et_search is handled. A click on tv_search reaches this method but matches no
        // branch.
        if (view.getId() == R.id.et_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }
}
