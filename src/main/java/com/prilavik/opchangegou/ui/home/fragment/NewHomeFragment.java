/*
 * Builds the store home screen and fills it with server data through a presenter. initView makes
 * the list and grid sections and calls initData, which starts the banner, recommended-goods,
 * category, promotion and announcement requests. The presenter answers through the return*
 * callbacks, which parse the JSON result strings with Gson, clear and refill the shared adapter
 * lists, then hand them back with setList. storeIdList is built in initData and reused by the
 * onStart, onHiddenChanged and EventBus refreshes. returnRecommendedBean chains a shop request,
 * and upRightData merges its quantities into the goods by commodity id.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.ENewHomeGoods;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationResultBean;
import com.prilavik.opchangegou.ui.home.activity.CustomerChangeActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewOrderActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.home.activity.NewSearchDetailsActivity;
import com.prilavik.opchangegou.ui.home.adapter.NewBrandAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NewGoodsAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NewPreferentialAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NewRecommendedAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NewVpCardAdapter;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewBrandAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewPreferentialAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.bean.NewSortVpCardBean;
import com.prilavik.opchangegou.ui.home.bean.NewVpCardAdapterBean;
import com.prilavik.opchangegou.ui.home.contract.NewHomeFragmentContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.NewHomeFragmentModel;
import com.prilavik.opchangegou.ui.home.presenter.NewHomeFragmentPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.pxUtils.PxUtils;
import com.prilavik.opchangegou.utils.recyclerItem.SpaceItemDecorationTwo;
import com.prilavik.opchangegou.utils.viewUtils.MarqueeTextViewClickListener;
import com.prilavik.opchangegou.utils.viewUtils.MarqueeTextViewTwo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Acts as the View side of NewHomeFragmentContract. BaseFragment supplies mPresenter and mModel,
 * and every request result comes back through the return* overrides below.
 */
public class NewHomeFragment extends BaseFragment<NewHomeFragmentPresenter, NewHomeFragmentModel>
        implements NewHomeFragmentContract.View {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.sales_recycler)
    RecyclerView salesRecycler;
    @BindView(R.id.preferential_recycler)
    RecyclerView preferentialRecycler;
    @BindView(R.id.brand_recycler)
    RecyclerView brandRecycler;
    @BindView(R.id.recommended_recycler)
    RecyclerView recommendedRecycler;
    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;
    @BindView(R.id.tv_time_countdown_day_text)
    TextView tvTimeCountdownDayText;
    @BindView(R.id.tv_time_countdown_hour)
    TextView tvTimeCountdownHour;
    @BindView(R.id.tv_time_countdown_hour_text)
    TextView tvTimeCountdownHourText;
    @BindView(R.id.tv_time_countdown_minute)
    TextView tvTimeCountdownMinute;
    @BindView(R.id.tv_time_countdown_minute_text)
    TextView tvTimeCountdownMinuteText;
    @BindView(R.id.tv_time_countdown_sec)
    TextView tvTimeCountdownSec;
    @BindView(R.id.tv_time_countdown_sec_text)
    TextView tvTimeCountdownSecText;
    @BindView(R.id.tv_goods_activity_name)
    TextView tvGoodsActivityName;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_classification)
    LinearLayout llClassification;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_home_one)
    LinearLayout llHomeOne;
    @BindView(R.id.ll_home_two)
    LinearLayout llHomeTwo;
    @BindView(R.id.ll_home_three)
    LinearLayout llHomeThree;
    @BindView(R.id.ll_home_four)
    LinearLayout llHomeFour;
    @BindView(R.id.notice)
    MarqueeTextViewTwo notice;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;


    /**
     * Fixed marquee texts that initNotice hands to the notice view; returnAnnouncementBean
     * replaces them with server titles.
     */
    private String[] textArrays = new String[]{"this is content No.1", "this is content No.2", "this is content No.3"};

    /**
     * These three lists are created once in the init* builders and passed to their adapters; the
     * callbacks clear and refill the same instances and pass them back through setList.
     */
    private List<NewVpCardAdapterBean> vpCardAdapterBeanList;
    private List<NewGoodsAdapterBean> goodsAdapterBeanList;
    private List<NewRecommendedAdapterBean> recommendedAdapterBeanList;


    private NewVpCardAdapter vpCardAdapter;
    private NewGoodsAdapter newGoodsAdapter;
    private NewRecommendedAdapter newRecommendedAdapter;

    private String skuId = null;
    /**
     * Holds the dialog most recently built by setDialog; returnShoppingAdd and
     * returnNewShopNumChangeBean dismiss this instance on success.
     */
    private NewShopAddDialog shopAddDialog;
    /**
     * Index into goodsAdapterBeanList whose quantity returnShopChangeBean decrements and
     * refreshes.
     */
    private int changePosition;
    /**
     * Assigned at the start of initView, before the builders that create views, layout managers
     * and adapters from it.
     */
    private Context mContext;

    /**
     * Null until initData runs, then holds at most one entry, the current store id as a string, or
     * none when there is no store bean; it is sent as a JSON array.
     */
    private List<String> storeIdList = null;// 请求所需数据--storeId集合

    //刷新数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            // If a store id is already known, only the recommended goods are refreshed; otherwise
            // initData runs again, rebuilding storeIdList and repeating every home request.
            if (storeIdList != null && storeIdList.size() > 0) {
                mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));

            } else {
                initData();
            }
        }
    }


    /**
     * Runs when an ENewHomeGoods event is posted on the default bus, and refreshes the recommended
     * goods only if a user entry string is stored.
     */
    @Subscribe
    public void onEventMainThread(ENewHomeGoods e) {
        //主页推荐
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));
        }
    }

    @Override
    public void initPresenter() {
        // Links this view and the model into the presenter so its request methods can report back
        // through the return* callbacks.
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected int getLayoutResource() {
        // Layout that must contain every id used by the @BindView fields and the @OnClick handler.
        return R.layout.new_home_fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, the recommended goods are requested again for a logged-in
        // user, using whatever storeIdList holds at that moment.
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));
        }
    }

    @Override
    protected void initView() {
        //注册订阅者
        EventBus.getDefault().register(this);
        // The context must be captured before the init* builders below, which all construct views
        // or managers from it.
        mContext = getContext();

        // Starts the network requests before the adapters exist; the goods, category and promotion
        // lists the callbacks fill are created by initGoods, initClass and initVpCard.
        initData();
        initClass();
        initLayoutClass();
        initBrand();
        initVpCard();

        initPreferential();
        initList();
        initGoods();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts every home-screen request and rebuilds storeIdList, so calling it again discards the
     * previous list.
     */
    private void initData() {
        // Banner request; returnBannerBean receives the answer.
        mPresenter.requestBannerBean("1");
        // storeId stays 0 when there is no store bean; the id list is then empty, and the category
        // request is sent for "0".
        int storeId = 0;
        storeIdList = new ArrayList<>();
        if (GetUserEntryUtils.getStoreBean() != null) {
            storeId = GetUserEntryUtils.getStoreBean().getId();
            // Example: a store bean with id 12 gives storeIdList ["12"], and the category request
            // is sent with "12".
            storeIdList.add(storeId + "");
        }

        mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));
        mPresenter.requestClassificationBean(storeId + "");


        //秒杀、团购、特惠
        List<String> paramList = new ArrayList<>();
        // Five promotion type codes are requested, but returnActivityBean groups only MIAOSHA,
        // TUANGOU and TEJIA; items of the other two types are dropped there.
        paramList.add("MIAOSHA");
        paramList.add("TUANGOU");
        paramList.add("TEJIA");
        paramList.add("QUDUAN");
        paramList.add("NYH");
        Map<String, List<String>> paramMap = new HashMap<>();
        // The type list is wrapped under the key promotionTypeList and converted as one object,
        // not sent as a bare array.
        paramMap.put("promotionTypeList", paramList);
        String paramJson = JsonConvertUtils.convertObject2Json(paramMap);
        mPresenter.requestActivityBean(paramJson);

        // 10：公告
        mPresenter.requestAnnouncementBean("10");
    }


    /**
     * Sets up the recommended-goods section as a two-column vertical grid whose nested scrolling
     * is turned off.
     */
    private void initGoods() {
        goodsAdapterBeanList = new ArrayList<>();

        newGoodsAdapter = new NewGoodsAdapter(mContext);
        GridLayoutManager grid = new GridLayoutManager(mContext, 2);
        grid.setOrientation(GridLayoutManager.VERTICAL);

        goodsRecycler.setLayoutManager(grid);
        goodsRecycler.setAdapter(newGoodsAdapter);
        //设置为false
        goodsRecycler.setNestedScrollingEnabled(false);

        // Gives the adapter the still-empty shared list; returnRecommendedBean and upRightData
        // refill this same list later.
        newGoodsAdapter.setList(goodsAdapterBeanList);

    }

    // 获取选中规格参数
    private void setDialog(final int type, final int position) {

        // Builds and shows the add-to-cart dialog for the goods item at position; position must be
        // a valid index into goodsAdapterBeanList.
        final NewRecommendResultBean newGoodsBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();

        // skuList stays null unless the item has at least one SKU, so the dialog receives null
        // rather than an empty list.
        List<DialogSkuBean.SkuListBean> skuList = null;
        if (goodsAdapterBeanList.get(position).getNewRecommendResultBean().getSkuList() != null
                && goodsAdapterBeanList.get(position).getNewRecommendResultBean().getSkuList().size() > 0) {
            skuList = goodsAdapterBeanList.get(position).getNewRecommendResultBean().getSkuList();
        }
        NewShopAddDialogBean dialogBean;
        // With exactly two units, index 1 is used as unit "one" and index 0 as unit "two"; any
        // other count uses only index 0, and an empty unit list throws IndexOutOfBoundsException
        // at the get(0) below.
        if (newGoodsBean.getUnitList().size() == 2) {
            NewRecommendResultBean.UnitListBean listBeanOne = newGoodsBean.getUnitList().get(1);
            String weightUnitOne = listBeanOne.getCommodityWeightUnit();
            String moqOne = listBeanOne.getCommodityMoq();
            String priceOne = listBeanOne.getCommodityBatchPrice();
            // The second unit's multiple is turned into text here, for example 12 becomes "12",
            // and passed to the dialog.
            String multipleOne = listBeanOne.getCommodityMultiple() + "";

            NewRecommendResultBean.UnitListBean listBeanTwo = newGoodsBean.getUnitList().get(0);
            String weightUnitTwo = listBeanTwo.getCommodityWeightUnit();
            String moqTwo = listBeanTwo.getCommodityMoq();
            String priceTwo = listBeanTwo.getCommodityBatchPrice();
            listBeanTwo.getCommodityMultiple();


            // Argument order changes inside this call: inventory flag, default unit and virtual
            // store go two then one, while weight unit, moq and price go one then two.
            dialogBean = new NewShopAddDialogBean(
                    listBeanTwo.isCommodityInventoryShow(),
                    listBeanOne.isCommodityInventoryShow(),
                    newGoodsBean.getCommodityMainPic(),
                    listBeanTwo.getCommodityUnitDefault(),
                    listBeanOne.getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newGoodsBean.getCommodityName()),
                    0,
                    0,
                    weightUnitOne,
                    weightUnitTwo,
                    moqOne,
                    moqTwo,
                    priceOne,
                    priceTwo,
                    multipleOne + "",
                    listBeanTwo.getCommodityVirtualStore(),
                    listBeanOne.getCommodityVirtualStore()
            );
        } else {
            NewRecommendResultBean.UnitListBean listBeanOne = newGoodsBean.getUnitList().get(0);
            String weightUnitOne = listBeanOne.getCommodityWeightUnit();
            String moqOne = listBeanOne.getCommodityMoq();
            String priceOne = listBeanOne.getCommodityBatchPrice();
            listBeanOne.getCommodityMultiple();
            // 单单位商品没有第二单位的倍数
            String multipleOne = null;

            // Single-unit form. Its "two" slots get empty strings, and the multiple argument
            // becomes the four-character text null, since string concatenation turns a null
            // reference into that word.
            dialogBean = new NewShopAddDialogBean(
                    listBeanOne.isCommodityInventoryShow(),
                    newGoodsBean.getCommodityMainPic(),
                    listBeanOne.getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newGoodsBean.getCommodityName()),
                    0,
                    0,
                    "",
                    weightUnitOne,
                    "",
                    moqOne,
                    "",
                    priceOne,
                    "" + multipleOne + "",
                    listBeanOne.getCommodityVirtualStore()
            );
        }

        // Kept in the field so the success callbacks can dismiss the same dialog.
        shopAddDialog = new NewShopAddDialog(mContext, getActivity(), R.style.style_dialog, dialogBean, skuList);
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String one, String num, String skusId) {
                //加入购物车
                if (!TextUtils.isEmpty(num) && type == 2 ) {
                    // Commodity and supplier ids become strings; the quantity, the chosen unit and
                    // the SKU ids come from the dialog unchanged.
                    mPresenter.requestShoppigAdd(
                            newGoodsBean.getCommodityId() + "",
                            newGoodsBean.getCommoditySupplierId() + "",
                            num,
                            one,
                            skusId
                    );
                }
            }
        });
        //显示对话框
        shopAddDialog.show();
        // The window is changed after show(), pinned to the bottom with its own animation style.
        Window window = shopAddDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处设置dialog显示在底部
        window.setWindowAnimations(R.style.mystyle); //添加动画

        // Width fills the screen and height wraps the content; the changed attributes take effect
        // only when passed back through setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度为屏幕的宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Adds ten tab-like labels to llList, each with the same margins, and the first starts
     * highlighted.
     */
    private void initList() {
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < 10; i++) {
            layoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = PxUtils.dip2px(mContext, 10);
            layoutParams.bottomMargin = PxUtils.dip2px(mContext, 10);
            layoutParams.leftMargin = PxUtils.dip2px(mContext, 15);
            layoutParams.rightMargin = PxUtils.dip2px(mContext, 15);

            TextView tv = new TextView(mContext);
            tv.setText("测试" + i);

            if (i == 0) {
                tv.setTextColor(Color.parseColor("#ff5468"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }

            tv.setTextSize(14);
            tv.setLayoutParams(layoutParams);

            // The index is copied into a final local so the click listener can compare it with
            // each child's position.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv.setTextColor(Color.parseColor("#ff5468"));
                    // Recolors every other child grey by index. This assumes llList holds only
                    // these TextViews in the order they were added, since each child is cast to
                    // TextView.
                    for (int j = 0; j < llList.getChildCount(); j++) {
                        if (j != finalI) {
                            TextView textView = (TextView) llList.getChildAt(j);
                            textView.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            });

            llList.addView(tv);
        }
    }


    /**
     * Fills the horizontal offers strip with ten type-2 items. The adapter is local, so nothing
     * else can update this list later.
     */
    private void initPreferential() {
        List<NewPreferentialAdapterBean> preferentialAdapterBeanList = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            NewPreferentialAdapterBean ipvpas = new NewPreferentialAdapterBean(2);
            preferentialAdapterBeanList.add(ipvpas);
        }

        NewPreferentialAdapter adapter = new NewPreferentialAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        preferentialRecycler.setLayoutManager(layoutManager);
        preferentialRecycler.setAdapter(adapter);

        adapter.setList(preferentialAdapterBeanList);
    }

    /**
     * Sets up the promotion-section list; returnActivityBean clears and refills
     * vpCardAdapterBeanList with up to three sections.
     */
    private void initVpCard() {
        vpCardAdapterBeanList = new ArrayList<>();

        vpCardAdapter = new NewVpCardAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        salesRecycler.setLayoutManager(layoutManager);
        salesRecycler.setAdapter(vpCardAdapter);

        vpCardAdapter.setList(vpCardAdapterBeanList);
    }


    /**
     * Builds a three-column brand grid of nine numbered items.
     */
    private void initBrand() {
        List<NewBrandAdapterBean> brandAdapterBeanList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            NewBrandAdapterBean ibas = new NewBrandAdapterBean(2, "湾仔码头" + i);
            brandAdapterBeanList.add(ibas);
        }

        NewBrandAdapter adapter = new NewBrandAdapter(mContext);
        GridLayoutManager grid = new GridLayoutManager(mContext, 3);

        brandRecycler.setLayoutManager(grid);
        brandRecycler.setAdapter(adapter);
        // The decoration gets the item count as it is now, 9, so later changes to the list size do
        // not reach it.
        brandRecycler.addItemDecoration(new SpaceItemDecorationTwo(1, brandAdapterBeanList.size()));

        adapter.setList(brandAdapterBeanList);
    }

    /**
     * Starts the banner pager with a fixed array of four images; returnBannerBean builds the same
     * pager from server images.
     */
    private void initVp() {
        String[] url = {"http://shop.example/image/img/item/C2/2019/9E44F254E577D4889D232AABFAE77776.jpg",
                "http://shop.example/image/img/item/C2/2019/9E44F254E577D4889D232AABFAE77776.jpg",
                "http://shop.example/image/img/item/C2/2019/9E44F254E577D4889D232AABFAE77776.jpg",
                "http://shop.example/image/img/item/C2/2019/9E44F254E577D4889D232AABFAE77776.jpg"};
        AdViewpagerUtil viewpagerUtil = new AdViewpagerUtil(mContext, vp, llHome, url);
    }

    /**
     * Builds ten category cells by hand, each a vertical pair of a 50dp circular image loaded with
     * Glide and a label 5dp below it.
     */
    private void initLayoutClass() {
        LinearLayout.LayoutParams linearParams, imageParams, textParams;
        for (int i = 0; i < 10; i++) {
            linearParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            linearParams.gravity = Gravity.CENTER;
            // The first cell has no left margin and each later cell is 25dp from the one before.
            if (i == 0) {
                linearParams.leftMargin = 0;
            } else {
                linearParams.leftMargin = PxUtils.dip2px(mContext, 25);
            }
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(linearParams);

            imageParams = new LinearLayout.LayoutParams(PxUtils.dip2px(mContext, 50), PxUtils.dip2px(mContext, 50));
            textParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            textParams.topMargin = PxUtils.dip2px(mContext, 5);
            textParams.gravity = Gravity.CENTER;
            CircleImageView image = new CircleImageView(mContext);
            Glide.with(mContext).load("http://shop.example/image/img/item/C7/2019/659C6577581574C21F37C71F8F32597F.jpg").into(image);
            TextView text = new TextView(mContext);
            text.setText("测试" + i);
            text.setTextColor(Color.parseColor("#333333"));
            text.setTextSize(15);

            image.setLayoutParams(imageParams);
            text.setLayoutParams(textParams);

            linearLayout.addView(image);
            linearLayout.addView(text);

            llClassification.addView(linearLayout);
        }
    }

    /**
     * Sets up the category section as a five-column grid backed by recommendedAdapterBeanList.
     */
    private void initClass() {
        recommendedAdapterBeanList = new ArrayList<>();

        newRecommendedAdapter = new NewRecommendedAdapter(mContext);
        GridLayoutManager grid = new GridLayoutManager(mContext, 5);

        recommendedRecycler.setLayoutManager(grid);
        recommendedRecycler.setAdapter(newRecommendedAdapter);

        newRecommendedAdapter.setList(recommendedAdapterBeanList);

        newRecommendedAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // Opens the category detail screen and passes the category name as title and the
                // category id as a string.
                Intent intent = new Intent(mContext, NewSearchDetailsActivity.class);
                // position refers to the current list contents, which returnClassificationBean
                // replaces on every response.
                intent.putExtra("title", recommendedAdapterBeanList.get(position).getChildrenBeanX().getCategoryName());
                intent.putExtra("categoryId", recommendedAdapterBeanList.get(position).getChildrenBeanX().getCategoryId() + "");
                startActivity(intent);
            }
        });

    }

    /**
     * Loads the fixed textArrays into the marquee with a click listener that does nothing.
     */
    private void initNotice() {
        notice.setTextArraysAndClickListener(textArrays, new MarqueeTextViewClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 根据活动ID去除重复活动
    public List<NewSortVpCardBean> removeCode(List<NewSortVpCardBean> newlist) {
        //将list里的数据放入set里，此时set里的数据会按活动id升序排列（TreeSet）：
        //通过自己重写的CompareTo 方法。
        Set<NewSortVpCardBean> set = new TreeSet<NewSortVpCardBean>(
                new Comparator<NewSortVpCardBean>() {

                    // Promotion ids are compared as strings, so the order is lexicographic: ids 9
                    // and 10 give "10" before "9". Two entries with equal ids count as one.
                    @Override
                    public int compare(NewSortVpCardBean o1,
                                       NewSortVpCardBean o2) {
                        //根据活动id去除活动
                        return ("" + o1.getRetailPromotionListBean().getPromotionId()).compareTo
                                ("" + o2.getRetailPromotionListBean().getPromotionId());
                    }
                });

        // The TreeSet keeps the first entry added for each promotion id and drops later ones. The
        // list returned is a new copy in comparator order.
        set.addAll(newlist);
        // 再把从set里去掉重复的数据转存到list中
        return new ArrayList<>(set);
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
    public void returnBannerBean(NewBannerBean arrTmp) {
        // Copies each banner's image URL into an array, keeping their order; an empty banner list
        // gives an empty array.
        if (arrTmp.getBannerList() != null && arrTmp.getBannerList().size() >= 0) {
            String[] ads = new String[arrTmp.getBannerList().size()];
            for (int i = 0; i < arrTmp.getBannerList().size(); i++) {
                ads[i] = arrTmp.getBannerList().get(i).getImageUrl();
            }
            // A new pager helper is made for each banner response, using the same ViewPager and
            // indicator layout.
            AdViewpagerUtil viewpagerUtil = new AdViewpagerUtil(mContext, vp, llHome, ads);
        }
    }

    // 通告
    @Override
    public void returnAnnouncementBean(NewAnnouncementBean arrTmp) {
        // A null result or the server's fixed not-found text leaves the marquee as it was.
        if (arrTmp.getResult() != null && !arrTmp.getResult().equals("没有找到对应的资源")) {
            JsonParser parser = new JsonParser();
            // The result must be a JSON array; Gson's getAsJsonArray throws IllegalStateException
            // for any other JSON shape.
            JsonArray Jarray = parser.parse(arrTmp.getResult()).getAsJsonArray();

            Gson gson = new Gson();
            List<NewAnnouncementResultBean> lcs = new ArrayList<>();
            for (JsonElement obj : Jarray) {
                NewAnnouncementResultBean cse = gson.fromJson(obj, NewAnnouncementResultBean.class);
                lcs.add(cse);
            }
            //初始化标题
            String arrIcl[] = new String[lcs.size()];
            // Only the content titles go to the marquee, keeping the server's order.
            for (int i = 0; i < lcs.size(); i++) {
                arrIcl[i] = lcs.get(i).getContentTitle();
                lcs.get(i).setType(2);
            }

            // Replaces the marquee texts with the announcement titles; tapping an item does
            // nothing.
            notice.setTextArraysAndClickListener(arrIcl, new MarqueeTextViewClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @Override
    public void returnClassificationBean(NewClassificationBean arrTmp) {
        // Cleared first, so a null or not-found result leaves the category grid empty rather than
        // stale.
        recommendedAdapterBeanList.clear();
        if (arrTmp.getResult() != null && !arrTmp.getResult().equals("没有找到对应的资源")) {
            Gson gson = new Gson();
            NewClassificationResultBean newClassificationResultBean = gson.fromJson(arrTmp.getResult(),
                    NewClassificationResultBean.class);
            // Copies at most ten children: the loop breaks right after adding index 9, so 14
            // children give indices 0 to 9.
            for (int i = 0; i < newClassificationResultBean.getChildren().size(); i++) {
                recommendedAdapterBeanList.add(new NewRecommendedAdapterBean(2, newClassificationResultBean
                        .getChildren().get(i)));
                if (i == 9) {
                    break;
                }
            }
        }
        newRecommendedAdapter.setList(recommendedAdapterBeanList);
    }

    //秒杀、团购、特惠
    @Override
    public void returnActivityBean(NewActivityBean arrTmp) {
        // Cleared first, so a null result or a null page list leaves no promotion sections at all.
        vpCardAdapterBeanList.clear();
        if (arrTmp.getResult() != null) {
            Gson gson = new Gson();
            NewActivityResultBean newActivityResultBean = gson.fromJson(arrTmp.getResult(),
                    NewActivityResultBean.class);
            if (newActivityResultBean.getPageList() != null) {

                List<NewSortVpCardBean> newSortVpCardBeanListMiaosha =
                        new ArrayList<>();
                List<NewSortVpCardBean> newSortVpCardBeanListTuangou =
                        new ArrayList<>();
                List<NewSortVpCardBean> newSortVpCardBeanListTeJia =
                        new ArrayList<>();
                //秒杀活动显不显示
                boolean isMiaoSha = false;
                //团购活动显不显示
                boolean isTuangou = false;
                //特价活动显不显示
                boolean isTeJia = false;

                // Each promotion of each page goes into one bucket by exact type string; types
                // other than the three checked here are skipped.
                for (int i = 0; i < newActivityResultBean.getPageList().size(); i++) {

                    for (int j = 0; j < newActivityResultBean.getPageList().get(i).getRetailPromotionList().size(); j++) {

                        //MIAOSHA TUANGOU TEJIA
                        if (newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j)
                                .getPromotionType().equals("MIAOSHA")) {
                            newSortVpCardBeanListMiaosha.add(new NewSortVpCardBean(2, newActivityResultBean.getPageList()
                                    .get(i).getRetailPromotionList().get(j).getPromotionName(),
                                    newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j).getPromotionType(),
                                    newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j)));
                            //秒杀活动显不显示
                            isMiaoSha = true;
                        } else if (newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j)
                                .getPromotionType().equals("TUANGOU")) {
                            newSortVpCardBeanListTuangou.add(new NewSortVpCardBean(2, newActivityResultBean.getPageList()
                                    .get(i).getRetailPromotionList().get(j).getPromotionName(),
                                    newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j).getPromotionType(),
                                    newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j)));
                            //团购活动显不显示
                            isTuangou = true;
                        } else if (newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j)
                                .getPromotionType().equals("TEJIA")) {
                            newSortVpCardBeanListTeJia.add(new NewSortVpCardBean(2, newActivityResultBean.getPageList()
                                    .get(i).getRetailPromotionList().get(j).getPromotionName(),
                                    newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j).getPromotionType(),
                                    newActivityResultBean.getPageList().get(i).getRetailPromotionList().get(j)));
                            //特价活动显不显示
                            isTeJia = true;
                        }
                    }
                }
                //秒杀活动
                if (isMiaoSha) {
                    // Each bucket is deduplicated by promotion id through removeCode before it
                    // becomes a section.
                    vpCardAdapterBeanList.add(new NewVpCardAdapterBean(2, "秒杀专区",
                            removeCode(newSortVpCardBeanListMiaosha)));
                }
                //团购活动
                if (isTuangou) {
                    vpCardAdapterBeanList.add(new NewVpCardAdapterBean(2, "团购专区",
                            removeCode(newSortVpCardBeanListTuangou)));
                }
                //特价活动
                if (isTeJia) {
                    vpCardAdapterBeanList.add(new NewVpCardAdapterBean(2, "特价专区",
                            removeCode(newSortVpCardBeanListTeJia)));
                }

            }
        }
        // Runs on every path, so the adapter always receives the list as rebuilt or emptied above.
        vpCardAdapter.setList(vpCardAdapterBeanList);
    }

    @Override
    public void returnRecommendedBean(NewRecommendedBean arrTmp) {
        // Cleared first; a null or not-found result leaves the goods grid empty.
        goodsAdapterBeanList.clear();
        if (arrTmp.getResult() != null && !arrTmp.getResult().equals("没有找到对应的资源")) {
            JsonParser parser = new JsonParser();
            JsonArray Jarray = parser.parse(arrTmp.getResult()).getAsJsonArray();

            Gson gson = new Gson();
            List<NewRecommendResultBean> lcs = new ArrayList<>();
            for (JsonElement obj : Jarray) {
                NewRecommendResultBean cse = gson.fromJson(obj,
                        NewRecommendResultBean.class);
                lcs.add(cse);
            }
            for (int i = 0; i < lcs.size(); i++) {
                // Each parsed item is wrapped as a type-2 goods entry with 0 as the second
                // constructor argument; upRightData later sets the quantities.
                goodsAdapterBeanList.add(new NewGoodsAdapterBean(2, 0, lcs.get(i)));
            }
        }
        newGoodsAdapter.setList(goodsAdapterBeanList);
        // Shop quantities are requested after the goods list is set, even when it is empty, so
        // upRightData can match them by commodity id.
        mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean arrTmp) {
        // Only the exact success text from the server counts as success; any other result leaves
        // the list unchanged.
        if (arrTmp.getResult() != null && arrTmp.getResult().equals("执行成功")) {
            // Decrements the quantity but never below zero: 3 becomes 2, and 0 stays 0.
            if (goodsAdapterBeanList.get(changePosition).getOtNum() > 0) {
                goodsAdapterBeanList.get(changePosition).setOtNum(
                        goodsAdapterBeanList.get(changePosition).getOtNum() - 1);
            } else {
                goodsAdapterBeanList.get(changePosition).setOtNum(0);
            }
            //更新购物车数量
            EventBus.getDefault().post(new ENumBean(0, 0));
            // Redraws only the changed position, not the whole grid.
            newGoodsAdapter.setItemChage(changePosition);
        }
    }

    @Override
    public void returnShoppingAdd(NewShopChangeBean arrTmp) {
        if (arrTmp.getResult() != null && arrTmp.getResult().equals("执行成功")) {
            // Success means the dialog made by the last setDialog call is closed before the toast
            // appears.
            shopAddDialog.dismiss();
            ToastUitl.showShort("添加成功！");
        }
    }

    @Override
    public void returnShopBean(NewShopBean arrTmp) {
        // Parses the shop result as a JSON array and merges its quantities into the goods; a null
        // or not-found result leaves the quantities as they are.
        if (arrTmp.getResult() != null && !arrTmp.getResult().equals("没有找到对应的资源")) {
            JsonParser parser = new JsonParser();
            JsonArray Jarray = parser.parse(arrTmp.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> lcs = new ArrayList<>();
            for (JsonElement obj : Jarray) {
                NewShopResultBean cse = gson.fromJson(obj, NewShopResultBean.class);
                lcs.add(cse);
            }
            upRightData(lcs);
        }
    }

    @Override
    public void returnNewShopNumChangeBean(NewShopNumChangeBean arrTmp) {
        // Same success handling as returnShoppingAdd, with the toast shown before the dismiss.
        if (arrTmp.getResult() != null && arrTmp.getResult().equals("执行成功")) {
            ToastUitl.showShort("添加成功！");
            shopAddDialog.dismiss();
        }
    }

    /**
     * 更新数量数据
     */
    private void upRightData(List<NewShopResultBean> list) {
        // Compares every goods item with every shop entry. A goods item with no match keeps its
        // quantity, and if an id appears twice in the shop list, the last match wins.
        for (int i = 0; i < goodsAdapterBeanList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getCommodityId() ==
                        goodsAdapterBeanList.get(i).getNewRecommendResultBean().getCommodityId()) {
                    goodsAdapterBeanList.get(i).setOtNum(list.get(j).getOtNum());
                }
            }
        }
        // Re-sets the whole list so every updated quantity is shown.
        newGoodsAdapter.setList(goodsAdapterBeanList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view, and ButterKnife then binds the @BindView fields and the
        // @OnClick handler to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ll_home_three, R.id.ll_search, R.id.ll_home_four, R.id.iv_sao,R.id.ll_home_one,
        R.id.ll_home_two})
    public void onViewClicked(View view) {
        // Scan, search, customer change and order start their screens; any other clicked id
        // matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.iv_sao:
                startActivity(NewScanActivity.class);
                break;
            case R.id.ll_search:
                startActivity(NewSearchActivity.class);
                break;
            case R.id.ll_home_four:
                startActivity(CustomerChangeActivity.class);
                break;
            case R.id.ll_home_three:
                startActivity(NewOrderActivity.class);
                break;
        }
    }
}
