/*
 * Shows the points-exchange store as a two-column grid that loads items page by page. onCreate
 * inflates the view binding, sets the title and creates the presenter. It takes the first store of
 * MainActivity.userBeanBean, wires the back button, sets up the grid and load-more footer, then
 * requests the first page. Each swipe up repeats the same request with the current page.
 * setMyIntegralStoreList appends the results to the shared list and moves page forward only when
 * the batch is non-empty. An empty-state view appears while nothing has loaded.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.ActivityIntegralStoreBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newui.adapter.MyIntegralStoreAdapter;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.caontract.IntegralStoreContract;
import com.prilavik.opchangegou.newui.presenter.IntegralStorePresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换
 */
public class IntegralStoreActivity extends BaseBindingActivity implements IntegralStoreContract.View {
    /**
     * The next page to request. It is advanced only in setMyIntegralStoreList after a non-empty
     * batch, so an empty or failed reply makes the next swipe ask for the same page again.
     */
    private int page = 1;
    private final String pageSize = "20";
    private LoginBean.UserBeanBean.StoreListBean storeListBean;
    private IntegralStorePresenter integralStorePresenter;
    private TopsBinding topsBinding;
    /**
     * The same list object is handed to the adapter; batches are appended to it in place, so
     * notifyDataSetChanged shows them without a new adapter.
     */
    private final List<IntegralStoreBean.ExchangeListBean> scoreListBeanList = new ArrayList<>();
    private MyIntegralStoreAdapter myIntegralStoreAdapter;
    private ActivityIntegralStoreBinding StoreBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoreBinding = ActivityIntegralStoreBinding.inflate(getLayoutInflater());
        View view = StoreBinding.getRoot();
        // tops is the binding of the included title bar, which holds tvTitle and ivBack.
        topsBinding = StoreBinding.tops;
        setContentView(view);
        topsBinding.tvTitle.setText("积分商城");
        topsBinding.tvTitle.setTextSize(18);
        integralStorePresenter = new IntegralStorePresenter(this, this);
        // get(0) needs MainActivity.userBeanBean to be set and its store list to be non-empty,
        // otherwise this throws before any view is wired.
        storeListBean = MainActivity.userBeanBean.getStoreList().get(0);
        bindView();
        init();
        // The first request goes out after bindView and init, so the adapter and refresh layout
        // exist when the reply arrives; page is 1 here.
        integralStorePresenter.getMyIntegralStoreList(MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getCompanyId() + "", storeListBean.getId() + "", storeListBean.getStoreName(), storeListBean.getStoreName(), "1", page + "", pageSize, MainActivity.supplierStoreListBean.getId() + "");
    }

    private void init() {
        //设置列表[网格]
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        StoreBinding.shopRec.setLayoutManager(linearLayoutManager);
        //适配器
        myIntegralStoreAdapter = new MyIntegralStoreAdapter(this, scoreListBeanList);
        StoreBinding.shopRec.setAdapter(myIntegralStoreAdapter);
        //加载更多
        StoreBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        StoreBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not incremented here; the callback does it, so this resends whatever
                // page the last successful batch left.
                integralStorePresenter.getMyIntegralStoreList(MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getCompanyId() + "", storeListBean.getId() + "", storeListBean.getStoreName(), storeListBean.getStoreName(), "1", page + "", pageSize, MainActivity.supplierStoreListBean.getId() + "");
            }

        });
        //禁止刷新
        StoreBinding.smartRefresh.setEnableRefresh(false);
    }

    @Override
    public void setShow(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean bean) {

    }

    /**
     * 回调成功
     */
    @Override
    public void setMyIntegralStoreList(IntegralStoreBean bean) {
        // Example: a first reply of 20 items appends them and sets page to 2; if the next reply is
        // empty, the footer switches to no-more-data and page stays 2. A null list takes the else
        // branch too.
        if (bean.getExchangeList() != null && bean.getExchangeList().size() > 0) {
            scoreListBeanList.addAll(bean.getExchangeList());
            StoreBinding.smartRefresh.finishLoadMore();
            page++;
        } else {
            StoreBinding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Runs after either branch, so the grid redraws even when only the footer state changed.
        myIntegralStoreAdapter.notifyDataSetChanged();
        // Decided by the whole accumulated list rather than the last batch, so an empty later page
        // does not bring the empty view back.
        if (scoreListBeanList.size() == 0) {
            StoreBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            if (StoreBinding.llNoData.getVisibility() == View.VISIBLE) {
                StoreBinding.llNoData.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setBuyProductFree(ProductFreeBean bean) {

    }

    @Override
    public void setGoodsPricePlan(PricePlanBean bean) {

    }


    private void bindView() {
        topsBinding.ivBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Only the back arrow is routed here, so every other id is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        // The light-status-bar flag draws dark status icons, which keeps them visible on the white
        // bar returned above.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

}
