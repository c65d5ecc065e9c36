/*
 * Point store screen: it shows the point balance, the plans that can be bought in a horizontal
 * list, and the exchange history in a two-column grid loaded page by page. onCreate sends three
 * requests: balance, plans and history page 1. The presenter answers through the matching set
 * methods. These requests read MainActivity.userBeanBean and MainActivity.supplierStoreListBean,
 * which must already be set. Tapping a plan stores it in planListBean and asks to buy it.
 * setBuyProductFree then either closes the screen or opens OneClickPayActivity using the stored
 * plan.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.ActivityMyintegralStoreBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newui.adapter.IntegralStoreAdapter;
import com.prilavik.opchangegou.newui.adapter.MyIntegralStoreAdapter;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.caontract.IntegralStoreContract;
import com.prilavik.opchangegou.newui.presenter.IntegralStorePresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralStore extends BaseBindingActivity implements IntegralStoreContract.View {

    private ActivityMyintegralStoreBinding binding;
    private TopsBinding topsBinding;

    private MyIntegralStoreAdapter myIntegralStoreAdapter;
    private IntegralStoreAdapter integralStoreAdapter;
    private IntegralStorePresenter integralStorePresenter;

    private PricePlanBean.PlanListBean planListBean;
    private LoginBean.UserBeanBean.StoreListBean storeListBean;

    /**
     * Next history page to request; only rises, since this screen has no refresh that resets it.
     */
    private int page = 1;
    private final String pageSize = "20";

    /**
     * History rows shown in the grid; only appended to, never cleared.
     */
    private final List<IntegralStoreBean.ExchangeListBean> scoreListBeanList = new ArrayList<>();
    /**
     * Plans in the order they were received; a tapped position in the plan list is used as an
     * index into this list.
     */
    private final List<PricePlanBean.PlanListBean> stringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding replaces the layout-id approach used by MyIntegral; the root view must be
        // set as content before any binding field is used.
        binding = ActivityMyintegralStoreBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        topsBinding = binding.tops;

        setContentView(view);

        topsBinding.tvTitle.setText("我的积分");
        topsBinding.tvTitle.setTextSize(18);

        integralStorePresenter = new IntegralStorePresenter(this, this);

        // Uses the first store, so the user's store list must not be empty.
        storeListBean = MainActivity.userBeanBean.getStoreList().get(0);

        bindView();

        // Adapters are built before any request is sent, so the callbacks find them already
        // created.
        init();

        //读取积分
        integralStorePresenter.getRequireMyIntegral("" + MainActivity.userBeanBean.getUserId(),
                "" + MainActivity.userBeanBean.getCompanyId(),
                ""+storeListBean.getId(),
                MainActivity.userBeanBean.getCompanyName(),
                storeListBean.getStoreName(),
                "1",
                "" + MainActivity.supplierStoreListBean.getId());
        //套餐列表
        integralStorePresenter.getGoodsPricePlan("" + storeListBean.getId(),
                "" + MainActivity.userBeanBean.getSupplierCompanyId(),
                "" + MainActivity.userBeanBean.getCompanyId(),
                "" + MainActivity.supplierStoreListBean.getId()
        );
        //套餐历史记录
        integralStorePresenter.getMyIntegralStoreList("" + MainActivity.userBeanBean.getUserId(),
                ""+MainActivity.userBeanBean.getCompanyId(),
                ""+storeListBean.getId(),
                storeListBean.getStoreName(),
                storeListBean.getStoreName(),
                "1",
                ""+page,
                pageSize,
                "" + MainActivity.supplierStoreListBean.getId());
    }

    private void init() {

        // Two columns for the exchange history.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(this,2);
        binding.shopRec.setLayoutManager(gridLayoutManager);
        myIntegralStoreAdapter = new MyIntegralStoreAdapter(this, scoreListBeanList);
        binding.shopRec.setAdapter(myIntegralStoreAdapter);

        LinearLayoutManager layoutManager =  new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.integralRec.setLayoutManager(layoutManager);
        integralStoreAdapter = new IntegralStoreAdapter(this);
        integralStoreAdapter.setOnItemClickListener(new IntegralStoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored so that setBuyProductFree can fill the payment screen; if several plans
                // are tapped, that callback uses the last one.
                planListBean = stringList.get(position);
                //购买套餐
                integralStorePresenter.getBuyProductFree(""+storeListBean.getId(),
                        ""+MainActivity.userBeanBean.getSupplierCompanyId(),
                        ""+stringList.get(position).getId());
            }
        });
        binding.integralRec.setAdapter(integralStoreAdapter);

        // Only a footer is set because pull-to-refresh is turned off below; the list grows only
        // through load-more.
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                integralStorePresenter.getMyIntegralStoreList(""+MainActivity.userBeanBean.getUserId(),
                        ""+MainActivity.userBeanBean.getCompanyId(),
                        ""+storeListBean.getId(),
                        storeListBean.getStoreName(),
                        storeListBean.getStoreName(),
                        "1",
                        ""+page,
                        pageSize,
                        "" + MainActivity.supplierStoreListBean.getId());
            }
        });
        // With refresh off, page never goes back to 1 and scoreListBeanList keeps every page it
        // has received.
        binding.smartRefresh.setEnableRefresh(false);

    }


    @Override
    public void setShow(String state) {
        Toast.makeText(this,state,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMyIntegralStoreList(IntegralStoreBean bean) {

            // A null or empty list ends load-more and leaves page unchanged. Example: 20 rows on
            // page 1 give 20 items with page 2 next; an empty page 2 shows "no more data".
            if (bean.getExchangeList() != null){
                if (bean.getExchangeList().size() > 0){
                    scoreListBeanList.addAll(bean.getExchangeList());
                    binding.smartRefresh.finishLoadMore();
                    page++;
                }else {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }

            }else {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            }


        myIntegralStoreAdapter.notifyDataSetChanged();

        // The empty-state view appears only when nothing has been loaded.
        if (scoreListBeanList.size() == 0){
            binding.llNoData.setVisibility(View.VISIBLE);
        }else {
            if (binding.llNoData.getVisibility() == View.VISIBLE){
                binding.llNoData.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setGoodsPricePlan(PricePlanBean planBean) {

        if (planBean != null){
            // Plans are appended, and the whole accumulated list goes to the adapter so that
            // positions match stringList.
            if (planBean.getPlanList() != null && planBean.getPlanList().size() > 0){
                stringList.addAll(planBean.getPlanList());
                integralStoreAdapter.setInfo(stringList);
            }
        }

    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean) {
        // A null score leaves the earlier text in place.
        if (peopleIntegralBean.getScore() != null){
            String nub = peopleIntegralBean.getScore();
            binding.integral.setText(nub);
        }
    }

    @Override
    public void setBuyProductFree(ProductFreeBean free) {
        if (free != null){
            // payType 0 means no payment step: flag tells whether opening succeeded. On success
            // AppInfo is marked and this screen closes.
            if (free.getPayType() == 0){
                if (free.isFlag()){
                    setShow("开通成功");
                    AppInfo.getInstance().setOneClick(true);
                    finish();
                }else {
                    setShow("开通失败");
                }
            }else {
                // Any other payType opens the payment screen; apart from the int type extra, each
                // value is passed as a string taken from the plan stored at the click.
                Intent intent = new Intent(this, OneClickPayActivity.class);
                intent.putExtra("score",""+ planListBean.getScore());
                intent.putExtra("oldMoney",""+ planListBean.getOriginalPrice());
                intent.putExtra("money",""+ planListBean.getPresentPrice());
                intent.putExtra("planName",planListBean.getPlanName());
                intent.putExtra("buyId",""+planListBean.getId());
                intent.putExtra("time",""+planListBean.getNum());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public int getStatusBar() {
        return 0xffffffff;
    }

    private void bindView() {
        // Both views share onViewClicked, which tells them apart by view id.
        topsBinding.ivBack.setOnClickListener(this::onViewClicked);
        binding.integralExchange.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.integral_exchange:
                // Opens the point records screen.
                startActivity(new Intent(this,MyIntegral.class));
                break;
        }
    }

}
