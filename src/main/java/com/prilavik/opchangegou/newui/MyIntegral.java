/*
 * Shows the user's points balance and a paged list of point records. onCreate binds the views,
 * picks the user's first store and the first supplier store of type 0, sets up the list, then asks
 * the presenter for the balance and for page 1. The presenter answers through setRequireMyIntegral
 * and setRequireList. Scrolling to the end raises page and requests the next page with the same
 * arguments, and each answer is appended to one shared list. The back button closes the screen,
 * and the other bound button opens MyIntegralStore.
 */
package com.prilavik.opchangegou.newui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.welcome.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyIntegral extends BaseActivitys implements IntegralContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.integral_nub)
    TextView integralNub;
    @BindView(R.id.duih)
    TextView duih;
    @BindView(R.id.getIntegral)
    TextView getIntegral;
    @BindView(R.id.integral_recy)
    RecyclerView integralRecy;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Id of the first supplier store with type 0; it stays 0 when none matches, and is then sent
     * as "0".
     */
    private int storeid=0;
    private LoginBean.UserBeanBean.StoreListBean storeListBean;
    private  IntegralPresenter integralPresenter;
    /**
     * Page number of the last request; starts at 1 and only goes up, one per load-more.
     */
    private  int page=1;
    private  String  pageSize="20";
    private MyIntegralAdapter myIntegralAdapter;
    /**
     * Accumulates every page received; the adapter built on page 1 is given this list, and later
     * pages are appended to it.
     */
    private List<IntegralListBean.ScoreListBean> scoreListBeanList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_myintegral;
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
        // Binding must happen before any bound field, such as tvTitle, is touched below.
        ButterKnife.bind(this);
        tvTitle.setText("积分明细");
        tvTitle.setTextSize(18);
        integralPresenter =new IntegralPresenter(this,this);
        // Reads the shared static user data on MainActivity, which must already be set; get(0)
        // throws if the store list is empty.
        storeListBean = MainActivity.userBeanBean.getStoreList().get(0);
        for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++) {
            int storeType = MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType();
            if(storeType==0){
                storeid=MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                break;
            }
        }
        // init runs before the requests, so the list and footer are ready when a reply arrives.
        init();
        // Both requests pass the store name twice and the literal "1"; only the list request
        // carries page and pageSize, and only this one carries storeid.
        integralPresenter.getRequireMyIntegral(""+ MainActivity.userBeanBean.getUserId(),
                ""+ MainActivity.userBeanBean.getCompanyId()
                ,""+storeListBean.getId()
                ,storeListBean.getStoreName()
                ,storeListBean.getStoreName(),"1",""+storeid);

        integralPresenter.getRequireList(""+ MainActivity.userBeanBean.getUserId(),
                ""+ MainActivity.userBeanBean.getCompanyId()
                ,""+storeListBean.getId()
                ,storeListBean.getStoreName()
                ,storeListBean.getStoreName(),"1",
                ""+page,pageSize);

    }
    private void init(){
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        integralRecy.setLayoutManager(linearLayoutManager);
        integralRecy.setHasFixedSize(true);
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Example: after page 1, the first load-more sets page to 2 and requests "2" with page
        // size "20".
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                integralPresenter.getRequireList(""+ MainActivity.userBeanBean.getUserId(),
                        ""+ MainActivity.userBeanBean.getCompanyId()
                        ,""+storeListBean.getId()
                        ,storeListBean.getStoreName()
                        ,storeListBean.getStoreName(),"1",
                        ""+page,pageSize);
            }
        });
        // Pull-to-refresh is off, so the list is only ever extended and never reloaded from page
        // 1.
        smartRefresh.setEnableRefresh(false);
    }
    @OnClick({R.id.iv_back, R.id.duih})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.duih://兑换去
                Intent intent =new Intent(MyIntegral.this,MyIntegralStore.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setShow(String response) {
        Toast.makeText(MyIntegral.this,response,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean) {
        integralNub.setText(peopleIntegralBean.getScore());
        getIntegral.setText(peopleIntegralBean.getTotalScore());
    }

    @Override
    public void setRequireList(IntegralListBean integralListBean) {
        // A null reply or a null list ends loading with no more data and leaves the shown rows as
        // they are.
        if(integralListBean!=null &&integralListBean.getScoreList()!=null){
            scoreListBeanList.addAll(integralListBean.getScoreList());
            // The adapter is created only for the first page; later pages reuse it and just
            // redraw.
            if(page==1) {
                myIntegralAdapter = new MyIntegralAdapter(this, scoreListBeanList);
                integralRecy.setAdapter(myIntegralAdapter);
            }else{
                myIntegralAdapter.notifyDataSetChanged();

            }
            // An empty page stops further load-more, and on page 1 the empty view replaces the
            // list. Example: page 2 returning 0 items stops paging but keeps page 1's rows
            // visible.
            if(integralListBean.getScoreList().size()<=0){
                smartRefresh.finishLoadMoreWithNoMoreData();
                if(page==1) {
                    llNoData.setVisibility(View.VISIBLE);
                    integralRecy.setVisibility(View.GONE);
                }
            }else{
                smartRefresh.finishLoadMore();
            }
        }else{
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

}
