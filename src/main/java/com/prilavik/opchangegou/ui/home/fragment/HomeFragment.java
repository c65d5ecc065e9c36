/*
 * Runs a home screen that asks a presenter for recommended goods, banner images and promotion
 * blocks, then turns each reply into adapter rows or a banner pager. initView sets up the refresh
 * layout only when the network is connected, then the two recycler views, the scroll callback and
 * focus handling. The refresh listener sends all three requests, and the presenter answers through
 * the return methods, which parse JSON strings with Gson. The add-to-cart, promotion and
 * customer-change taps check the stored userEntry value first and open the login screen when it is
 * empty. The fields eNum and result carry data from one step to the next: eNum holds the quantity
 * until the add succeeds, and result holds the promotion JSON for the all-promotions screen.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.dialog.SCDialog.SCDData;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.home.activity.AllPromotionActivity;
import com.prilavik.opchangegou.ui.home.activity.CustomerChangeActivity;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.activity.NewPromotionDetailsActivity;
import com.prilavik.opchangegou.ui.home.adapter.HomePromotionAdapter;
import com.prilavik.opchangegou.ui.home.adapter.RecommendBannerAdapter;
import com.prilavik.opchangegou.ui.home.adapter.RecommendedAdapter;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.HBannerFarmeResultBean;
import com.prilavik.opchangegou.ui.home.bean.HNewProductBean;
import com.prilavik.opchangegou.ui.home.bean.HSellingBean;
import com.prilavik.opchangegou.ui.home.bean.HomePromotionAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.bean.PromotionBean;
import com.prilavik.opchangegou.ui.home.bean.RecommendAdapterBean;
import com.prilavik.opchangegou.ui.home.contract.HDataContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.prilavik.opchangegou.ui.home.model.HModel;
import com.prilavik.opchangegou.ui.home.presenter.HPresenter;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.listUtils.ListUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.scrollUtils.MyScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.refreshLayout.QQRefreshHeader;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's view callbacks for the presenter and MyScrollView.StopCall, whose
 * stopSlide is left empty.
 */
public class HomeFragment extends BaseFragment<HPresenter, HModel> implements HDataContract.View, MyScrollView.StopCall {

    private RecommendBannerAdapter recommendBannerAdapter;
    /**
     * Quantity of the last add-to-cart request, kept as text; returnShoppingAdd parses it with
     * Integer.valueOf when the add succeeds.
     */
    private String eNum;
    private Context context;
    private EditText ed_number;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecommendedAdapter recommendedAdapter;
    private HomePromotionAdapter homePromotionAdapter;
    /**
     * Rebuilt from scratch on every successful promotion reply that has pages.
     */
    private List<HomePromotionAdapterBean> homePromotionList;
    @BindView(R.id.home_refresh)
    RefreshLayout homeRefresh;
    /**
     * Item clicks index into this list by adapter position, so it has to stay the list most
     * recently given to recommendedAdapter.
     */
    private List<RecommendAdapterBean> recommendAdapterBeanList;
    @BindView(R.id.my_scrollView)
    MyScrollView myScrollView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.vp)
    ViewPager vp;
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

    /**
     * Raw JSON of the last successful promotion reply, null until one arrives, forwarded unchanged
     * to AllPromotionActivity.
     */
    private String result;
    @BindView(R.id.recycler_promotion)
    RecyclerView recyclerPromotion;
    @BindView(R.id.recycler_recommended)
    RecyclerView recyclerRecommended;
    private String promotionType1 = "TEJIA";
    private SCDData scdData;

    @Override
    protected void initView() {
        // Cached once here and used for every intent, adapter and banner helper below.
        context = getContext();

        // Without a connection no refresh listener or header is installed and autoRefresh is not
        // called, so this pass sends no requests; the adapters are still set up below.
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        } else {
            initRefresh();
        }

        initAdapter();
        initScroll();
        initRL();

    }

    private void initRL() {
        // Any touch on rl moves focus to it; returning false leaves the touch unconsumed so other
        // handlers still receive it.
        rl.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rl.setFocusable(true);
                rl.setFocusableInTouchMode(true);
                rl.requestFocus();
                return false;
            }

        });
    }


    private void initScroll() {
        // Registers through MyScrollView's static setter, not through the bound myScrollView
        // instance.
        MyScrollView.setCallback(this);
    }

    private void initRefresh() {
        if (homeRefresh != null) {
            homeRefresh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The recommendation request takes a one-element list holding the supplier
                    // store id, or the fixed "9" when no store bean exists, serialized as a JSON
                    // array.
                    List<String> list = new ArrayList<>();
                    if (GetUserEntryUtils.getSupplierStoreBean() != null) {
                        list.add(GetUserEntryUtils.getSupplierStoreBean().getId() + "");


                    } else {
                        list.add("9");
                    }
                    mPresenter.requestHRecommendedBean(JsonConvertUtils.convertArray2Json(list));
                    mPresenter.requestHBannerBean("1");
                    // All five promotion types are sent together as one JSON object whose
                    // promotionTypeList key holds them in this order.
                    List<String> promotionTypeList = new ArrayList<>();
                    promotionTypeList.add("MIAOSHA");
                    promotionTypeList.add("TUANGOU");
                    promotionTypeList.add("TEJIA");
                    promotionTypeList.add("QUDUAN");
                    promotionTypeList.add("NYH");
                    Map map = new HashMap();
                    map.put("promotionTypeList", promotionTypeList);
                    mPresenter.requestHBannerFarmeBean(JsonConvertUtils.convertObject2Json(map));

                }
            });
        }

        // Header and autoRefresh are applied after the listener has been registered.
        QQRefreshHeader header = new QQRefreshHeader(context);

        homeRefresh.setRefreshHeader(header);
        homeRefresh.autoRefresh();
    }

    private void initAdapter() {
        /*促销活动*/
        homePromotionAdapter = new HomePromotionAdapter(context);
        // Nested scrolling is turned off on both lists so they do not scroll on their own inside
        // the outer scrolling container.
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerPromotion.setLayoutManager(layout);
        recyclerPromotion.setAdapter(homePromotionAdapter);
        recyclerPromotion.setNestedScrollingEnabled(false);

        /*为你推荐*/
        recommendedAdapter = new RecommendedAdapter(context, getActivity());
        // Two-column grid with a 10-unit SpaceItemDecoration between items.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerRecommended.setLayoutManager(gridLayoutManager);
        recyclerRecommended.setAdapter(recommendedAdapter);
        recyclerRecommended.setNestedScrollingEnabled(false);
        //设置item之间的间隔
        SpaceItemDecoration decoration = new SpaceItemDecoration(10);
        recyclerRecommended.addItemDecoration(decoration);

        recommendedAdapter.setOnItemCheckedListener(new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                // Ids are turned into strings with + "", and type "1" is passed along to the
                // details screen.
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("commodityId", recommendAdapterBeanList.get(position).gethRecommdedResultBeanList().getCommodityId() + "");
                intent.putExtra("commoditySupplierId", recommendAdapterBeanList.get(position).gethRecommdedResultBeanList().getCommoditySupplierId() + "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        //加减操作
        recommendedAdapter.setOnMinusListener(new RecommendedAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(String commodityId, String commoditySupplierId, String number
                    , String price, View eNumView) {

                // The quantity is compared as text, so only the exact string "0" is rejected here.
                if (number.equals("0")) {
                    ToastUitl.showShort("数量不能为0");
                } else {
                    // An empty userEntry value in SPUtilsUser is treated as not logged in, and the
                    // login screen opens instead of the request.
                    if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MyApplication.getInstance(),
                            "userEntry", "")))) {
                        Intent intent = new Intent(context, LoginActivity.class);

                        startActivity(intent);
                    } else {
                        // Stored before the request so returnShoppingAdd can post this quantity
                        // once the add succeeds.
                        eNum = number;
                        mPresenter.requestGoodsShopAddBean(commodityId, commoditySupplierId, number, price);
                    }

                }
            }
        });

        //促销提供的点击接口
        homePromotionAdapter.setOnImageOneListener(new HomePromotionAdapter.OnImageOneListener() {
            @Override
            public void OnImageOneListener(int position) {
                // Position 0 is ignored; any other position is sent as text, so position 3 becomes
                // the request argument "3".
                if (position != 0) {
                    if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MyApplication.getInstance(),
                            "userEntry", "")))) {
                        Intent intent = new Intent(context, LoginActivity.class);

                        startActivity(intent);
                    } else {
                        mPresenter.requestHomePromotionBean(position + "");

                    }

                }
            }
        });
        homePromotionAdapter.setOnAllListener(new HomePromotionAdapter.OnAllListener() {
            @Override
            public void onAllListener(int position) {
                // Passes whatever result holds at tap time, null if no promotion reply has
                // succeeded yet.
                Intent intent = new Intent(context, AllPromotionActivity.class);
                intent.putExtra("result", result);

                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.home_fragment;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so that replies come back through the
        // return methods below.
        mPresenter.setVM(this, mModel);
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
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void returnHSellingBean(HSellingBean hSellingBean) {


    }

    @Override
    public void onStart() {
        super.onStart();
        //获取焦点
        rl.setFocusable(true);
        rl.setFocusableInTouchMode(true);
        rl.requestFocus();
    }

    @Override
    public void returnHRecommendedBean(NewRecommendedBean hRecommendedBean) {
        // Stops the refresh spinner before the code check, so it stops even on a failed reply; the
        // banner and promotion replies never call refreshComplete.
        homeRefresh.refreshComplete();
        if (hRecommendedBean.getCode() == 1) {
            // The result string must be a JSON array; each element becomes a
            // NewRecommendResultBean, and JSON null elements come back as null and are skipped
            // below.
            JsonArray jsonArray = new JsonParser().parse(hRecommendedBean.getResult()).getAsJsonArray();

            List<NewRecommendResultBean> betList = new ArrayList<>();
            //使用Gson
            Gson gson = new Gson();
            for (JsonElement bean : jsonArray) {
                NewRecommendResultBean entity = gson.fromJson(bean, NewRecommendResultBean.class);
                betList.add(entity);
            }

            // A new list replaces the old one, and every bean is wrapped as a row of type 2.
            recommendAdapterBeanList = new ArrayList<>();

            for (int i = 0; i < betList.size(); i++) {
                if (betList.get(i) != null) {
                    recommendAdapterBeanList.add(new RecommendAdapterBean(2, betList.get(i)));
                }


            }
            recommendedAdapter.setList(recommendAdapterBeanList);

        }
    }

    @Override
    public void returnHBannerBean(NewBannerBean hBannerBean) {
        // One image URL per banner, in reply order; an empty banner list gives an empty array,
        // which is still handed to AdViewpagerUtil with vp and llHome.
        if (hBannerBean.getBannerList().size() >= 0) {
            String[] res = new String[hBannerBean.getBannerList().size()];
            for (int i = 0; i < hBannerBean.getBannerList().size(); i++) {
                res[i] = hBannerBean.getBannerList().get(i).getImageUrl();
            }
            AdViewpagerUtil util =
                    new AdViewpagerUtil(context, vp, llHome, res);
        }

    }

    @Override
    public void returnHBannerFarmeBean(NewActivityBean hBannerFarmeBean) {
        if (hBannerFarmeBean.getCode() == 1) {
            // Stored before parsing so the all-promotions screen gets the unparsed JSON.
            result = hBannerFarmeBean.getResult();


            HBannerFarmeResultBean entity = new Gson().fromJson(hBannerFarmeBean.getResult(), HBannerFarmeResultBean.class);
            homePromotionList = new ArrayList<>();
            List<String> promotionType = new ArrayList<>();
            List<PromotionBean> promotionList = new ArrayList<>();

            // An empty page list skips setList, so the previously shown promotion rows stay on
            // screen.
            if (entity.getPageList().size() != 0) {
                for (int i = 0; i < entity.getPageList().size(); i++) {
                    HBannerFarmeResultBean.PageListBean pageListBean = entity.getPageList().get(i);
                    // Only the first entry of each page's retail promotion list is used, both for
                    // its type and for its PromotionBean.
                    promotionType.add(pageListBean.getRetailPromotionList().get(0).getPromotionType());
                    PromotionBean bean = new PromotionBean(pageListBean.getRetailPromotionList()
                            .get(0).getPromotionId(), pageListBean.getRetailPromotionList().get(0)
                            .getPromotionName(), pageListBean.getRetailPromotionList().get(0).getPromotionPic(),
                            pageListBean.getRetailPromotionList().get(0).getPromotionType());

                    promotionList.add(bean);
                }
                //类型去重
                List<String> promotionTypeList = ListUtils.removeDuplicate(promotionType);
                for (int i = 0; i < promotionTypeList.size(); i++) {
                    List<PromotionBean> promotionBeanList = new ArrayList<>();
                    for (int j = 0; j < promotionList.size(); j++) {
                        // getStatue is matched against the type, and it carries the fourth
                        // constructor argument, the promotion type, passed above.
                        if (promotionList.get(j).getStatue().equals(promotionTypeList.get(i))) {
                            PromotionBean hotBean = new PromotionBean(promotionList.get(j).getId(), promotionList.get(j).getName(), promotionList.get(j).getPic(), promotionList.get(j).getStatue());
                            promotionBeanList.add(hotBean);

                        }
                    }

                    // Each type becomes one adapter row of type 2 holding every promotion of that
                    // type.
                    homePromotionList.add(new HomePromotionAdapterBean(2, promotionBeanList));
                }
                homePromotionAdapter.setList(homePromotionList);
            }

        }
    }

    @Override
    public void stopSlide(boolean stopSlide) {

    }

    @Override
    public void returnHNewProductBean(HNewProductBean hNewProductBean) {

    }


    @Override
    public void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean) {
        // On code 1 a toast is shown and an ENumBean is posted on EventBus with the stored
        // quantity and 1.
        if (goodsShopAddBean != null) {
            if (goodsShopAddBean.getCode() == 1) {
                //加入购物车成功
                ToastUitl.showShort("添加成功");
                EventBus.getDefault().post(new ENumBean(Integer.valueOf(eNum), 1));
            }
        }
    }

    @Override
    public void returnHomePromotionBean(NewHomePromotionBean resultBean) {
        // Any non-null reply opens the details screen without checking its code, passing the
        // result string and type "1".
        if (resultBean != null) {

            Intent intent = new Intent(context, NewPromotionDetailsActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("homePromotionBean", resultBean.getResult());
            startActivity(intent);


        }
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        // Only ll_3 acts; the other three ids fall through to a break.
        switch (view.getId()) {
            case R.id.ll_1:
                break;
            case R.id.ll_2:
                break;
            case R.id.ll_3:
                //客户变更
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")))) {
                    Intent intent = new Intent(context, LoginActivity.class);

                    startActivity(intent);
                } else {

                    // Uses the base fragment's startActivity(Class) overload, so no extras are
                    // sent to CustomerChangeActivity.
                    startActivity(CustomerChangeActivity.class);
                }

                break;
            case R.id.ll_4:
                break;
            default:
                break;
        }
    }
}
