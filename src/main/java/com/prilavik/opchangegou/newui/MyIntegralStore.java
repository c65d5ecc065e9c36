/*
 * Lists exchangeable items in a two-column grid, loaded page by page. onCreate binds the views,
 * takes the user's first store and the first supplier store of type 0 from MainActivity's shared
 * user data, sets up the grid, and requests page 1. Replies arrive in setMyIntegralStoreList and
 * are appended to one list. Each load-more raises page by one and repeats the request;
 * pull-to-refresh is off, and the back button closes the screen.
 */
package com.prilavik.opchangegou.newui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.adapter.MyIntegralStoreAdapter;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.caontract.IntegralStoreContract;
import com.prilavik.opchangegou.newui.presenter.IntegralStorePresenter;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.welcome.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralStore extends BaseActivitys implements IntegralStoreContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.integral_recy)
    RecyclerView integralRecy;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data_name)
    TextView tvNoDataName;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Stays 0 when no supplier store has type 0; it is sent as text on every list request.
     */
    private int storeid = 0;
    private int page = 1;
    private String pageSize = "20";
    private LoginBean.UserBeanBean.StoreListBean storeListBean;
    /**
     * Holds all received items across pages; the adapter created for page 1 is given this list.
     */
    private List<IntegralStoreBean.ExchangeListBean> scoreListBeanList = new ArrayList<>();
    private IntegralStorePresenter integralStorePresenter;
    private MyIntegralStoreAdapter myIntegralStoreAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myintegral_store;
    }

    @Override
    public int getStatusBar() {
        return 0xff000000;
    }

    @Override
    public int getTextColor() {
        return 0x00000100;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("兑换专区");
        tvTitle.setTextSize(18);
        integralStorePresenter = new IntegralStorePresenter(this, this);
        // MainActivity.userBeanBean must be set before this screen opens, and get(0) throws if its
        // store list is empty.
        storeListBean = MainActivity.userBeanBean.getStoreList().get(0);
        for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++) {
            int storeType = MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType();
            if (storeType == 0) {
                storeid = MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                break;
            }
        }
        init();
        integralStorePresenter.getMyIntegralStoreList("" + MainActivity.userBeanBean.getUserId(),
                "" + MainActivity.userBeanBean.getCompanyId()
                , "" + storeListBean.getId()
                , storeListBean.getStoreName()
                , storeListBean.getStoreName(), "1",
                "" + page, pageSize, "" + storeid);

    }

    private void init() {
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        integralRecy.setLayoutManager(gridLayoutManager);
        integralRecy.setHasFixedSize(true);
        integralRecy.setHasFixedSize(true);
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: the first load-more sends page "2", the second sends "3", each with
                // page size "20".
                page++;
                integralStorePresenter.getMyIntegralStoreList("" + MainActivity.userBeanBean.getUserId(),
                        "" + MainActivity.userBeanBean.getCompanyId()
                        , "" + storeListBean.getId()
                        , storeListBean.getStoreName()
                        , storeListBean.getStoreName(), "1",
                        "" + page, pageSize, "" + storeid);
            }
        });
        smartRefresh.setEnableRefresh(false);
    }

    @Override
    public void setShow(String response) {
        Toast.makeText(MyIntegralStore.this, response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMyIntegralStoreList(IntegralStoreBean integralStoreBean) {
        // A null item list ends paging without touching the grid.
        if (integralStoreBean.getExchangeList() != null) {
            scoreListBeanList.addAll(integralStoreBean.getExchangeList());
            // Page 1 builds the adapter; later pages finish the pending load-more and redraw the
            // same adapter.
            if (page == 1) {
                myIntegralStoreAdapter = new MyIntegralStoreAdapter(this, scoreListBeanList);
                integralRecy.setAdapter(myIntegralStoreAdapter);
            } else {
                smartRefresh.finishLoadMore();
                myIntegralStoreAdapter.notifyDataSetChanged();
            }
            // An empty page stops load-more, and on page 1 the empty view is shown instead of the
            // grid.
            if (integralStoreBean.getExchangeList().size() <= 0) {
                smartRefresh.finishLoadMoreWithNoMoreData();
                if (page == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    integralRecy.setVisibility(View.GONE);
                }
            }
        } else {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Only the back button is bound to a handler here; clicking it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
