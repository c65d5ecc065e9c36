/*
 * Shows the user's point balance and a paged list of point records. onCreate binds the views and
 * picks the first store from MainActivity.userBeanBean. It also picks the id of the first supplier
 * store whose storeType is 0, sets up the list and pull-to-refresh, and asks the presenter for
 * page 1. onStart asks for the balance again each time the screen becomes visible. The presenter
 * answers through setRequireMyIntegral and setRequireList. The page counter is shared by the
 * refresh and load-more listeners and by setRequireList, and only setRequireList moves it forward.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.adapter.MyIntegralAdapter;
import com.prilavik.opchangegou.newui.beans.IntegralListBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.caontract.IntegralContract;
import com.prilavik.opchangegou.newui.presenter.IntegralPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyIntegral extends BaseActivitys implements IntegralContract.View {


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    @BindView(R.id.integral_nub)
    TextView integralNub;
    @BindView(R.id.duih)
    TextView duih; //兑换
    @BindView(R.id.introduce_rel)
    RelativeLayout introduceRel;
    @BindView(R.id.getIntegral)
    TextView getIntegral;
    @BindView(R.id.integral_recy)
    RecyclerView integralRecy;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Created in init and refreshed after every change to scoreListBeanList.
     */
    private MyIntegralAdapter myIntegralAdapter;
    private IntegralPresenter integralPresenter;

    /**
     * First entry of the user's store list, so that list must not be empty when onCreate runs; its
     * id and name go into every request.
     */
    private LoginBean.UserBeanBean.StoreListBean storeListBean;
    /**
     * Stays 0 when no supplier store has storeType 0, and is then sent as "0".
     */
    private int storeid = 0;

    /**
     * Number of the next page to request; reset to 1 on refresh and raised by one for each
     * non-empty page received.
     */
    private int page = 1;
    private final String pageSize = "20";

    /**
     * Handed to the adapter in init, then filled and cleared in place, with notifyDataSetChanged
     * called after each change.
     */
    private final List<IntegralListBean.ScoreListBean> scoreListBeanList = new ArrayList<>();

    @Override
    public int getTextColor() {
        // Dark status-bar icons, which suit the opaque white bar colour returned below.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public int getStatusBar() {
        return 0xffffffff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        tvTitle.setText("积分明细");
        tvTitle.setTextSize(18);

        integralPresenter = new IntegralPresenter(this, this);

        // Fixed here and reused by every request on this screen.
        storeListBean = MainActivity.userBeanBean.getStoreList().get(0);

        // Stops at the first match, so with several storeType 0 entries the earliest one wins.
        for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++){
            if (MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0){
                storeid = MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                break;
            }
        }


        // Adapter and listeners are set up before the first request is sent.
        init();

        integralPresenter.getRequireList("" + MainActivity.userBeanBean.getUserId(),
                "" + MainActivity.userBeanBean.getCompanyId(),
                ""+storeListBean.getId(),
                storeListBean.getStoreName(),
                storeListBean.getStoreName(),
                "1",
                "" + page, pageSize);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, for example after leaving MyIntegralStore, so the
        // balance shown stays current; uses storeid chosen in onCreate.
        integralPresenter.getRequireMyIntegral("" + MainActivity.userBeanBean.getUserId(),
                "" + MainActivity.userBeanBean.getCompanyId(),
                ""+storeListBean.getId(),
                storeListBean.getStoreName(),
                storeListBean.getStoreName(),
                "1",
                "" + storeid);
    }

    private void init() {

        LinearLayoutManager integralManager = new LinearLayoutManager(this);
        integralManager.setOrientation(RecyclerView.VERTICAL);
        integralRecy.setLayoutManager(integralManager);
        myIntegralAdapter = new MyIntegralAdapter(this, scoreListBeanList);
        integralRecy.setAdapter(myIntegralAdapter);


        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes setRequireList clear the old records before adding the
                // fresh first page.
                page = 1;
                integralPresenter.getRequireList("" + MainActivity.userBeanBean.getUserId(),
                        "" + MainActivity.userBeanBean.getCompanyId(),
                        ""+storeListBean.getId(),
                        MainActivity.userBeanBean.getCompanyName(),
                        storeListBean.getStoreName(),
                        "1",
                        "" + page, pageSize);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page value, which setRequireList has already raised past the
                // last page that was loaded.
                integralPresenter.getRequireList("" + MainActivity.userBeanBean.getUserId(),
                        "" + MainActivity.userBeanBean.getCompanyId(),
                        ""+storeListBean.getId(),
                        storeListBean.getStoreName(),
                        storeListBean.getStoreName(),
                        "1",
                        "" + page, pageSize);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myintegral;
    }

    /**
     * The back arrow closes the screen, duih opens the point store, and introduce_rel opens the
     * explanation screen.
     */
    @OnClick({R.id.iv_back, R.id.duih, R.id.introduce_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.duih:
                startActivity(new Intent(MyIntegral.this, MyIntegralStore.class));
                break;
            case R.id.introduce_rel:
                startActivity(new Intent(MyIntegral.this, IntegralIllustrateActivity.class));
                break;
        }
    }

    @Override
    public void setShow(String state) {
        Toast.makeText(this, state, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean) {
        // Both values are put into TextViews as they come from the bean.
        integralNub.setText(peopleIntegralBean.getScore());
        getIntegral.setText(peopleIntegralBean.getTotalScore());
    }

    @Override
    public void setRequireList(IntegralListBean integralListBean) {
        // A first-page answer replaces the list and ends the refresh animation; later pages are
        // appended.
        if (page == 1) {
            scoreListBeanList.clear();
            smartRefresh.finishRefresh();
        }
        // A null bean, a null list or an empty list all count as the end of the data. Example:
        // page 1 returns 20 rows, so the list holds 20 and page becomes 2; page 2 returns 5 rows,
        // so it holds 25 and page becomes 3; an empty page 3 stops load-more and page stays 3.
        if (integralListBean != null && integralListBean.getScoreList() != null && integralListBean.getScoreList().size() > 0) {
            scoreListBeanList.addAll(integralListBean.getScoreList());
            if (integralListBean.getScoreList().size() <= 0) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
            page++;
        } else {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        myIntegralAdapter.notifyDataSetChanged();

        // The empty-state view is shown only when no record is loaded at all.
        if (scoreListBeanList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            if (llNoData.getVisibility() == View.VISIBLE) {
                llNoData.setVisibility(View.GONE);
            }
        }
    }
}
