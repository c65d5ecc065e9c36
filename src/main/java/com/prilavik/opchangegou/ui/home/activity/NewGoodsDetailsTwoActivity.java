/*
 * Shows one product's detail page and lets the user add it to the cart, buy it, or start a group
 * purchase. The commodityId and commoditySupplierId intent extras feed two presenter requests.
 * Their callbacks, returnPagerDetails and returnGoodsCommentBean, fill the page: prices, stock,
 * specs, picture banner, introduction HTML, promotion countdown and a short comment list. The
 * bottom buttons open a NewShopAddDialog built in setDialog from the parsed product bean. The
 * dialog's confirmation sends either a cart-add request or an order-preparation request, whose
 * callback opens NewOrderActivity. newGoodsInfoResultBean stays null until details arrive, and the
 * purchase-related fields set at confirmation are read later when the order screen is opened.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.BannerAdapter;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.newui.util.MyWebView;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.newui.util.line.mPre;
import com.prilavik.opchangegou.ui.classification.adapter.NewEvaluationAdapter;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewEvaluationAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.NewGoodsInfoContract;
import com.prilavik.opchangegou.ui.home.model.NewGoodsInfoModel;
import com.prilavik.opchangegou.ui.home.presenter.NewGoodsInfoPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.imageUtils.GetNewContent;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Gets mPresenter and mModel from BaseActivity and receives the presenter's results through the
 * NewGoodsInfoContract.View callbacks below.
 */
public class NewGoodsDetailsTwoActivity extends BaseActivity<NewGoodsInfoPresenter, NewGoodsInfoModel> implements NewGoodsInfoContract.View {

    /**
     * Picture carousel, filled from the product's picture list once details arrive.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_new_money)
    TextView tvNewMoney;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.om_money)
    TextView omMoney;
    /**
     * Struck-through batch price of the second unit, made visible only when a type 2 promotion
     * applies to that unit.
     */
    @BindView(R.id.mai)
    TextView oldPriceSecondUnit;
    @BindView(R.id.tv_good_data)
    TextView tvGoodData;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.tv_good_jj)
    TextView tvGoodJj;
    @BindView(R.id.pinlun_recy)
    AutoScrollRecyclerView pinlunRecy;
    @BindView(R.id.tiaoma)
    TextView tiaoma;
    @BindView(R.id.qigou)
    TextView qigou;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.web)
    MyWebView web;
    /**
     * Detail section that the two tabs toggle together with the web view.
     */
    @BindView(R.id.ge)
    RelativeLayout detailLayout;
    /**
     * Promotion area, made visible only when the product takes part in a promotion.
     */
    @BindView(R.id.Te_j)
    RelativeLayout promotionLayout;
    @BindView(R.id.motion_fragment_1)
    RelativeLayout motionFragment1;
    /**
     * Label of the first tab; a text size of 15 versus 12 marks which tab is selected.
     */
    @BindView(R.id.fragment_1)
    TextView fragment1;
    @BindView(R.id.fragment_view_1)
    View fragmentView1;
    @BindView(R.id.motion_fragment_2)
    RelativeLayout motionFragment2;
    /**
     * Label of the second tab, resized opposite to the first one.
     */
    @BindView(R.id.fragment_2)
    TextView fragment2;
    @BindView(R.id.fragment_view_2)
    View fragmentView2;
    @BindView(R.id.sale_price)
    TextView salePrice;
    @BindView(R.id.ll_good_details)
    RelativeLayout llGoodDetails;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_goods_activity_name)
    TextView tvGoodsActivityName;
    @BindView(R.id.tv_good_condition)
    TextView tvGoodCondition;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.bootom)
    LinearLayout bootom;
    @BindView(R.id.nest)
    NestedScrollView nest;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.myPre)
    mPre myPre;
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
    /**
     * Shows the promotion countdown text produced by formatLongToTimeStrS on every tick.
     */
    @BindView(R.id.times)
    TextView times;
    /**
     * Rows for the comment adapter: one type 1 header row, then a type 2 row and a type 3 row for
     * each comment shown.
     */
    private List<NewEvaluationAdapterBean> evaluationAdapterBeanList = new ArrayList<>();
    /**
     * Stays null until returnPagerDetails parses the details; the click handlers check it before
     * opening a dialog, and setDialog reads its unit and sku lists.
     */
    private NewGoodsInfoResultBean newGoodsInfoResultBean;
    private NewEvaluationAdapter evaluationAdapter;
    /**
     * Most recent dialog created by setDialog; returnShoppigAdd and returnShopPrePay dismiss it
     * after a successful response.
     */
    private NewShopAddDialog newShopAddDialog;
    /**
     * ADDSHOP, PAY and TUAN are the action codes passed to setDialog; they select what the
     * dialog's confirmation does.
     */
    public int ADDSHOP = 1;
    public int PAY = 2;
    public int TUAN = 3;
    /**
     * sku chosen at the last PAY confirmation; it is overwritten only when the dialog returns a
     * non-null id and is forwarded to the order screen.
     */
    private String skuId = null;
    /**
     * Remaining promotion time. The runnable lowers it by one every second and formats it as
     * seconds.
     */
    private long time;
    /**
     * Quantity (the dialog's ot value) from the last PAY confirmation, passed on as otNum.
     */
    private String nub;
    /**
     * Commodity id captured at the last PAY confirmation, passed on as goodId.
     */
    private String goodId;

    @Override
    public void initPresenter() {

        // Links this view and the model to the presenter, so its results come back through the
        // return callbacks.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_goods_two_details;
    }

    @Override
    public void initView() {
        // The web view and the comment list are set up before initData sends requests, so the
        // callbacks that use web and evaluationAdapter find them ready.
        initWeb();
        initSection();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initData() {
        // Both extras must be non-empty. If either is missing, no request is sent and the page
        // stays unfilled.
        String commodityId = getIntent().getStringExtra("commodityId");
        String commoditySupplierId = getIntent().getStringExtra("commoditySupplierId");
        if (!TextUtils.isEmpty(commodityId)) {
            if (!TextUtils.isEmpty(commoditySupplierId)) {
                mPresenter.requestGoodsInfoBean(commodityId, commoditySupplierId);
                // The comment request passes the commodity id and the string "1".
                mPresenter.requestGoodsCommentBean(commodityId,"1");
            }
        }
    }


    /**
     * Reaches TabLayout's private mTabStrip field by reflection to get the row that holds the tab
     * views. Each tab then gets an equal share of the width, with the given dip margins on both
     * sides.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The lookup depends on the TabLayout class on the device declaring a field named
            // exactly mTabStrip.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dips to pixels with the system display metrics; the int cast truncates. For
        // example, 10 dip at density 2.5 gives 25 px, and 7 dip at 1.5 gives 10.5, which becomes
        // 10.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 makes the LinearLayout split its width equally among all
            // tabs, after the margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private void initWeb() {
        // JavaScript is enabled for the introduction HTML. Wide viewport together with overview
        // mode scales the page to fit the screen width.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        web.getSettings().setLoadWithOverviewMode(true);
        //自适应屏幕
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
    }

    private void initSection() {
        // Nested scrolling is turned off so the comment list moves with the surrounding
        // NestedScrollView instead of scrolling on its own.
        evaluationAdapter = new NewEvaluationAdapter(this);
        pinlunRecy.setLayoutManager(new LinearLayoutManager(this));
        pinlunRecy.setNestedScrollingEnabled(false);
        pinlunRecy.setAdapter(evaluationAdapter);
    }


    /**
     * The error, loading and stop-loading callbacks from the contract have no effect on this
     * screen.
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

    /**
     * Handles every clickable view bound above, dispatching on the view id.
     */
    @OnClick({R.id.iv_share, R.id.iv_back, R.id.ll_home_page, R.id.ll_shop, R.id.ll_service, R.id.motion_fragment_1, R.id.motion_fragment_2, R.id.tv_add_shop, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping share does nothing.
            case R.id.iv_share:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_home_page:
                // Posts an EBLoginBean event carrying 1 for the home-page button, or 2 for the
                // shop button, to any EventBus subscriber, then closes this screen.
                EventBus.getDefault().post(new EBLoginBean(1));
                finish();
                break;
            case R.id.ll_shop:
                EventBus.getDefault().post(new EBLoginBean(2));
                finish();
                break;
            case R.id.ll_service:
                // ACTION_DIAL opens the dialer with the fixed number filled in but does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:12345678901");
                intent.setData(data);
                startActivity(intent);
                break;
            // The first tab shows the detail section and the web view; the second tab hides both.
            // Each tab also enlarges its own label and shrinks the other.
            case R.id.motion_fragment_1:
                detailLayout.setVisibility(View.VISIBLE);
                web.setVisibility(View.VISIBLE);
                fragment1.setTextSize(15);
                fragment2.setTextSize(12);
                break;
            case R.id.motion_fragment_2:
                web.setVisibility(View.GONE);
                detailLayout.setVisibility(View.GONE);
                fragment2.setTextSize(15);
                fragment1.setTextSize(12);
                break;
            case R.id.tv_add_shop:
                // The dialog opens only after the details have loaded. The add button's current
                // label picks the action: "加入购物车" (add to cart) opens the cart dialog, "发起拼团"
                // (start a group buy) opens the group-buy dialog, and any other label does
                // nothing.
                if (newGoodsInfoResultBean != null) {
                    if (tvAddShop.getText().toString().trim().equals("加入购物车")) {
                        setDialog(ADDSHOP);
                    } else if (tvAddShop.getText().toString().trim().equals("发起拼团")) {
                        setDialog(TUAN);
                    }
                }
                break;
            case R.id.tv_buy:
                if (newGoodsInfoResultBean != null) {
                    setDialog(PAY);
                }
                break;
        }
    }

    /**
     * Builds the bean for the purchase dialog from the parsed product and shows the dialog at the
     * bottom of the screen. It needs a non-empty unit list, because it always reads the first
     * unit. For each unit, the promotion price is used unless it is the string "0", in which case
     * the batch price is used. For example, promotion "0" and batch "12.5" give "12.5".
     */
    private void setDialog(final int shopOrPay) {
        //规格
        List<DialogSkuBean.SkuListBean> sku = null;
        // Only a non-empty sku list is handed to the dialog; otherwise it receives null.
        if (newGoodsInfoResultBean.getSkuList() != null) {
            if (newGoodsInfoResultBean.getSkuList().size() > 0) {
                sku = (List<DialogSkuBean.SkuListBean>) newGoodsInfoResultBean.getSkuList();
            }
        }
        NewShopAddDialogBean newShopAddDialogBean;
        // The two-unit form is used only when there are exactly two units and the sku list is
        // null. An empty, non-null sku list falls through to the single-unit form.
        if (newGoodsInfoResultBean.getUnitList().size() == 2 && newGoodsInfoResultBean.getSkuList() == null) {
            String oldPriceSecondUnit;
            String oldPriceFirstUnit;
            if (!newGoodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice().equals("0")) {
                oldPriceSecondUnit = newGoodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice();
            } else {
                oldPriceSecondUnit = newGoodsInfoResultBean.getUnitList().get(1).getCommodityBatchPrice();
            }
            if (!newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                oldPriceFirstUnit = newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice();
            } else {
                oldPriceFirstUnit = newGoodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice();
            }
            // The argument order mixes the two units. The inventory flags, default flags and
            // virtual stores go first unit then second, while weight unit, MOQ and price go second
            // unit then first. Any edit must keep this matching the constructor.
            newShopAddDialogBean = new NewShopAddDialogBean(
                    newGoodsInfoResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newGoodsInfoResultBean.getUnitList().get(1).isCommodityInventoryShow(),
                    newGoodsInfoResultBean.getCommodityMainPic(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()),
                    0, 0,
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityWeightUnit(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityMoq(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityMoq(),
                    oldPriceSecondUnit, oldPriceFirstUnit,
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityMultiple() + "",
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityVirtualStore(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityVirtualStore());
        } else {
            String oldPriceFirstUnit;
            if (!newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                oldPriceFirstUnit = newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice();
            } else {
                oldPriceFirstUnit = newGoodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice();
            }
            // Single-unit form: empty strings fill the slots reserved for a second unit's weight
            // unit, MOQ and multiple.
            newShopAddDialogBean = new NewShopAddDialogBean(
                    newGoodsInfoResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newGoodsInfoResultBean.getCommodityMainPic(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()), 0, 0, "",
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    "", newGoodsInfoResultBean.getUnitList().get(0).getCommodityMoq(), "",
                    oldPriceFirstUnit,
                    "",
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityVirtualStore());

        }
        // Writes the whole dialog bean as JSON to standard output.
        System.out.println("数据输出---------" + GsonUtils.toJson(newShopAddDialogBean));
        newShopAddDialog = new NewShopAddDialog(this, this, newShopAddDialogBean, sku);
        newShopAddDialog.show();
        // The window is adjusted after show: it is pinned to the bottom, full width, as tall as
        // its content, and uses the mystyle animation.
        Window dialogWindow = newShopAddDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        dialogWindow.setAttributes(lp);

        // On confirmation the dialog returns two quantities (om and ot) and a sku id. PAY stores
        // skuId, nub and goodId, then requests order preparation with type 2. ADDSHOP requests a
        // cart add. TUAN requests order preparation with type 3 but stores nothing, so the order
        // screen later gets whatever an earlier PAY left in those fields.
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String om, String ot, String skuId) {

                if (shopOrPay == PAY) {


                    // A null sku id from the dialog leaves the previously stored one in place.
                    if (skuId != null) {
                        NewGoodsDetailsTwoActivity.this.skuId = skuId;
                    }

                    nub = ot;

                    goodId = newGoodsInfoResultBean.getCommodityId() + "";

                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(newGoodsInfoResultBean.getCommodityId() + "", newGoodsInfoResultBean.getCommoditySupplierId() + "", ot, om, skuId, 2));
                }
                if (shopOrPay == ADDSHOP) {
                    mPresenter.requestShoppigAdd(newGoodsInfoResultBean.getCommodityId() + "", newGoodsInfoResultBean.getCommoditySupplierId() + "", ot, om, skuId);
                }
                if (shopOrPay == TUAN) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(newGoodsInfoResultBean.getCommodityId() + "", newGoodsInfoResultBean.getCommoditySupplierId() + "", ot, om, skuId, 3));
                }
            }
        });
    }

    /**
     * Builds the JSON body for order preparation: a one-element array holding one map. om and
     * skuId are left out when empty, and joinPromotion is true only for type 3. For example, ids
     * "5" and "9", ot "2", empty om, null sku and type 3 give
     * [{"supplierId":"9","commodityId":"5","commodityOtNum":"2","joinPromotion":true}]. HashMap
     * may order the keys differently.
     */
    private String initPurchaseIds(String commodityId, String commoditySupplierId, String ot, String om, String skuId, int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("supplierId", commoditySupplierId);
        map.put("commodityId", commodityId);
        map.put("commodityOtNum", ot);
        if (!TextUtils.isEmpty(om)) {
            map.put("commodityOmNum", om);
        }
        if (!TextUtils.isEmpty(skuId)) {
            map.put("skuId", skuId);
        }
        if (type == 3) {
            map.put("joinPromotion", true);
        } else {
            map.put("joinPromotion", false);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        // The list is converted once for the log line and again for the return value.
        LogUtils.loge("map=" + JsonConvertUtils.convertArray2Json(list));
        return JsonConvertUtils.convertArray2Json(list);
    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean newShopChangeBean) {
        // Success is recognised only when the result equals the literal "执行成功" (executed
        // successfully). Any other result leaves the dialog open and shows no message.
        if (newShopChangeBean.getResult() != null) {
            if (newShopChangeBean.getResult().equals("执行成功")) {
                newShopAddDialog.dismiss();
                ToastUitl.showShort("添加成功");
            }
        }
    }

    @Override
    public void returnPagerDetails(NewGoodsInfoBean newGoodsInfoBean) {
        // The details arrive as a JSON string inside result and are parsed with Gson. An empty
        // result leaves the page unchanged and the bean null.
        if (!TextUtils.isEmpty(newGoodsInfoBean.getResult())) {
            Gson gson = new Gson();
            newGoodsInfoResultBean = gson.fromJson(newGoodsInfoBean.getResult(), NewGoodsInfoResultBean.class);
            // The name goes through URLDUtils before it is shown; the advertising text below is
            // handled the same way.
            tvGoodData.setText(URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()));
            // Reads the first unit only when the unit list is present and non-empty.
            if (newGoodsInfoResultBean.getUnitList() != null && !newGoodsInfoResultBean.getUnitList().isEmpty()) {
                // The first unit's market retail price is shown with two decimals.
                // Double.parseDouble throws on text that is not a number, so the sale price must
                // be numeric.
                tvOldMoney.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(
                        newGoodsInfoResultBean.getUnitList().get(0).getCommoditySalePrice())));//市场零售价
            }
            // Strike-through is applied to the old price whether or not a price was set.
            tvOldMoney.getPaint().setFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // When skus exist, only the first one is displayed. Its price is parsed and turned
            // back into a string, so "12.50" with unit "box" shows as "12.5/box". Barcode, minimum
            // order and production date show the "暂无" (none) placeholder.
            if (newGoodsInfoResultBean.getSkuList() != null && newGoodsInfoResultBean.getSkuList().size() > 0) {
                String newPrice = Double.parseDouble(newGoodsInfoResultBean.getSkuList().get(0).getSkuPrice()) + "/"+newGoodsInfoResultBean.getSkuList().get(0).getSkuWeightUnit();
                tvNewMoney.setText(newPrice);
                omMoney.setText("");
                tiaoma.setText("暂无");
                qigou.setText("暂无");
                can.setText("暂无");
                kucun.setText(newGoodsInfoResultBean.getSkuList().get(0).getSkuInventory());
                guige.setText(newGoodsInfoResultBean.getSkuList().get(0).getSkuWeightUnit());
                salePrice.setText(newGoodsInfoResultBean.getSkuList().get(0).getSkuPrice());
            } else {
                // Builds one text per row: gg is stock, guiG the unit names, gui_qi the sale price
                // per unit, cunhuo the minimum order per unit, newMoney the first unit's price and
                // omMoneys the second unit's price. A unit contributes only when its default flag
                // equals 1.
                if (newGoodsInfoResultBean.getUnitList() != null && !newGoodsInfoResultBean.getUnitList().isEmpty()) {
                    List<NewGoodsInfoResultBean.UnitListBean> unitList = newGoodsInfoResultBean.getUnitList();
                    String cunhuo = "";
                    String newMoney = "";
                    String gg = "";
                    String guiG = "";
                    String gui_qi = "";
                    String omMoneys = "";
                    // The promotion path uses only the first retail promotion and starts the
                    // countdown from its end date.
                    if (newGoodsInfoResultBean.isParticipatePromotion()) {
                        //促销
                        promotionLayout.setVisibility(View.VISIBLE);
                        List<NewGoodsInfoResultBean.RetailPromotionListBean> promotionLists = newGoodsInfoResultBean.getRetailPromotionList();
                        NewGoodsInfoResultBean.RetailPromotionListBean retailPromotionListBean = promotionLists.get(0);
                        // The difference from today to the promotion end is stored in time, which
                        // the countdown treats as seconds.
                        time = Strings.getTimeExpend(Strings.getToday(), retailPromotionListBean.getPromotionEndDate());
                        initTime();
                        //单位促销价
                        double highPromotionPrice = Double.parseDouble(unitList.get(0).getCommodityPromotionPrice());
                        if (unitList.get(0).getCommodityUnitDefault() == 1) {
                            gg = unitList.get(0).getCommodityVirtualStore() + unitList.get(0).getCommodityWeightUnit();
                            guiG = unitList.get(0).getCommodityWeightUnit();
                            gui_qi = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.get(0).getCommoditySalePrice())) + "/" + unitList.get(0).getCommodityWeightUnit();
                            cunhuo = unitList.get(0).getCommodityMoq() + "/" + unitList.get(0).getCommodityWeightUnit();
                            // Promotion type 1 targets the first unit. The promotion price becomes
                            // the main price and the batch price is shown struck through with a ￥
                            // prefix. Because the price passes through a double, "8.00" is
                            // displayed as "8.0".
                            if (retailPromotionListBean.getPromotionCommodityType() == 1) {
                                newMoney = highPromotionPrice + "/" + unitList.get(0).getCommodityWeightUnit();
                                String highOldPrice = "￥" + unitList.get(0).getCommodityBatchPrice();
                                tvOldMoney.setVisibility(View.VISIBLE);
                                tvOldMoney.getPaint().setFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tvOldMoney.setText(highOldPrice);
                            } else {

                                newMoney = unitList.get(0).getCommodityBatchPrice() + "/" + unitList.get(0).getCommodityWeightUnit();
                            }
                        }

                        // A second unit is considered only when the list has exactly two entries.
                        if (unitList.size() == 2) {
                            if (unitList.get(1).getCommodityUnitDefault() == 1) {
                                //单位促销价
                                double lowPromotionPrice = Double.parseDouble(unitList.get(1).getCommodityPromotionPrice());
                                // The second unit's stock is the first unit's virtual store
                                // divided by the multiple, rounded. For example, 100 / 12 = 8.33
                                // gives 8. The division is in double because highStore is a
                                // double.
                                double highStore = Double.parseDouble(unitList.get(0).getCommodityVirtualStore());
                                int multiple = unitList.get(1).getCommodityMultiple();
                                // An empty gg means the first unit did not contribute, so the
                                // second unit's values stand alone. Otherwise they are appended
                                // after a comma, for example "100box,8case".
                                if (gg.equals("")) {
                                    gg = Math.round(highStore / multiple) + unitList.get(1).getCommodityWeightUnit();
                                    guiG = unitList.get(1).getCommodityWeightUnit();
                                    gui_qi = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.get(1).getCommoditySalePrice())) + "/" + unitList.get(1).getCommodityWeightUnit();
                                    cunhuo = unitList.get(1).getCommodityMoq() + "/" + unitList.get(1).getCommodityWeightUnit();
                                } else {
                                    gg = gg + "," + Math.round(highStore / multiple) + unitList.get(1).getCommodityWeightUnit();
                                    guiG = guiG + "," + unitList.get(1).getCommodityWeightUnit();
                                    gui_qi = gui_qi + "," + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.get(1).getCommoditySalePrice())) + "/" + unitList.get(1).getCommodityWeightUnit();
                                    cunhuo = cunhuo + "," + unitList.get(1).getCommodityMoq() + "/" + unitList.get(1).getCommodityWeightUnit();
                                }
                                // Promotion type 2 targets the second unit: its promotion price is
                                // shown, and its batch price appears struck through in
                                // oldPriceSecondUnit.
                                if (retailPromotionListBean.getPromotionCommodityType() == 2) {
                                    omMoneys = lowPromotionPrice + "/" + unitList.get(1).getCommodityWeightUnit();
                                    String lowOldPrice = "￥" + unitList.get(1).getCommodityBatchPrice();
                                    oldPriceSecondUnit.setVisibility(View.VISIBLE);
                                    oldPriceSecondUnit.getPaint().setFlags(oldPriceSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    oldPriceSecondUnit.setText(lowOldPrice);
                                } else {
                                    omMoneys =unitList.get(1).getCommodityBatchPrice() + "/" + unitList.get(1).getCommodityWeightUnit();
                                }

                            }
                        }
                    } else {
                        //原价
                        double price1 = Double.parseDouble(unitList.get(0).getCommodityBatchPrice());
                        // The regular-price path uses the first unit's batch price, builds the
                        // rows the same way, and shows no struck-through price.
                        if (unitList.get(0).getCommodityUnitDefault() == 1) {
                            gg = unitList.get(0).getCommodityVirtualStore() + unitList.get(0).getCommodityWeightUnit();
                            guiG = unitList.get(0).getCommodityWeightUnit();
                            gui_qi = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.get(0).getCommoditySalePrice())) + "/" + unitList.get(0).getCommodityWeightUnit();
                            cunhuo = unitList.get(0).getCommodityMoq() + "/" + unitList.get(0).getCommodityWeightUnit();
                            newMoney = price1 + "/" + unitList.get(0).getCommodityWeightUnit();
                        }
                        if (unitList.size() == 2) {
                            if (unitList.get(1).getCommodityUnitDefault() == 1) {
                                double highStore = Double.parseDouble(unitList.get(0).getCommodityVirtualStore());
                                int multiple = unitList.get(1).getCommodityMultiple();
                                if (gg.equals("")) {
                                    gg = Math.round(highStore / multiple) + unitList.get(1).getCommodityWeightUnit();
                                    guiG = unitList.get(1).getCommodityWeightUnit();
                                    gui_qi = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.get(1).getCommoditySalePrice())) + "/" + unitList.get(1).getCommodityWeightUnit();
                                    cunhuo = unitList.get(1).getCommodityMoq() + "/" + unitList.get(1).getCommodityWeightUnit();
                                } else {
                                    gg = gg + "," + Math.round(highStore / multiple) + unitList.get(1).getCommodityWeightUnit();
                                    guiG = guiG + "," + unitList.get(1).getCommodityWeightUnit();
                                    gui_qi = gui_qi + "," + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.get(1).getCommoditySalePrice())) + "/" + unitList.get(1).getCommodityWeightUnit();
                                    cunhuo = cunhuo + "," + unitList.get(1).getCommodityMoq() + "/" + unitList.get(1).getCommodityWeightUnit();
                                }
                                // Without a promotion, the second unit always shows its batch
                                // price.
                                omMoneys = unitList.get(1).getCommodityBatchPrice() + "/" + unitList.get(1).getCommodityWeightUnit();
                            }
                        }
                    }
                    // The texts are applied together. Any row that no default unit filled stays an
                    // empty string.
                    qigou.setText(cunhuo);
                    salePrice.setText(gui_qi);
                    guige.setText(guiG);
                    kucun.setText(gg);
                    tvNewMoney.setText(newMoney);
                    omMoney.setText(omMoneys);
                    // The production date is taken from the first unit and formatted with
                    // NewGoodsDetailsActivity.stampToDates. A null date shows "暂无".
                    if (unitList.get(0).getCommodityBirthDay() != null) {
                        can.setText(NewGoodsDetailsActivity.stampToDates(unitList.get(0).getCommodityBirthDay()));
                    } else {
                        can.setText("暂无");
                    }
                    tiaoma.setText(unitList.get(0).getCommodityMainBarcode());
                } else {
                    // With neither skus nor units, prices and stock are cleared and the other rows
                    // show placeholders.
                    tvNewMoney.setText("");
                    omMoney.setText("");
                    tiaoma.setText("暂无");
                    kucun.setText("");
                    can.setText("暂无");
                    qigou.setText("暂无");
                }
            }
            tvGoodJj.setText(URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityAdContent()));
            // Picture paths that are null are skipped. The banner is set up and started only if at
            // least one path remains.
            if (newGoodsInfoResultBean.getPicList() != null && newGoodsInfoResultBean.getPicList().size() > 0) {
                List<String> img = new ArrayList<>();
                for (int i = 0; i < newGoodsInfoResultBean.getPicList().size(); i++) {
                    if (newGoodsInfoResultBean.getPicList().get(i).getCommodityPicPath() != null) {
                        img.add((newGoodsInfoResultBean.getPicList().get(i).getCommodityPicPath()));
                    }
                }
                if (img.size() > 0) {
                    banner.setBannerStyle(2);
                    //设置图片加载器
                    banner.setImageLoader(new BannerAdapter());
                    //设置图片资源:可以是图片url，也可以是图片资源id，也可以是bitmap对象
                    banner.setImages(img);
                    //设置轮播的动画效果
                    banner.setBannerAnimation(Transformer.Default);
                    //自动轮播及轮播间隔时间
                    banner.isAutoPlay(true);
                    // With autoplay on, pages advance every 3000 ms.
                    banner.setDelayTime(3000);
                    //设置指示器位置（当banner模式中有指示器时）
                    banner.setIndicatorGravity(6);
                    //banner设置方法全部调用完毕时最后调用
                    banner.setImages(img)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            }).start();
                }
            }
            try {
                // The introduction is URL-decoded as UTF-8, so "%3Cp%3E" becomes "<p>" and "+"
                // becomes a space. It is then passed through GetNewContent and loaded as HTML with
                // a null base URL.
                String content = URLDecoder.decode(newGoodsInfoResultBean.getCommodityIntroduce(), "UTF-8");
                System.out.println("shuju ------------" + content);
                web.loadDataWithBaseURL(null, GetNewContent.getNewContent(content), "text/html", "utf-8", null);
                // Links tapped in the introduction load inside the same WebView; returning true
                // stops the system from handing them to another app.
                web.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When order preparation succeeds, opens NewOrderActivity with the result, fixed type "1" and
     * peiS "2", plus the skuId, quantity and commodity id saved at the last PAY confirmation, then
     * closes the dialog.
     */
    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean newGoodsPrePopulatedBean) {
        if (newGoodsPrePopulatedBean.getResult() != null) {
            Intent intent = new Intent(mContext, NewOrderActivity.class);
            intent.putExtra("pageDetails", newGoodsPrePopulatedBean.getResult());
            intent.putExtra("type", "1");
            intent.putExtra("peiS", "2");
            intent.putExtra("skuId", skuId);
            intent.putExtra("otNum",nub);
            intent.putExtra("goodId",goodId);
            startActivity(intent);
            newShopAddDialog.dismiss();
        }
    }

    @Override
    public void returnGoodsCommentBean(GoodsCommentBean goodsCommentBean) {
        // Comments arrive as a JSON string inside result and are parsed with Gson; an empty result
        // adds nothing.
        if (!TextUtils.isEmpty(goodsCommentBean.getResult())) {
            Gson gson = new Gson();
            GoodsCommentResultBean goodsCommentResultBean = gson.fromJson(goodsCommentBean.getResult(), GoodsCommentResultBean.class);
            // The header entry takes the goods id from the launch intent, so it does not depend on
            // the details response. Entries are appended to the existing list.
            evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(1, getIntent().getStringExtra("commodityId")));
            // Each comment adds two rows for the same bean. For example, five comments give 1
            // header + 3 × 2 = 7 rows. When the page list is empty, the header is still added to
            // the list, but the adapter is not updated.
            if(goodsCommentResultBean.getPageList()!=null&&goodsCommentResultBean.getPageList().size()>0) {
                // at most three comments are shown
                int count = Math.min(3, goodsCommentResultBean.getPageList().size());
                for (int i = 0; i < count; i++) {
                   GoodsCommentResultBean.PageListBean  bean = goodsCommentResultBean.getPageList().get(i);
                    evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(2, bean));
                    evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(3, bean));
                }
                evaluationAdapter.setList(evaluationAdapterBeanList);
            }
        }
    }

    /**
     * Schedules the first countdown tick one second from now.
     */
    private void initTime() {
        handler.postDelayed(runnable, 1000); // 启动延时任务
    }

    /**
     * The handler is created when the activity is constructed, so ticks run on that thread's
     * looper and may update views.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Each tick lowers time by one, shows it, and reschedules while time is above zero.
            // Starting from 2, the screen shows 0:0:1 and then 0:0:0, after which the activity
            // closes.
            time--;
            String countdownTvText = formatLongToTimeStrS(time);
            times.setText(countdownTvText);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(runnable);
                finish();
            }
        }
    };

    /**
     * Splits a count of seconds into hours, minutes and seconds without zero padding. For example,
     * 3725 gives 1:2:5 (3725 / 60 = 62 minutes with 5 seconds left; 62 minutes = 1 hour and 2
     * minutes). The long is narrowed to int first.
     */
    public String formatLongToTimeStrS(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        return (hour + ":" + minute + ":" + second);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the countdown stops once the activity is destroyed.
        handler.removeCallbacks(runnable);
    }
}
