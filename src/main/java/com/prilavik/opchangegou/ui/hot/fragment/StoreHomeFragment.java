/*
 * Shows one store's page: a horizontal row of coupons, a list of goods categories on the left and
 * a paged list of the chosen category's goods with cart add and minus controls. Each action sends
 * a request through the presenter, and the matching return method fills a list and its adapter.
 * Goods arrive in a chain: the category reply picks the first category and asks for its goods, the
 * goods reply fills storeList and asks for the whole cart, and the cart reply copies cart
 * quantities onto matching goods before handing storeList to the adapter. Fields such as page,
 * leftId, eNum and the tapped coupon's data and views carry state from a request to its reply.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.classification.adapter.NewLeftAdapter;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationLeftAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.adapter.StoreGoodsAdapter;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationLeftResultBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.ui.home.bean.StoreGoodsAdapterBean;
import com.prilavik.opchangegou.ui.home.listener.OnAddShopTwoListener;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.adapter.CouponsAdapter;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CouponsAdapterBean;
import com.prilavik.opchangegou.ui.hot.bean.ReceiveCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreHomeContract;
import com.prilavik.opchangegou.ui.hot.model.StoreHomeModel;
import com.prilavik.opchangegou.ui.hot.presenter.StoreHomePresenter;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCardAllResultBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The two type arguments give BaseFragment the presenter and model it creates, and the
 * StoreHomeContract.View methods below are the callbacks that presenter answers through.
 */
public class StoreHomeFragment extends BaseFragment<StoreHomePresenter, StoreHomeModel> implements StoreHomeContract.View {
    @BindView(R.id.coupons_recycler)
    RecyclerView couponsRecycler;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.store_goods_recyclerView)
    RecyclerView storeGoodsRecyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    /**
     * Read from the arguments in initId; storeId is later overwritten when a coupon is tapped, and
     * every following goods request uses the new value.
     */
    private String storeId, type, customStoreId;
    private List<CouponsAdapterBean> listcoupons = new ArrayList<>();
    private CouponsAdapter couponsAdapter;
    //接口需要的数据
    private String storeLogoImage, storeName, discountAmount, fullAmount, cardType, companyId, companyName, cardId;
    /**
     * Views of the last tapped coupon item, kept so returnReceiveCardStockBean can restyle that
     * item once the claim succeeds.
     */
    private LinearLayout ll_have;
    private TextView tv_recele, tv_card_type;
    private NewLeftAdapter leftAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * pageSize is sent as a string on every goods request; userId stays null until a stored user
     * entry is found, and leftId is the selected category that refresh and load more reuse.
     */
    private String pageSize = "20", userId, leftId;
    //当前页
    private int page = 1;
    private List<NewClassificationLeftAdapterBean> leftBeanList = new ArrayList<>();
    private List<StoreGoodsAdapterBean> storeList = new ArrayList<>();
    private StoreGoodsAdapter storeGoodsAdapter;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    //接口需要的数据--衍生
    private String eNum;
    private int shopAllNum;//购物车中该商品的数量
    private List<ShopCardAllResultBean> shopCardAllResultBeanArrayList;//购物车实体
    private int shopNumber = 0;
    /**
     * Set to true only when the first requests go out in initId; the category reply loads the
     * first category's goods only while it is true.
     */
    private boolean isFirst = false;

    /**
     * Puts the three strings in the argument bundle under the keys initId reads back, so they come
     * back with the fragment rather than needing constructor fields.
     */
    public static StoreHomeFragment newInstance(String storeId, String type, String customStoreId) {
        StoreHomeFragment fragment = new StoreHomeFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("type", type);
        args.putString("customStoreId", customStoreId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands this view and the model to the presenter so its replies reach the return methods
     * below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.store_coupons_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * context is taken first because every layout manager and adapter made afterwards is built
     * with it.
     */
    @Override
    protected void initView() {
        context = getContext();
        linearLayoutManager = new LinearLayoutManager(context);
        //获取到storeId
        initId();
        initRefresh();
        initCouponsAdapter();
        initAdapter();
    }

    /**
     * Offline, only a toast is shown and no request is sent, so the coupon, category and goods
     * lists stay empty.
     */
    private void initId() {
        storeId = getArguments().getString("storeId");
        type = getArguments().getString("type");
        customStoreId = getArguments().getString("customStoreId");
        gridLayoutManager = new GridLayoutManager(context, 2);
        //判断网络
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        } else {
            // The stored entry is turned into a string and checked; when it is empty userId stays
            // null, which the coupon tap treats as not logged in.
            if (!TextUtils.isEmpty("" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", ""))) {
                userId = "" + GetUserEntryUtils.getUserEntry().getUserId();
            }
            LogUtils.loge("userId=" + userId);
            isFirst = true;
            // The coupon and category requests go out together; the category reply then starts the
            // goods chain.
            mPresenter.requestStoreCardStockBean("1", storeId, userId);
            mPresenter.requestStoreClassificationLeftBean(storeId);
        }
    }

    /**
     * Both gestures ask again for the current leftId; only the page value differs, and that
     * decides in the reply whether storeList is cleared.
     */
    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first page, a push raises page from 1 to 2, and the reply,
                // seeing page not equal to 1, appends the new goods to storeList.
                page++;
                mPresenter.requestStoreClassificationRightBean(storeId, leftId, pageSize, page + "");
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to 1 so the reply replaces storeList; after two load-mores page was 3 and
                // becomes 1 here.
                page = 1;
                mPresenter.requestStoreClassificationRightBean(storeId, leftId, pageSize, page + "");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    /**
     * The goods list gets the shared vertical linearLayoutManager, three item callbacks, and then
     * the left category list is set up.
     */
    private void initAdapter() {
        storeGoodsAdapter = new StoreGoodsAdapter(context, getActivity());
        //RecyclerView和适配器的关联
        storeGoodsRecyclerView.setLayoutManager(linearLayoutManager);
        storeGoodsRecyclerView.setAdapter(storeGoodsAdapter);
        storeGoodsAdapter.setOnItemCheckedListener(new StoreGoodsAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                // Both ids come from the bean kept on each goods row and are sent as strings,
                // together with the fragment's type.
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                {//商品详情
                    LogUtils.loge("HHH发送commodityId=" + storeList.get(position).getPageListBean().getCommodityId());
                    intent.putExtra("commodityId", "" + storeList.get(position).getPageListBean().getCommodityId());
                    intent.putExtra("commoditySupplierId", "" + storeList.get(position).getPageListBean().getCommoditySupplierId());
                    intent.putExtra("type", type);
                }
                startActivity(intent);
            }
        });
        storeGoodsAdapter.setOnMinusListener(new StoreGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(String id, String supId, String num, String unit, String shopAllNum, int position) {
                if (Integer.valueOf(num) == 0) {
                    return;
                } else {
                    eNum = num;
                    //shopAllNum为负数，用+
                    storeList.get(position).setNum(Integer.valueOf(shopAllNum) + Integer.valueOf(num));
                    // The new count shows at once, before the server replies.
                    storeGoodsAdapter.notifyDataSetChanged();
                    mPresenter.requestGoodsShopAddBean(id, supId, num, unit);
                }
            }
        });
        storeGoodsAdapter.setOnAddShopListener(new OnAddShopTwoListener() {
            @Override
            public void onAddShopListenter(String id, String supId, String num, String unit, View view, String EnumString) {
                if (EnumString.equals("1")) {
                    eNum = "1";
                    mPresenter.requestGoodsShopAddBean(id, supId, "1", unit);
                } else if (EnumString.equals("0")) {
                    eNum = "1";
                    mPresenter.RequestShopCardChangeBean(EnumString, id, unit);
                }
            }
        });
        leftAdapter = new NewLeftAdapter(context);
        {//分类左侧部分
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            leftRecycler.setLayoutManager(manager);
            leftRecycler.setAdapter(leftAdapter);
            leftAdapter.setOnItemListener(new OnItemListener() {
                @Override
                public void onItemListener(int position) {
                    storeList.clear();
                    page = 1;
                    leftId = leftBeanList.get(position).getId();
                    mPresenter.requestStoreClassificationRightBean(storeId, leftBeanList.get(position).getId(), pageSize, page + "");
                    // Only the first row is checked for the label "搜索内容"; it is dropped once
                    // another category is chosen.
                    if (leftBeanList.get(0).getName().equals("搜索内容")) {
                        leftBeanList.remove(0);
                        leftAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Coupons scroll sideways, and a tap on one starts the claim chain: check, then receive, then
     * restyle.
     */
    private void initCouponsAdapter() {
        couponsAdapter = new CouponsAdapter(context);
        //加载couponsRecycler
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponsRecycler.setLayoutManager(manager);
        couponsRecycler.setAdapter(couponsAdapter);
        couponsAdapter.setOnUseListener(new CouponsAdapter.OnUseListener() {
            @Override
            public void onUseListener(int position, LinearLayout ll_have_, TextView brand_text_, TextView tv_recele_) {
                // The tapped item's views are kept even when the user is sent to log in, and are
                // overwritten by the next tap.
                ll_have = ll_have_;
                tv_recele = tv_recele_;
                tv_card_type = brand_text_;
                //判断是否登录
                if (TextUtils.isEmpty(userId)) {
                    startActivity(LoginActivity.class);
                } else {
                    //判断是否拥有该优惠券
                    cardId = "" + listcoupons.get(position).getCardId();
                    // This replaces the fragment's own storeId with the coupon's store id, and
                    // later goods and refresh requests use it.
                    storeId = listcoupons.get(position).getStoreId();
                    storeName = listcoupons.get(position).getStoreName();
                    // The company id sent with the claim is the user id.
                    companyId = userId;
                    companyName = GetUserEntryUtils.getUserEntry().getCompanyName();
                    discountAmount = listcoupons.get(position).getMoney();
                    fullAmount = listcoupons.get(position).getConditions();
                    cardType = listcoupons.get(position).getCardType();
                    mPresenter.requestCheckCardStockBean(cardId);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnStoreCardStockBean(StoreCardStockBean bean) {
        if (bean != null && bean.getReturnList() != null) {
            listcoupons.clear();
            for (int i = 0; i < bean.getReturnList().size(); i++) {
                listcoupons.add(new CouponsAdapterBean(2, "" + bean.getReturnList().get(i).getDiscountAmount(), "" + bean.getReturnList().get(i).getFullAmount(), bean.getReturnList().get(i).isHave(), bean.getReturnList().get(i).getId(), "" + bean.getReturnList().get(i).getStoreId(), bean.getReturnList().get(i).getStoreName(), bean.getReturnList().get(i).getCardType() + "", "" + bean.getReturnList().get(i).getCompanyId(), bean.getReturnList().get(i).getCompanyName()));
            }
            couponsAdapter.setList(listcoupons);
        }
    }

    @Override
    public void returnReceiveCardStockBean(ReceiveCardStockBean bean) {
        if (bean != null && bean.isFlag() == true) {
            Drawable drawableAlready_his = context.getResources().getDrawable(R.mipmap.coupons_2);
            //加载自己背景布局
            ll_have.setBackground(drawableAlready_his);
            //文字改颜色
            tv_card_type.setTextColor(Color.parseColor("#989A9B"));
            tv_recele.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void returnCheckCardStockBean(CheckCardStockBean bean) {
        if (bean != null && bean.isFlag() == true) {
            mPresenter.requestReceiveCardStockBean(storeLogoImage, storeId, storeName, discountAmount, fullAmount, cardType, companyId, companyName);
        }
    }


    @Override
    public void returnShopCardChangeBean(ShopCardChangeBean bean) {
        if (bean != null && bean.getCode() == 1) {
            EventBus.getDefault().post(new ENumBean(Integer.valueOf(eNum), 2));
        }
    }

    @Override
    public void returnShoppingAdd(GoodsShopAddBean bean) {
        if (bean != null && bean.getCode() == 1) {
            ToastUitl.showShort("添加成功");

            EventBus.getDefault().post(new ENumBean(Integer.valueOf(eNum), 1));
        }
    }

    @Override
    public void returnStoreClassificationLeftBean(StoreClassificationLeftBean storeClassificationLeftBean) {
        if (storeClassificationLeftBean != null) {
            StoreClassificationLeftResultBean bean = new Gson().fromJson(storeClassificationLeftBean.getResult(), StoreClassificationLeftResultBean.class);
            // The fragment asks again each time its view is made, so the rows are built anew.
            leftBeanList.clear();
            for (int i = 0; i < bean.getChildren().size(); i++) {
                StoreClassificationLeftResultBean.ChildrenBean childrenBean = bean.getChildren().get(i);
                leftBeanList.add(new NewClassificationLeftAdapterBean(2, childrenBean.getCategoryName(), childrenBean.getCategoryId() + "", i == 0, 1, i));
            }
            leftAdapter.setList(leftBeanList);
            // With categories present after an online start, page 1 of the first category is
            // requested and leftId is set so refresh and load more follow it.
            if (isFirst == true && !leftBeanList.isEmpty()) {
                page = 1;
                leftId = leftBeanList.get(0).getId();
                mPresenter.requestStoreClassificationRightBean(storeId, leftBeanList.get(0).getId(), pageSize, page + "");
            }
        }
    }

    @Override
    public void returnDetailsData(DetailsDataBean classificationLeftBean) {
    }

    @Override
    public void returnStoreClassificationRightBean(StoreClassificationRightBean storeClassificationRightBean) {
        // Both refresh indicators are stopped. storeList is cleared only for page 1, so a load-more
        // page adds to the goods shown. The adapter is updated only in
        // returnShopCardAllBean, after the cart request.
        if (storeClassificationRightBean != null) {
            // Both the load-more and refresh indicators are stopped for any non-null reply,
            // whichever gesture started it.
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            if (page == 1) {
                storeList.clear();
            }
            StoreClassificationRightResultBean bean = new Gson().fromJson(storeClassificationRightBean.getResult(), StoreClassificationRightResultBean.class);
            if (bean.getPageList() != null) {
                for (int i = 0; i < bean.getPageList().size(); i++) {
                    StoreClassificationRightResultBean.PageListBean listBean = bean.getPageList().get(i);
                    String price;
                    // Only the first unit's prices are read; the promotion price wins unless it is
                    // the string "0". Example: promotion "0" and batch "12.5" give "12.5".
                    if (!listBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                        price = listBean.getUnitList().get(0).getCommodityPromotionPrice();
                    } else {
                        price = listBean.getUnitList().get(0).getCommodityBatchPrice();
                    }
                    // The name goes through URLDUtils first, and the count starts at 0 until the
                    // cart reply sets it.
                    storeList.add(new StoreGoodsAdapterBean(2, listBean.getCommodityMainPic(), URLDUtils.URLDUtils(listBean.getCommodityName()), "", "" + price, 0L, "", 0, listBean.getCommodityId(), listBean.getCommoditySupplierId(), listBean));
                }
            }
            // The cart request ends the chain; its reply is what hands storeList to the adapter.
            mPresenter.RequestShopCardAllBean();
        }
    }

    @Override
    public void retuenSearchData(SearchDataBean searchDataBean) {
        if (searchDataBean != null) {
            storeList.clear();
            StoreClassificationRightResultBean bean = new Gson().fromJson(searchDataBean.getResult(), StoreClassificationRightResultBean.class);
            if (bean.getPageList() != null) {
                for (int i = 0; i < bean.getPageList().size(); i++) {
                    StoreClassificationRightResultBean.PageListBean listBean = bean.getPageList().get(i);
                    String price;
                    if (!listBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                        price = listBean.getUnitList().get(0).getCommodityPromotionPrice();
                    } else {
                        price = listBean.getUnitList().get(0).getCommodityBatchPrice();
                    }
                    storeList.add(new StoreGoodsAdapterBean(2, listBean.getCommoditySupplierPic(), URLDUtils.URLDUtils(listBean.getCommodityName()), "", "" + price, 0L, "", 0, listBean.getCommodityId(), listBean.getCommoditySupplierId(), listBean));
                }
            }
            mPresenter.RequestShopCardAllBean();
        }
    }

    @Override
    public void returnShopCardAllBean(ShopCardAllBean bean) {
        if (bean.getCode() == 1) {
            if (!bean.getResult().equals("没有找到对应的资源")) {
                shopCardAllResultBeanArrayList = new ArrayList<>();
                JsonArray array = new JsonParser().parse(bean.getResult()).getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement jb : array) {
                    ShopCardAllResultBean resultBean = gson.fromJson(jb, ShopCardAllResultBean.class);
                    shopCardAllResultBeanArrayList.add(resultBean);
                }
                for (int i = 0; i < shopCardAllResultBeanArrayList.size(); i++) {
                    ShopCardAllResultBean resultBean = shopCardAllResultBeanArrayList.get(i);
                    LogUtils.loge("购物车商品ID=" + resultBean.getCommodityId());
                    for (int k = 0; k < storeList.size(); k++) {
                        StoreGoodsAdapterBean list = storeList.get(k);
                        LogUtils.loge("分类商品ID=" + resultBean.getCommodityId());
                        // A row takes the cart quantity only when both the supplier id and the
                        // commodity id match, so the same commodity from another supplier keeps
                        // its own count.
                        if (list.getSupId() == resultBean.getCommoditySupplierId() && list.getId() == resultBean.getCommodityId()) {
                            LogUtils.loge("相同传的数量=" + resultBean.getOtNum());
                            list.setNum(resultBean.getOtNum());
                        }
                    }
                }
            }
            storeGoodsAdapter.setList(storeList);
        }
    }

    /**
     * Errors and loading states are not shown by this fragment.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
