/*
 * Shows a product's detail page: it reads the commodity ids from the launching intent, asks the
 * presenter for the product info and its comments, and fills the views when the presenter calls
 * back. The product result is parsed from JSON and kept in a field. That field later feeds the
 * quantity dialog opened by the add-to-cart, group-buy or buy buttons. The dialog's confirm
 * callback sends either a cart-add request or a pre-order request, and a successful pre-order
 * reply opens the order screen. Two tabs switch between an HTML introduction in a WebView and a
 * comment list. When the first retail promotion ends in the future, a Handler runnable counts the
 * remaining seconds down once per second until it reaches zero or the activity is destroyed.
 */
package com.prilavik.opchangegou.ui.home.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.ui.classification.activity.NewOrderActivity;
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
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.imageUtils.GetNewContent;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.wayUtils.PromotionTypeEnum;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品页
 */

public class NewGoodsDetailsActivity extends BaseActivity<NewGoodsInfoPresenter, NewGoodsInfoModel> implements NewGoodsInfoContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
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
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_goods_activity_name)
    TextView tvGoodsActivityName;
    @BindView(R.id.tv_good_data)
    TextView tvGoodData;
    @BindView(R.id.ll_good_details)
    LinearLayout llGoodDetails;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_new_money)
    TextView tvNewMoney;
    @BindView(R.id.tv_new_advice_money)
    TextView tvNewAdviceMoney;
    @BindView(R.id.tv_new_unit)
    TextView tvNewUnit;
    @BindView(R.id.tv_good_for_purchasing)
    TextView tvGoodForPurchasing;
    @BindView(R.id.tv_good_mqq)
    TextView tvGoodMqq;
    @BindView(R.id.tv_good_date)
    TextView tvGoodDate;
    @BindView(R.id.tv_good_expiration_date)
    TextView tvGoodExpirationDate;
    @BindView(R.id.tv_good_bar_code)
    TextView tvGoodBarCode;
    @BindView(R.id.ll_good_web)
    LinearLayout llGoodWeb;
    @BindView(R.id.ll_good_recycler)
    LinearLayout llGoodRecycler;
    @BindView(R.id.view_good_web)
    View viewGoodWeb;
    @BindView(R.id.view_good_recycler)
    View viewGoodRecycler;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Remaining seconds of the promotion countdown, set in returnPagerDetails and decreased by one
     * on each run of the runnable.
     */
    private long time;

    /**
     * Null until returnPagerDetails parses a non-empty result, which is why the add and buy clicks
     * check it before building the dialog.
     */
    private NewGoodsInfoResultBean newGoodsInfoResultBean;
    /**
     * Holds the most recently shown quantity dialog; returnShoppigAdd and returnShopPrePay dismiss
     * it, so they rely on setDialog having run before the request they answer.
     */
    private NewShopAddDialog newShopAddDialog;

    /**
     * Mode codes passed to setDialog and compared inside its confirm listener; PAY and TUAN both
     * lead to a pre-order request, told apart only by the promotion value 2 or 3 given to
     * initPurchaseIds.
     */
    public int ADDSHOP = 1;
    public int PAY = 2;
    public int TUAN = 3;

    /**
     * The adapter is handed evaluationAdapterBeanList once in initAdapter, and
     * returnGoodsCommentBean appends to that same list instance.
     */
    private NewEvaluationAdapter evaluationAdapter;
    private List<NewEvaluationAdapterBean> evaluationAdapterBeanList;

    /**
     * On API 21 and above, lets the content lay out behind the status bar and makes the bar
     * transparent, so the top of the page shows through it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initSection() {

    }

    @Override
    public int getLayoutId() {
        // Layout whose views are bound to the @BindView fields above.
        return R.layout.activity_new_goods_details;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so its request results come back through
        // the return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The WebView and adapter are set up before initChange toggles their visibility, and
        // initData runs last so every view is ready before any response arrives.
        initWeb();
        initAdapter();
        initChange(1);
        initData();
    }

    /**
     * Both ids must be non-empty; otherwise no request is sent and the page stays unfilled, and
     * the add and buy buttons do nothing because the product stays null.
     */
    private void initData() {
        String commodityId = getIntent().getStringExtra("commodityId");
        String commoditySupplierId = getIntent().getStringExtra("commoditySupplierId");
        if (!TextUtils.isEmpty(commodityId)&&!TextUtils.isEmpty(commoditySupplierId)){
            mPresenter.requestGoodsInfoBean(commodityId,commoditySupplierId);
            mPresenter.requestGoodsCommentBean(commodityId,"1");
        }
    }

    /**
     * Applies the WebView settings once; the introduction HTML itself is loaded later in
     * returnPagerDetails.
     */
    private void initWeb() {
        //支持js
        web.getSettings().setJavaScriptEnabled(true);
        //解决部分页面显示很小的问题
        web.getSettings().setUseWideViewPort(true);
        //解决加载的页面适应手机屏幕
        web.getSettings().setLoadWithOverviewMode(true);
        //隐藏缩放按钮
        web.getSettings().setBuiltInZoomControls(false);
        //支持缩放
        web.getSettings().setSupportZoom(true);
        // Pinch zoom stays on through setSupportZoom, while the on-screen zoom buttons are kept
        // hidden.
        web.getSettings().setDisplayZoomControls(false);
        //适应屏幕
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * Builds a vertical list for the comment section; it starts empty and is filled when the
     * comment response arrives.
     */
    private void initAdapter() {
        evaluationAdapterBeanList = new ArrayList<>();
        evaluationAdapter = new NewEvaluationAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(evaluationAdapter);
        // Keeps the list out of nested scrolling with its parent, so the list is not scrolled on
        // its own inside the page.
        recycler.setNestedScrollingEnabled(false);
        evaluationAdapter.setList(evaluationAdapterBeanList);
    }

    @OnClick({R.id.tv_add_shop, R.id.tv_buy, R.id.ll_home_page, R.id.ll_shop, R.id.ll_good_web, R.id.ll_good_recycler,R.id.iv_back,R.id.ll_share,R.id.ll_service})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids listed in the annotation without a matching
        // case fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.ll_share:

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_shop:
                // The add button's current label picks the mode: the cart label opens the dialog
                // as ADDSHOP, the group-buy label as TUAN, and any other text opens nothing.
                if (newGoodsInfoResultBean != null) {
                    if (tvAddShop.getText().toString().trim().equals("加入购物车")) {
                        setDialog(ADDSHOP);
                    } else if (tvAddShop.getText().toString().trim().equals("发起拼团")) {
                        setDialog(TUAN);
                    }
                }
                break;
            case R.id.tv_buy:
                // Buying needs the parsed product, because setDialog reads its units and SKUs.
                if (newGoodsInfoResultBean != null) {
                    setDialog(PAY);
                }
                break;
            case R.id.ll_home_page:
                // Posts an EBLoginBean carrying 1 on the default EventBus before finishing; the
                // ll_shop case does the same with 2, leaving the reaction to whichever subscriber
                // receives it.
                EventBus.getDefault().post(new EBLoginBean(1));
                finish();
                break;
            case R.id.ll_shop:
                EventBus.getDefault().post(new EBLoginBean(2));
               finish();
                break;
            case R.id.ll_good_web:
                // The two tab headers map to initChange modes 1 (introduction) and 2 (comments).
                initChange(1);
                break;
            case R.id.ll_good_recycler:
                initChange(2);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog's data from the loaded product and shows it; it needs
     * newGoodsInfoResultBean set and its unit list to have at least one entry.
     */
    private void setDialog(int type) {
        List<DialogSkuBean.SkuListBean> skuList = null;
        // An empty SKU list is passed on as null, so the dialog gets either a non-empty list or
        // null.
        if (newGoodsInfoResultBean.getSkuList() != null && newGoodsInfoResultBean.getSkuList().size() > 0) {
            skuList = newGoodsInfoResultBean.getSkuList();
        }
        NewShopAddDialogBean bean;
        // Exactly two units use the two-unit constructor with both entries; any other size uses
        // only the first entry.
        if (newGoodsInfoResultBean.getUnitList().size() == 2) {
            String unit1Price;
            // Each unit's price is its promotion price unless that string equals "0", in which
            // case the batch price is used; for example promotion "0" and batch "12.5" give
            // "12.5".
            if (!newGoodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice().equals("0")) {
                unit1Price = newGoodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice();
            } else {
                unit1Price = newGoodsInfoResultBean.getUnitList().get(1).getCommodityBatchPrice();
            }
            String unit0Price;
            if (!newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                unit0Price = newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice();
            } else {
                unit0Price = newGoodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice();
            }
            // The arguments mix unit 0 and unit 1 in an order that changes from field to field:
            // the inventory flags go 0 then 1, while the weight units, MOQs and prices go 1 then
            // 0. Keep the order aligned with the constructor's parameters when editing.
            bean = new NewShopAddDialogBean(newGoodsInfoResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newGoodsInfoResultBean.getUnitList().get(1).isCommodityInventoryShow(),
                    newGoodsInfoResultBean.getCommodityMainPic(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()), 0, 0,
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityWeightUnit(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityMoq(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityMoq(),
                    unit1Price,
                    unit0Price,
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityMultiple() + "",
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityVirtualStore(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityVirtualStore()
            );

        } else {
            String unit0Price;
            if (!newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                unit0Price = newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice();
            } else {
                unit0Price = newGoodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice();
            }
            // The single-unit constructor gets empty strings in the slots that the two-unit form
            // fills from the second unit.
            bean = new NewShopAddDialogBean(newGoodsInfoResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newGoodsInfoResultBean.getCommodityMainPic(),
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                     URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()), 0, 0, "",
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    "",
                    newGoodsInfoResultBean.getUnitList().get(0).getCommodityMoq(), "",
                    unit0Price,
                    "", newGoodsInfoResultBean.getUnitList().get(0).getCommodityVirtualStore());
        }
        // The dialog is shown first and its window is adjusted afterwards. It is pinned to the
        // bottom with the mystyle animation, spans the full width and takes the height of its
        // content.
        newShopAddDialog = new NewShopAddDialog(this, this, bean, skuList);
        newShopAddDialog.show();
        Window window = newShopAddDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The listener captures type from this call, so each dialog remembers which button opened
        // it. dialogNumBEAN becomes the ot quantity and dialogNumBOX the om quantity in both
        // request paths.
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String dialogNumBOX, String dialogNumBEAN, String skuId) {
                // PAY and TUAN send the same pre-order request and differ only in the promotion
                // argument; initPurchaseIds sets joinPromotion true only for 3.
                if (type == PAY) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds("" + newGoodsInfoResultBean.getCommodityId(), "" + newGoodsInfoResultBean.getCommoditySupplierId(), dialogNumBEAN, dialogNumBOX, skuId,2));
                }
                if (type == ADDSHOP) {
                    mPresenter.requestShoppigAdd("" + newGoodsInfoResultBean.getCommodityId(), "" + newGoodsInfoResultBean.getCommoditySupplierId(), dialogNumBEAN, dialogNumBOX, skuId);
                }
                if (type==TUAN){
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds("" + newGoodsInfoResultBean.getCommodityId(), "" + newGoodsInfoResultBean.getCommoditySupplierId(), dialogNumBEAN, dialogNumBOX, skuId,3));
                }
            }
        });
    }

    /**
     * Mode 1 shows the WebView and the introduction tab's indicator, and mode 2 shows the comment
     * list and its indicator; any other value changes nothing.
     */
    private void initChange(int position) {
        LinearLayout.LayoutParams web_params = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
        LinearLayout.LayoutParams recycler_params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        if (position == 1) {
            llGoodWeb.setVisibility(VISIBLE);
            llGoodRecycler.setVisibility(VISIBLE);
            viewGoodWeb.setVisibility(VISIBLE);
            viewGoodRecycler.setVisibility(GONE);
            web.setVisibility(VISIBLE);
            recycler.setVisibility(GONE);
        }
        if (position == 2) {
            llGoodWeb.setVisibility(VISIBLE);
            llGoodRecycler.setVisibility(VISIBLE);
            viewGoodWeb.setVisibility(GONE);
            viewGoodRecycler.setVisibility(VISIBLE);
            web.setVisibility(GONE);
            recycler.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds a one-element JSON array for the pre-order request. For example ids "7" and "9",
     * otNum "2", an empty omNum, a null skuId and promotion 2 give one object with supplierId "9",
     * commodityId "7", commodityOtNum "2" and joinPromotion false. The empty omNum and null skuId
     * are left out because TextUtils.isEmpty is true for both.
     */
    private String initPurchaseIds(String CommodityId, String CommoditySupplierId, String otNum, String omNum, String skuId, int promotion) {
        Map<String, Object> map = new HashMap<>();
        map.put("supplierId", CommoditySupplierId);
        map.put("commodityId", CommodityId);
        map.put("commodityOtNum", otNum);
        if (!TextUtils.isEmpty(omNum))
            map.put("commodityOmNum", omNum);
        if (!TextUtils.isEmpty(skuId))
            map.put("skuId", skuId);
        if (promotion==3){
            map.put("joinPromotion", true);
        }
        else {
            map.put("joinPromotion", false);
        }
        // HashMap gives no fixed key order, so the order of keys in the JSON object is not
        // guaranteed.
        List<Map<String, Object>> mapList = new ArrayList<>();
        mapList.add(map);
        // The list is serialized twice: once for the log line and once for the return value.
        LogUtils.loge("map=" + JsonConvertUtils.convertArray2Json(mapList));
        return JsonConvertUtils.convertArray2Json(mapList);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * Only the exact result text "执行成功" counts as success and closes the dialog with a toast; any
     * other result, or a null one, leaves the dialog open and shows nothing.
     */
    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {
                newShopAddDialog.dismiss();
                ToastUitl.showShort("添加成功");
            }
        }
    }

    /**
     * Parses the product JSON and fills the page. Every branch reads the first unit, so the unit
     * list must be non-empty, and each price string must parse as a double or Double.valueOf
     * throws.
     */
    @Override
    public void returnPagerDetails(NewGoodsInfoBean bean) {
        if (!TextUtils.isEmpty(bean.getResult())) {
            newGoodsInfoResultBean = new Gson().fromJson(bean.getResult(), NewGoodsInfoResultBean.class);
            //标题
            tvGoodData.setText(URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()));
            // The old price is unit 0's sale price, formatted by MoneyUtil with two decimals.
            tvOldMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getUnitList().get(0).getCommoditySalePrice())));
            // The strike-through is added to the paint flags already set.
            tvOldMoney.getPaint().setFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // 单品促价
            if (!newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                // 促销价
                tvNewMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice())));
                // 建议零售价
                tvNewAdviceMoney.setText("建议零售价：￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice())) + "/" + newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit());
            }
            // 多规格
            else if (newGoodsInfoResultBean.getSkuList() != null && newGoodsInfoResultBean.getSkuList().size() > 0) {
                // 规格价
                tvNewMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getSkuList().get(0).getSkuPrice())));
                // 建议零售价
                tvNewAdviceMoney.setText("建议零售价：￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getSkuList().get(0).getSkuPrice()))
                        + "/" + newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit());
                // Only the multi-SKU branch hides the unit label; the setText below still runs,
                // but the label stays hidden.
                tvNewUnit.setVisibility(GONE);
            }
            // 单品普通
            else {
                // 批发价
                tvNewMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice())));
                // 建议零售价
                tvNewAdviceMoney.setText("建议零售价：￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newGoodsInfoResultBean.getUnitList().get(0).getCommoditySalePrice()))
                        + "/" + newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit());
            }
            //规格
            tvNewUnit.setText("规格：" + newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit());
            //起订
            tvGoodMqq.setText("起订：" + newGoodsInfoResultBean.getUnitList().get(0).getCommodityMoq() + newGoodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit());
            //生产日期
            if (newGoodsInfoResultBean.getUnitList().get(0).getCommodityBirthDay() != null) {
                // The birth day is a millisecond timestamp string, shown as a plain date through
                // stampToDates.
                tvGoodDate.setText("生产日期：" + stampToDates(newGoodsInfoResultBean.getUnitList().get(0).getCommodityBirthDay()));
            } else {
                tvGoodDate.setText("生产日期：" + "暂无");
            }
            // Collects every picture path in list order and hands them to AdViewpagerUtil together
            // with the pager and llHome.
            if (newGoodsInfoResultBean.getPicList() != null && newGoodsInfoResultBean.getPicList().size() > 0) {
                String[] stringArray = new String[newGoodsInfoResultBean.getPicList().size()];
                for (int i = 0; i < newGoodsInfoResultBean.getPicList().size(); i++) {
                    stringArray[i] = newGoodsInfoResultBean.getPicList().get(i).getCommodityPicPath();
                }
                if (stringArray.length > 0) {
                    new AdViewpagerUtil(this, vp, llHome, stringArray);
                }
            }
            try {
                // The introduction is URL-decoded as UTF-8 and passed through GetNewContent before
                // loading. Every Java platform supports UTF-8, so the catch below only satisfies
                // the checked exception.
                String web_data = URLDecoder.decode(newGoodsInfoResultBean.getCommodityIntroduce(), "UTF-8");
                // A null base URL loads the HTML without a page origin, and the declared encoding
                // matches the decoding charset.
                web.loadDataWithBaseURL(null, GetNewContent.getNewContent(web_data), "text/html", "utf-8", null);
                // Loading each clicked URL in the same view and returning true keeps link
                // navigation inside this WebView.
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
            // Only the first retail promotion drives the banner. Its type code gives the label
            // through PromotionTypeEnum, and its end date and time give the deadline.
            if (newGoodsInfoResultBean.getRetailPromotionList() != null && newGoodsInfoResultBean.getRetailPromotionList().size() > 0) {
                llActivity.setVisibility(VISIBLE);
                String type = PromotionTypeEnum.getEnumByCode(newGoodsInfoResultBean.getRetailPromotionList().get(0).getPromotionType()).getDesc();
                String endData = newGoodsInfoResultBean.getRetailPromotionList().get(0).getPromotionEndDate();
                String endTime = newGoodsInfoResultBean.getRetailPromotionList().get(0).getPromotionEndTime();
                String endDate = TimeUtil.formatData("yyyy-MM-dd", endData);
                // The joined "yyyy-MM-dd HH:mm" text is turned into a timestamp string that is
                // compared with currentTimeMillis, so it is treated as milliseconds.
                String s = TimeUtil.date2TimeStamp(endDate + " " + endTime, "yyyy-MM-dd HH:mm");
                LogUtils.loge("endDate=" + endDate);
                LogUtils.loge("endTime=" + s);
                long s1 = System.currentTimeMillis();
                // Milliseconds left are divided by 1000 and truncated to whole seconds. For
                // example, an end 90,061,500 ms ahead gives 90061.
                time = (Long.valueOf(s) - s1) / 1000;
                tvGoodsActivityName.setText(type + "商品");
                // The countdown starts only when the end is still ahead; a past or current end
                // leaves the banner showing without ticking.
                if (time > 0) {
                    handler.postDelayed(runnable, 1000);
                }
            } else {
                llActivity.setVisibility(GONE);
            }
        }
    }

    /**
     * Created during the activity's construction, so posted runnables run on that thread's looper
     * and may update views.
     */
    Handler handler = new Handler();

    // 活动倒计时，每秒刷新一次
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before formatting, so the first tick, one second after start, shows one
            // second less. With time 90061, the first tick formats 90060 as "1：1：1：0".
            time--;
            String s = formatLongToTimeStr(time);
            // Splits on the full-width colon that formatLongToTimeStr uses, which gives day, hour,
            // minute and second. A part equal to "0" hides both its number and its label, so the
            // seconds pair is hidden in the example above.
            String[] split = s.split("：");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    if (split[0].equals("0")) {
                        tvTimeCountdownDay.setVisibility(GONE);
                        tvTimeCountdownDayText.setVisibility(GONE);
                    } else {
                        tvTimeCountdownDay.setVisibility(VISIBLE);
                        tvTimeCountdownDayText.setVisibility(VISIBLE);
                        tvTimeCountdownDay.setText(split[0]);
                    }
                }
                if (i == 1) {
                    if (split[1].equals("0")) {
                        tvTimeCountdownHour.setVisibility(GONE);
                        tvTimeCountdownHourText.setVisibility(GONE);
                    } else {
                        tvTimeCountdownHour.setVisibility(VISIBLE);
                        tvTimeCountdownHourText.setVisibility(VISIBLE);
                        tvTimeCountdownHour.setText(split[1]);
                    }
                }
                if (i == 2) {
                    if (split[2].equals("0")) {
                        tvTimeCountdownMinute.setVisibility(GONE);
                        tvTimeCountdownMinuteText.setVisibility(GONE);
                    } else {
                        tvTimeCountdownMinute.setVisibility(VISIBLE);
                        tvTimeCountdownMinuteText.setVisibility(VISIBLE);
                        tvTimeCountdownMinute.setText(split[2]);
                    }
                }
                if (i == 3) {
                    if (split[3].equals("0")) {
                        tvTimeCountdownSec.setVisibility(GONE);
                        tvTimeCountdownSecText.setVisibility(GONE);
                    } else {
                        tvTimeCountdownSec.setVisibility(VISIBLE);
                        tvTimeCountdownSecText.setVisibility(VISIBLE);
                        tvTimeCountdownSec.setText(split[3]);
                    }
                }
            }
            // Reschedules itself only while time is positive. At zero every part is "0", so all
            // four pairs end up hidden.
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Formats a millisecond timestamp string as date and time in the default time zone; text that
     * is not a number makes new Long throw NumberFormatException.
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Same as stampToDate but keeps only the date part, as used for the production date.
     */
    public static String stampToDates(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean bean) {
        // A non-null result is passed unchanged to NewOrderActivity as "pageDetails", with type
        // "1", and then the dialog is closed.
        if (bean.getResult() != null) {
            Intent intent = new Intent(mContext, NewOrderActivity.class);
            intent.putExtra("pageDetails", bean.getResult());
            intent.putExtra("type", "1");
            startActivity(intent);
            newShopAddDialog.dismiss();
        }
    }

    @Override
    public void returnGoodsCommentBean(GoodsCommentBean bean) {
        // Builds the comment section: one header item of kind 1 carrying the commodity id, then a
        // kind-2 and a kind-3 item for each of the first three comments. That makes 1 + 2n items,
        // at most 7.
        if (!TextUtils.isEmpty(bean.getResult())) {
            GoodsCommentResultBean resultBean = new Gson().fromJson(bean.getResult(), GoodsCommentResultBean.class);
            evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(1,getIntent().getStringExtra("commodityId")));
            if (resultBean.getPageList() != null && resultBean.getPageList().size() > 0) {
                // 最多展示三条评价
                for (int i = 0; i < 3 && i < resultBean.getPageList().size(); i++) {
                    evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(2,resultBean.getPageList().get(i)));
                    evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(3,resultBean.getPageList().get(i)));
                }
                // setList is called only when there is at least one comment; the header item is
                // added to the shared list in every case.
                evaluationAdapter.setList(evaluationAdapterBeanList);
            }
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds joined by full-width colons;
     * each step runs only when the smaller unit reaches its limit. For example, 3725 gives 62
     * minutes and 5 seconds, then 1 hour and 2 minutes, so the result is "0：1：2：5". Values are cut
     * to int by intValue.
     */
    public String formatLongToTimeStr(Long l) {
        //传入的总秒数
        Integer ss = l.intValue();
        int mm = 0;
        int hh = 0;
        int dd = 0;
        if (ss >= 60) {
            mm = ss / 60;
            ss = ss % 60;
        }
        if (mm >= 60) {
            hh = mm / 60;
            mm = mm % 60;
        }
        if (hh >= 24) {
            dd = hh / 24;
            hh = hh % 24;
        }
        return dd + "：" + hh + "：" + mm + "：" + ss;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the countdown stops touching views once the activity is
        // gone.
        handler.removeCallbacks(runnable);
    }
}
