/*
 * Builds a home screen fragment whose pull-to-refresh layout asks the presenter for recommended
 * goods, banner images and a promotion list, with answers coming back through the return*
 * callbacks. Recommended goods are parsed from a JSON array into a two-column grid, and tapping an
 * item opens the goods detail screen. Banner image URLs feed AdViewpagerUtil together with its dot
 * container, and a horizontal list shows category chips that mark the tapped one as selected.
 * mPresenter must be given this view and the model before any request runs. onCreateView binds the
 * views through ButterKnife, which also routes the four shortcut rows to onViewClicked.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.activity.CustomerChangeActivity;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.adapter.RecommendBannerAdapter;
import com.prilavik.opchangegou.ui.home.adapter.RecommendedAdapter;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.HBannerFarmeResultBean;
import com.prilavik.opchangegou.ui.home.bean.HNewProductBean;
import com.prilavik.opchangegou.ui.home.bean.HSellingBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.bean.RecommendAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.RecommendBannerBean;
import com.prilavik.opchangegou.ui.home.contract.HDataContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.HModel;
import com.prilavik.opchangegou.ui.home.presenter.HPresenter;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.scrollUtils.StickyScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.v.refreshLayout.QQRefreshHeader;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter and mModel used below are inherited from BaseFragment; implementing
 * HDataContract.View is what lets the presenter deliver each response to a return* method here.
 */
public class HomeFragmentTwo extends BaseFragment<HPresenter, HModel> implements HDataContract.View {
    @BindView(R.id.vp)
    ViewPager vp;
    //轮播图点
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.recycler_banner)
    RecyclerView recyclerBanner;
    @BindView(R.id.recycler_selling)
    RecyclerView recyclerSelling;
    @BindView(R.id.recycler_recommended)
    RecyclerView recyclerRecommended;
    @BindView(R.id.my_scrollView)
    StickyScrollView myScrollView;
    @BindView(R.id.home_refresh)
    RefreshLayout homeRefresh;
    @BindView(R.id.recycler_banner2)
    RecyclerView recyclerBanner2;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecommendBannerAdapter recommendBannerAdapter;
    /**
     * Starts empty and is never cleared by returnHBannerBean, so each banner response adds ten
     * more entries to the same list.
     */
    private List<RecommendBannerBean> recommendBannerBeanList = new ArrayList<>();
    private RecommendedAdapter recommendedAdapter;
    /**
     * Null until the first response with code 1; onItemChecked indexes into it, so it must be the
     * same list that was handed to recommendedAdapter.
     */
    private List<RecommendAdapterBean> recommendAdapterBeanList;

    /**
     * Captured once in initView and reused for adapters, intents, the refresh header and the
     * banner pager.
     */
    private Context context;

    /**
     * Promotion type sent with every refresh to requestHBannerFarmeBean.
     */
    private String promotionType1="TEJIA";

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment for callbacks and the model for data; requests made
        // before this would have nowhere to go.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // When offline only a toast is shown and initRefresh is skipped, so no refresh listener,
        // header or automatic first load is set up; the adapters are still created so the lists
        // exist empty.
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        } else {
            LogUtils.loge("HHH","开始首页请求");
            initRefresh();
        }
        initAdapter();
        initScroll();
    }

    private void initRefresh() {
        if (homeRefresh != null) {
            homeRefresh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //商品推荐
                    List<String> ids = new ArrayList<>();
                    // The recommendation request takes the id list converted to JSON; here the
                    // list holds the single id 29.
                    ids.add("29");
                    // The three requests are independent, and each answer arrives separately
                    // through returnHRecommendedBean, returnHBannerBean or returnHBannerFarmeBean.
                    mPresenter.requestHRecommendedBean(JsonConvertUtils.convertArray2Json(ids));
                    //轮播图数据请求
                    mPresenter.requestHBannerBean("1");
                    //特价接口
                    mPresenter.requestHBannerFarmeBean(promotionType1);
                }
            });
        }
        QQRefreshHeader header = new QQRefreshHeader(context);
        homeRefresh.setRefreshHeader(header);
        // The listener above is set before autoRefresh, so the automatic refresh started here has
        // its requests ready and the first load needs no pull from the user.
        homeRefresh.autoRefresh();
    }

    private void initAdapter() {
        //商品推荐
        recommendedAdapter = new RecommendedAdapter(context, getActivity());
        // Span count 2 lays the recommended goods out two per row.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerRecommended.setLayoutManager(gridLayoutManager);
        recyclerRecommended.setAdapter(recommendedAdapter);
        recyclerRecommended.setNestedScrollingEnabled(false);//禁止滑动
        recyclerRecommended.addItemDecoration(new SpaceItemDecoration(10));//间隔

        //产品分店横向分类列表
        recommendBannerAdapter = new RecommendBannerAdapter(context);
        linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the category chips scroll sideways instead of stacking.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerBanner.setLayoutManager(linearLayoutManager);
        recyclerBanner.setAdapter(recommendBannerAdapter);
        recyclerBanner.setNestedScrollingEnabled(false);//禁止滑动

        // position is the adapter index and is looked up in recommendAdapterBeanList, so both must
        // hold the same items in the same order.
        recommendedAdapter.setOnItemCheckedListener(new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                //打开商品详情
                Intent i=new Intent(context, GoodsInfoActivity.class);
                LogUtils.loge("HHH发送commodityId="+recommendAdapterBeanList.get(position).gethRecommdedResultBeanList().getCommodityId());
                // Concatenating with "" turns the ids into strings for the extras; the detail
                // screen also receives type "1".
                i.putExtra("commodityId",""+recommendAdapterBeanList.get(position).
                        gethRecommdedResultBeanList().getCommodityId());//商品编号
                i.putExtra("commoditySupplierId",""+recommendAdapterBeanList.get(position).
                        gethRecommdedResultBeanList().getCommoditySupplierId());//商家编号
                i.putExtra("type","1");
                startActivity(i);
            }
        });
        recommendBannerAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // Stores the tapped index, then redraws every row so the adapter can show the new
                // selection and drop the old one.
                recommendBannerAdapter.setSelectPosition(position);
                recommendBannerAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initScroll() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.home_fragment_two;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void returnHRecommendedBean(NewRecommendedBean hRecommendedBean) {
        // Ends the refresh spinner before the code check, so it also stops when the response code
        // is not 1.
        homeRefresh.refreshComplete();
        if (hRecommendedBean.getCode() == 1) {
            // The result is a JSON string holding an array; each element is read by Gson into one
            // NewRecommendResultBean, so an array of three objects yields three grid items.
            JsonElement element = new JsonParser().parse(hRecommendedBean.getResult());
            JsonArray asJsonArray = element.getAsJsonArray();
            Gson gson = new Gson();
            List<NewRecommendResultBean> resultList = new ArrayList<>();
            // A new list on every success means a refresh replaces the grid contents instead of
            // appending to them.
            recommendAdapterBeanList = new ArrayList<>();
            for (JsonElement item : asJsonArray) {
                NewRecommendResultBean resultBean = gson.fromJson(item, NewRecommendResultBean.class);
                resultList.add(resultBean);
            }
            for (int i = 0; i < resultList.size(); i++) {
                // Every result is wrapped with the same first argument 2, keeping the result
                // order.
                recommendAdapterBeanList.add(new RecommendAdapterBean(2, resultList.get(i)));
            }
            recommendedAdapter.setList(recommendAdapterBeanList);
        }
    }

    @Override
    public void returnHBannerBean(NewBannerBean hBannerBean) {
        if (hBannerBean.getBannerList().size() >= 0) {
            //轮播图整合
            String[] strs = new String[hBannerBean.getBannerList().size()];
            for (int i = 0; i < hBannerBean.getBannerList().size(); i++) {
                strs[i] = hBannerBean.getBannerList().get(i).getImageUrl();
            }
            // A new AdViewpagerUtil is built on each response, given the pager, the dot container
            // llHome and the URLs.
            new AdViewpagerUtil(context, vp, llHome, strs);

            // Appends ten unselected placeholder categories, "分类0" to "分类9".
            // recommendBannerBeanList starts empty and is replaced by returnHBannerFarmeBean on
            // code 1.
            for (int i = 0; i < 10; i++) {
                recommendBannerBeanList.add(new RecommendBannerBean(3, "分类"+i, false));
            }
            recommendBannerAdapter.setList(recommendBannerBeanList);
        }
    }

    @Override
    public void returnHBannerFarmeBean(NewActivityBean hBannerFarmeBean) {
        // On code 1 the result string is parsed into HBannerFarmeResultBean, and
        // recommendBannerBeanList is reset to a new empty list, so the next returnHBannerBean
        // starts its ten placeholders from an empty list.
        if (hBannerFarmeBean.getCode() == 1) {
            HBannerFarmeResultBean hBannerFarmeResultBean=new Gson().fromJson(hBannerFarmeBean.getResult(),HBannerFarmeResultBean.class);
            recommendBannerBeanList = new ArrayList<>();
            hBannerFarmeResultBean.getPageList().size();
        }
    }

    @Override
    public void returnHNewProductBean(HNewProductBean hNewProductBean) {
    }

    @Override
    public void returnHSellingBean(HSellingBean hSellingBean) {
    }

    @Override
    public void returnHomePromotionBean(NewHomePromotionBean hBannerFarmeBean) {
    }

    @Override
    public void returnShoppingAdd(GoodsShopAddBean hBannerFarmeBean) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the root view from BaseFragment runs HomeFragmentTwo_ViewBinding, which fills
        // every @BindView field and attaches onViewClicked to the four rows.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * ll_1 opens PersonAddressActivity, ll_2 opens LoginActivity and ll_3 opens
     * CustomerChangeActivity; ll_4 receives clicks but starts nothing.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                startActivity(PersonAddressActivity.class);
                break;
            case R.id.ll_2:
                startActivity(LoginActivity.class);
                break;
            case R.id.ll_3:
                startActivity(CustomerChangeActivity.class);
                break;
            case R.id.ll_4:
                break;
        }
    }
}
