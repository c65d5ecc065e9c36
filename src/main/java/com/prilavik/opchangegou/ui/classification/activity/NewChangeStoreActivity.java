/*
 * Lets the user pick a store from a paged list and hands the choice back to the caller. initView
 * sets the header, registers pull-to-refresh and load-more listeners, then builds the adapter and
 * requests page 1. The presenter answers through returnNewChangeStoreBean, which appends one row
 * per store to changeStoreAdapterBeanList. That list is shared by the refresh handlers, the
 * row-tap handler and the adapter. Tapping a row puts the store's fields into an Intent, returns
 * it with result code 3 and finishes.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.adapter.NewChangeStoreAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreBean;
import com.prilavik.opchangegou.ui.classification.contract.NewChangeStoreContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.classification.model.NewChangeStoreModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewChangeStrorePresenter;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewChangeStoreActivity extends BaseActivity<NewChangeStrorePresenter, NewChangeStoreModel> implements NewChangeStoreContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    /**
     * Sent as decimal strings in every store request.
     */
    private double latitude, longitude;
    /**
     * Rows asked for per page, sent as the text "30".
     */
    private String pageSize = "30";
    /**
     * One-based page number; refresh resets it to 1 and load-more increments it before each
     * request.
     */
    private int page = 1;
    private NewChangeStoreAdapter changeStoreAdapter;
    private List<NewChangeStoreAdapterBean> changeStoreAdapterBeanList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // initRefresh runs before initAdapter. Its listeners use the list and adapter created in
        // initAdapter, but only once the user pulls or pushes, after both exist.
        initIntent();

        initRefresh();

        initAdapter();
    }


    private void initIntent() {
        tvTitle.setText("门店选择");
        ivBack.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        changeStoreAdapterBeanList = new ArrayList<>();
        changeStoreAdapter = new NewChangeStoreAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(changeStoreAdapter);
        // The adapter receives the same list instance that later responses append to, so row
        // positions and list indices match.
        changeStoreAdapter.setList(changeStoreAdapterBeanList);

        changeStoreAdapter.setList(changeStoreAdapterBeanList);

        changeStoreAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                //返回
                NewChangeStoreBean.ReturnStoreListBean returnStoreListBean = changeStoreAdapterBeanList.get(position).getReturnStoreListBean();

                Intent intent = new Intent();
                intent.putExtra("storeName", returnStoreListBean.getStoreName());
                intent.putExtra("storeAddress", returnStoreListBean.getStoreAddress());
                // Concatenating with "" puts the id into the Intent as a String extra whatever its
                // numeric type.
                intent.putExtra("storeId", returnStoreListBean.getStoreId() + "");
                intent.putExtra("contactName", returnStoreListBean.getUserName());
                intent.putExtra("contactPhone", returnStoreListBean.getPhone());
                // The caller tells this result apart by code 3; finish() then returns control with
                // these extras.
                setResult(3, intent);
                finish();
            }
        });

        // First load: page "1" with the default page size.
        mPresenter.requestNewChangeStoreBean(latitude + "", longitude + "", pageSize, page + "");

    }

    private void initRefresh() {
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset and the list cleared before the request, so the answer
                // replaces the old rows rather than adding to them.
                page = 1;
                changeStoreAdapterBeanList.clear();
                changeStoreAdapter.setList(changeStoreAdapterBeanList);
                mPresenter.requestNewChangeStoreBean(latitude + "", longitude + "", pageSize, page + "");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });


        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After the first page, one push requests page "2", and its stores are appended
                // below the existing rows.
                page++;
                mPresenter.requestNewChangeStoreBean(latitude + "", longitude + "", pageSize, page + "");
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_change_store;
    }

    @Override
    public void returnNewChangeStoreBean(NewChangeStoreBean bean) {
        //停止刷新
        refresh.setRefreshing(false);
        // Both spinners are stopped before the empty check, so an empty or missing list still ends
        // the refresh or load-more animation.
        refresh.setLoadMore(false);

        // A null or empty store list returns without touching the adapter, leaving the rows
        // already shown in place.
        if (bean.getReturnStoreList() == null || bean.getReturnStoreList().size() <= 0) {
            return;
        }

        for (int i = 0; i < bean.getReturnStoreList().size(); i++) {
            // Each store is wrapped as a row of view type 2, so a full page of 30 stores adds 30
            // rows.
            changeStoreAdapterBeanList.add(new NewChangeStoreAdapterBean(2, bean.getReturnStoreList().get(i)));
        }
        changeStoreAdapter.setList(changeStoreAdapterBeanList);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
