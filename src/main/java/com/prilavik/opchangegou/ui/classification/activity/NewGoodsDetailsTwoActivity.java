/*
 * Shows one product's detail page and lets the user add it to the cart, buy it now or start a
 * group purchase. initData reads the product and supplier ids from the intent and asks the
 * presenter for the minimum-order amount and the product details. The presenter answers through
 * the View callbacks: returnPagerDetails fills prices, stock and units, starts the banner and the
 * intro WebView, then requests comments and the current cart. setRequireCart stores the cart
 * quantities in otNub/omNub, which setDialog uses for its stock check. The bottom-sheet dialog's
 * confirm listener then calls the presenter again, and returnShoppigAdd or returnShopPrePay
 * finishes the flow.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.newui.util.images.ImageAdapter;
import com.prilavik.opchangegou.newui.util.line.mPre;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.ui.classification.adapter.NewEvaluationAdapter;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewEvaluationAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewGoodsInfoContract;
import com.prilavik.opchangegou.ui.classification.model.NewGoodsInfoModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewGoodsInfoPresenter;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.imageUtils.GetNewContent;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Butter Knife binds the views below, so they are only usable once the base class has set the
 * layout from getLayoutId. The presenter/model pair comes from BaseActivity and is linked in
 * initPresenter.
 */
public class NewGoodsDetailsTwoActivity extends BaseActivity<NewGoodsInfoPresenter, NewGoodsInfoModel> implements NewGoodsInfoContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.sale_price)
    TextView salePrice;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.can)
    TextView can;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.qigou)
    TextView qigou;
    @BindView(R.id.om_money)
    TextView omMoney;
    @BindView(R.id.mai)
    TextView batchOldPriceText;
    @BindView(R.id.pinlun_recy)
    AutoScrollRecyclerView pinlunRecy;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_good_data)
    TextView tvGoodData;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_new_money)
    TextView tvNewMoney;
    @BindView(R.id.xg)
    TextView limitBuyText;
    @BindView(R.id.tv_good_condition)
    TextView tvGoodCondition;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.tiaoma)
    TextView tiaoma;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_goods_activity_name)
    TextView tvGoodsActivityName;
    @BindView(R.id.tv_time_countdown_day_text)
    TextView tvTimeCountdownDayText;
    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;
    @BindView(R.id.tv_time_countdown_hour_text)
    TextView tvTimeCountdownHourText;
    @BindView(R.id.tv_time_countdown_hour)
    TextView tvTimeCountdownHour;
    @BindView(R.id.tv_time_countdown_minute_text)
    TextView tvTimeCountdownMinuteText;
    @BindView(R.id.tv_time_countdown_minute)
    TextView tvTimeCountdownMinute;
    @BindView(R.id.tv_time_countdown_sec_text)
    TextView tvTimeCountdownSecText;
    @BindView(R.id.tv_time_countdown_sec)
    TextView tvTimeCountdownSec;
    @BindView(R.id.fragment_view_1)
    View fragmentView1;
    @BindView(R.id.motion_fragment_1)
    RelativeLayout motionFragment1;
    @BindView(R.id.fragment_view_2)
    View fragmentView2;
    @BindView(R.id.motion_fragment_2)
    RelativeLayout motionFragment2;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_good_jj)
    TextView tvGoodJj;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.xg_explain)
    TextView xgExplain;
    @BindView(R.id.bootom)
    LinearLayout bootom;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.ge)
    RelativeLayout detailLayout;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.nest)
    NestedScrollView nest;
    @BindView(R.id.fragment_1)
    TextView fragment1;
    @BindView(R.id.fragment_2)
    TextView fragment2;
    @BindView(R.id.ll_good_details)
    RelativeLayout llGoodDetails;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.Te_j)
    RelativeLayout promotionLayout;
    @BindView(R.id.myPre)
    mPre myPre;
    @BindView(R.id.txt)
    TextView txt;
    /**
     * Rows for the comment list: one header row, then two rows per shown comment. The list is
     * filled in returnGoodsCommentBean.
     */
    private final List<NewEvaluationAdapterBean> evaluationAdapterBeanList = new ArrayList<>();
    private NewEvaluationAdapter evaluationAdapter;
    /**
     * Parsed product details. It is null until returnPagerDetails succeeds, and the add-cart and
     * buy clicks do nothing while it is null.
     */
    private NewGoodsInfoResultBean newGoodsInfoResultBean;
    private String commodityId;

    //调用对话框传递的变量
    private NewShopAddDialog newShopAddDialog;
    /**
     * Action codes passed to setDialog. TUAN (3) is also the value that makes initPurchaseIds send
     * joinPromotion true.
     */
    public int ADDSHOP = 1;
    public int PAY = 2;
    public int TUAN = 3;
    /**
     * skuId, nub and goodId are saved when the dialog is confirmed. They are read back in
     * returnShopPrePay as extras for the order screen.
     */
    private String skuId = null;
    private String nub;
    private String goodId;

    /**
     * Connects the presenter to this view and to the model, so the callbacks below can be
     * delivered.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The order matters. The WebView and comment adapter must exist before initData fires requests
     * whose callbacks use web and evaluationAdapter.
     */
    @Override
    public void initView() {
        initWeb();
        initSection();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private String userEntryBean;

    /**
     * Reads the user entry and the store id, then starts loading only when both intent ids are
     * present. With a missing id the page stays empty and no later callbacks arrive.
     */
    private void initData() {
        // Concatenating with "" turns whatever the helper returns into a String. A null result
        // becomes the text "null".
        userEntryBean = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // The store id is kept in a list whose toString form (for example "[42]") is sent with
        // every cart request.
        storeList.add(MainActivity.supplierStoreListBean.getId() + "");
        commodityId = getIntent().getStringExtra("commodityId");
        String commoditySupplierId = getIntent().getStringExtra("commoditySupplierId");
        if (!TextUtils.isEmpty(commodityId) && !TextUtils.isEmpty(commoditySupplierId)) {
            // The minimum-order request is answered by setRequireMoney, which overwrites the
            // default in money.
            mPresenter.getRequireMoney(Long.parseLong("15"));
            mPresenter.requestGoodsInfoBean(commodityId, commoditySupplierId);
        }
    }

    /**
     * 配置WebView
     */
    private void initWeb() {
        // JavaScript is enabled so scripts in the introduction HTML can run.
        web.getSettings().setJavaScriptEnabled(true);

        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // DOM storage is off and nothing is cached, so each visit renders the intro from freshly
        // loaded data.
        web.getSettings().setDomStorageEnabled(false);

        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A wide viewport together with overview mode scales the page to fit the view's width.
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);

        web.getSettings().setBuiltInZoomControls(false); //设置缩放 加号按键
        web.getSettings().setSupportZoom(false); //是否支持缩放
        web.getSettings().setDisplayZoomControls(false); //去除 放大 缩小按钮

        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * One handler serves every clickable view. The share button has no action.
     */
    @OnClick({R.id.motion_fragment_1, R.id.motion_fragment_2, R.id.iv_share, R.id.iv_back, R.id.ll_home_page, R.id.ll_service, R.id.ll_shop, R.id.tv_add_shop, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_home_page:
                // Home and cart both post an EBLoginBean (1 for home, 2 for cart) and close this
                // screen. A subscriber elsewhere picks the matching destination.
                EventBus.getDefault().post(new EBLoginBean(1));
                finish();
                break;
            case R.id.ll_service:
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "12300000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ll_shop:
                EventBus.getDefault().post(new EBLoginBean(2));
                finish();
                break;
            case R.id.tv_add_shop:
                if (newGoodsInfoResultBean != null) {
                    // The same button starts either an add-to-cart or a group-purchase dialog. The
                    // choice depends on its current label text, so changing that text in the
                    // layout changes the behaviour.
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
            // The two tabs switch between showing and hiding the details container and the
            // WebView. The selected tab label is drawn at 15 and the other at 12.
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
        }
    }

    /**
     * Quantities of this product already in the cart: otNub in the first unit and omNub in the
     * second. setRequireCart fills them, and they stay 0 until a cart response matches this
     * product.
     */
    private int otNub = 0;
    private int omNub = 0;

    //加入购物车 1  付款下单 2 团购 3
    private void setDialog(int type) {
        System.out.println("输出数量-----" + otNub);
        System.out.println("输出数量-----" + omNub);
        List<DialogSkuBean.SkuListBean> skuList = null;
        // The SKU list is passed to the dialog only when it is non-empty. Otherwise the dialog
        // gets null and works with units.
        if (newGoodsInfoResultBean.getSkuList() != null && newGoodsInfoResultBean.getSkuList().size() > 0) {
            skuList = (List<DialogSkuBean.SkuListBean>) newGoodsInfoResultBean.getSkuList();
        }
        NewGoodsInfoResultBean.UnitListBean unitList = (NewGoodsInfoResultBean.UnitListBean) newGoodsInfoResultBean.getUnitList().get(0);
        NewShopAddDialogBean newShopAddDialogBean;
        boolean isSecondUnit;

        // Two-unit mode applies only when there are exactly two units and no SKUs. In that mode
        // the dialog is given both units' defaults, cart counts, weight units, minimum quantities,
        // prices and the second unit's multiple.
        if (newGoodsInfoResultBean.getUnitList().size() == 2 && (newGoodsInfoResultBean.getSkuList() == null || newGoodsInfoResultBean.getSkuList().isEmpty())) {
            isSecondUnit = true;
            NewGoodsInfoResultBean.UnitListBean secondUnitList = (NewGoodsInfoResultBean.UnitListBean) newGoodsInfoResultBean.getUnitList().get(1);
            // A unit's dialog price is its promotion price unless that parses to 0, in which case
            // the batch price is used. For example, promotion "0" and batch "8.5" gives "8.5".
            String price1 = Double.parseDouble(secondUnitList.getCommodityPromotionPrice()) != 0 ? secondUnitList.getCommodityPromotionPrice() : secondUnitList.getCommodityBatchPrice();
            String oneSprice1 = Double.parseDouble(unitList.getCommodityPromotionPrice()) != 0 ? unitList.getCommodityPromotionPrice() : unitList.getCommodityBatchPrice();
            newShopAddDialogBean = new NewShopAddDialogBean(unitList.isCommodityInventoryShow(), newGoodsInfoResultBean.getCommodityMainPic(), unitList.getCommodityUnitDefault(), newGoodsInfoResultBean.getUnitList().get(1).getCommodityUnitDefault(), URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()), omNub, otNub, newGoodsInfoResultBean.getUnitList().get(1).getCommodityWeightUnit(), unitList.getCommodityWeightUnit(),
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityMoq(),
                    unitList.getCommodityMoq(), price1, oneSprice1,
                    newGoodsInfoResultBean.getUnitList().get(1).getCommodityMultiple() + "", unitList.getCommodityVirtualStore());
        } else {
            // Single-unit mode passes 0 and empty strings for every second-unit value, and 0 as
            // the second-unit cart count.
            isSecondUnit = false;
            String oneSprice = Double.parseDouble(unitList.getCommodityPromotionPrice()) != 0 ? unitList.getCommodityPromotionPrice() : unitList.getCommodityBatchPrice();
            newShopAddDialogBean = new NewShopAddDialogBean(unitList.isCommodityInventoryShow(), newGoodsInfoResultBean.getCommodityMainPic(), unitList.getCommodityUnitDefault(), 0, URLDUtils.URLDUtils(newGoodsInfoResultBean.getCommodityName()), 0, otNub, "",
                    unitList.getCommodityWeightUnit(), "",
                    unitList.getCommodityMoq(), "", oneSprice, "", unitList.getCommodityVirtualStore());
        }
        System.out.println("数据输出---------" + GsonUtils.toJson(newShopAddDialogBean));
        // The dialog window is only adjusted after show(). Gravity, animation and full-width size
        // are applied to the window that show() has set up.
        newShopAddDialog = new NewShopAddDialog(this, this, newShopAddDialogBean, skuList);
        newShopAddDialog.show();
        Window dialogWindow = newShopAddDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);

        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String totalNum, String twoTotalNum, String mVdutionSn) {
                // Stock is checked only when no SKU was chosen and the first unit has inventory
                // display enabled. The limit is the first unit's virtual store value.
                if (mVdutionSn == null) {
                    if (newGoodsInfoResultBean.getUnitList() != null) {
                        NewGoodsInfoResultBean.UnitListBean unitListBean = (NewGoodsInfoResultBean.UnitListBean) newGoodsInfoResultBean.getUnitList().get(0);
                        boolean commodityInventoryShow = unitListBean.isCommodityInventoryShow();
                        if (commodityInventoryShow) {
                            double newCart = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                            if (isSecondUnit) {
                                //粒度
                                int commodityMultiple = newGoodsInfoResultBean.getUnitList().get(1).getCommodityMultiple();
                                // Second-unit quantities, including those already in the cart, are
                                // converted to first units by the multiple. For example, totalNum
                                // 2 with omNub 1 and multiple 12 gives 36. Adding otNub 5 and
                                // twoTotalNum 3 gives 44, which is more than a store of 40, so a
                                // toast is shown and nothing is sent.
                                int yNewCart = (Integer.parseInt(totalNum) + omNub) * commodityMultiple;

                                if (yNewCart + otNub + Integer.parseInt(twoTotalNum) > newCart) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            } else {
                                // In single-unit mode the cart's first-unit count plus the new
                                // count is compared with the store. For example, 5 + 3 = 8 against
                                // 6 fails.
                                if (otNub + Integer.parseInt(twoTotalNum) > newCart) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            }
                        }
                    }
                }

                // These are saved before any request, so returnShopPrePay can pass them to the
                // order screen.
                skuId = mVdutionSn;
                nub = twoTotalNum;
                goodId = newGoodsInfoResultBean.getCommodityId() + "";
                if (type == ADDSHOP) {
                    mPresenter.requestShoppigAdd(newGoodsInfoResultBean.getCommodityId() + "", newGoodsInfoResultBean.getCommoditySupplierId() + "", twoTotalNum, totalNum, mVdutionSn);
                } else if (type == PAY) {
                    // Buy-now goes ahead only when a "time" value is stored and
                    // Strings.timeCompareS(today, stored) returns 1. Otherwise a toast shows the
                    // minimum first-purchase amount from money.
                    String time = SpUtils.getInstance(MyApplication.getInstance()).getString("time", "");
                    if (time.equals("") || Strings.timeCompareS(Strings.getTodayS(), time) != 1) {
                        ToastUitl.showShort("立即购买每天第一次购买需满足" + money);
                    } else {
                        mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(newGoodsInfoResultBean.getCommodityId() + "", newGoodsInfoResultBean.getCommoditySupplierId() + "", twoTotalNum, totalNum, mVdutionSn, 2));
                    }
                } else if (type == TUAN) {//这是发起拼团
                    // A group purchase skips the stored-time check and goes straight to the
                    // pre-populate request with joinPromotion set to true.
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(newGoodsInfoResultBean.getCommodityId() + "", newGoodsInfoResultBean.getCommoditySupplierId() + "", twoTotalNum, totalNum, mVdutionSn, 3));
                }
            }
        });
    }

    /**
     * Builds the JSON body for the pre-populate request: a one-element array holding supplierId,
     * commodityId, commodityOtNum and joinPromotion. commodityOmNum and skuId are added only when
     * non-empty. For example, with no SKU and an empty second count, the body has just the four
     * always-present keys.
     */
    private String initPurchaseIds(String commodityId, String commoditySupplierId, String twoUnitNum, String oneUnitNum, String skuId, int type) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("supplierId", commoditySupplierId);
        stringStringMap.put("commodityId", commodityId);
        stringStringMap.put("commodityOtNum", twoUnitNum);
        if (!TextUtils.isEmpty(oneUnitNum)) {
            stringStringMap.put("commodityOmNum", oneUnitNum);
        }
        if (!TextUtils.isEmpty(skuId)) {
            stringStringMap.put("skuId", skuId);
        }
        // Only the group-purchase code 3 marks the request as joining the promotion. Buy-now (2)
        // sends false.
        if (type == 3) {
            stringStringMap.put("joinPromotion", true);
        } else {
            stringStringMap.put("joinPromotion", false);
        }
        List<Map<String, Object>> objects = new ArrayList<>();
        objects.add(stringStringMap);
        LogUtils.loge("map=" + JsonConvertUtils.convertArray2Json(objects));
        return JsonConvertUtils.convertArray2Json(objects);
    }

    // 请求接口的错误返回
    @Override
    public void showErrorTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean addShopBean) {
        // Success is recognised only by an exact fixed result text. On success the dialog closes
        // and the cart is reloaded, so otNub/omNub reflect the added amount before the next
        // dialog.
        if (addShopBean.getResult() != null && addShopBean.getResult().equals("执行成功")) {
            newShopAddDialog.dismiss();
            mPresenter.getRequireCart(userEntryBean, storeList.toString());
            ToastUitl.showShort("添加成功");
        } else {
            // When the server message contains the fixed marker text, only the part before its
            // first occurrence is shown. For example, "abc" + marker + "123" shows "abc".
            if (addShopBean.getMsg().contains("货号")) {
                showErrorTip(addShopBean.getMsg().split("货号")[0]);
            } else {
                showErrorTip(addShopBean.getMsg());
            }
        }
    }

    /**
     * Minimum amount shown in the buy-now refusal toast. It starts at 299 and is replaced when
     * setRequireMoney gets a value.
     */
    private double money = 299;

    @Override
    public void returnPagerDetails(NewGoodsInfoBean value) {
        if (!TextUtils.isEmpty(value.getResult())) {
            newGoodsInfoResultBean = GsonUtils.fromJson(value.getResult(), NewGoodsInfoResultBean.class);

            NewGoodsInfoResultBean resultBean = newGoodsInfoResultBean;
            tvGoodData.setText(URLDUtils.URLDUtils(resultBean.getCommodityName()));

            // The original sale price of the first unit, when there is one, is shown struck
            // through. The promotion branches may overwrite it with the batch price.
            if (resultBean.getUnitList() != null && !resultBean.getUnitList().isEmpty()) {
                tvOldMoney.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(resultBean.getUnitList().get(0).getCommoditySalePrice())));
            }
            tvOldMoney.getPaint().setFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // In SKU mode only the first SKU's price, unit, inventory and price are shown.
            // Barcode, minimum quantity and date fields get a placeholder, and the limit text is
            // hidden.
            if (resultBean.getSkuList() != null && resultBean.getSkuList().size() > 0) {
                // The price goes through Double.parseDouble before display, so "12.50" is shown as
                // "12.5".
                String oNewPrice1 = Double.parseDouble(resultBean.getSkuList().get(0).getSkuPrice()) + "/" + resultBean.getSkuList().get(0).getSkuWeightUnit();
                tvNewMoney.setText(oNewPrice1);
                omMoney.setText("");
                tiaoma.setText("暂无");
                qigou.setText("暂无");
                can.setText("暂无");
                limitBuyText.setVisibility(View.GONE);
                kucun.setText(resultBean.getSkuList().get(0).getSkuInventory());
                guige.setText(resultBean.getSkuList().get(0).getSkuWeightUnit());
                salePrice.setText(resultBean.getSkuList().get(0).getSkuPrice());
            } else if (resultBean.getUnitList() != null && resultBean.getUnitList().size() > 0) {
                List<NewGoodsInfoResultBean.UnitListBean> unitLists = resultBean.getUnitList();
                NewGoodsInfoResultBean.UnitListBean unitList = unitLists.get(0);
                // These strings collect each shown field. When two units apply, the second unit's
                // value is appended after a comma, for example stock "100kg,8box".
                String oNum = "";
                String sKucun = "";
                String sGuige = "";
                String sSalePrice = "";
                String sQigou = "";
                String oNewPrice = "";
                String oNewPrice1 = "";
                // Limit text starts as the bare prefix. Later code checks whether anything was
                // appended to it to decide whether an "or" separator is needed.
                String xLimit = "限购:";

                boolean isPromotion = false;//true是有活动的商品
                // A promotion is considered only when the product participates, has at least one
                // promotion and the first one's end date is greater than 0. Every other case falls
                // back to regular pricing below.
                if (resultBean.isParticipatePromotion() && resultBean.getRetailPromotionList() != null && resultBean.getRetailPromotionList().size() > 0) {
                    List<NewGoodsInfoResultBean.RetailPromotionListBean> promotionLists = resultBean.getRetailPromotionList();
                    if (promotionLists.get(0).getPromotionEndDate() > 0) {//判断活动是否结束，0就是结束了
                        NewGoodsInfoResultBean.RetailPromotionListBean promotionListBean = resultBean.getRetailPromotionList().get(0);
                        // Continuity 1 means one continuous period. The remaining time is stored
                        // in time, and a per-second countdown starts that closes this screen when
                        // it reaches zero.
                        if (promotionListBean.getPromotionTimeContinuity().intValue() == 1) {
                            isPromotion = true;
                            time = Strings.getTimeExpend(Strings.getToday(), promotionListBean.getPromotionEndDate());
                            initTime();
                        } else {
                            myPre.setINum(40);
                            txt.setVisibility(View.GONE);
                            // For a daily time window, start and end are built as "yyyy-MM-dd
                            // HH:mm:00" strings from the dates and daily times. The promotion
                            // counts as active only while the current moment is between them.
                            String start = TimeUtil.formatData("yyyy-MM-dd", promotionListBean.getPromotionStartDate()) + " " + promotionListBean.getPromotionStartTime() + ":00";
                            String end = TimeUtil.formatData("yyyy-MM-dd", promotionListBean.getPromotionEndDate()) + " " + promotionListBean.getPromotionEndTime() + ":00";
                            //判断当前显示的属不属于
                            long today = Strings.getTodayUnix();
                            long starts = Strings.getTimeMillis(start);
                            long ends = Strings.getTimeMillis(end);
                            if (today >= starts && today <= ends) {
                                isPromotion = true;
                                // The label shows the full start date (its first 10 characters),
                                // the end's month-day part (characters 5 to 10) and the daily time
                                // range on a second line.
                                String ndTime = start.substring(0, 10) + "至" + end.substring(5, 10) + "\n" + "每天" + promotionListBean.getPromotionStartTime() + "~" + promotionListBean.getPromotionEndTime();
                                times.setTextSize(14);
                                times.setText(ndTime);
                            }
                        }

                        // 展示限时特价活动
                        if (isPromotion && promotionLists.get(0).getPromotionType().equals("TEJIA")) {
                            promotionLayout.setVisibility(View.VISIBLE);
                            int promotionCommodityType = promotionListBean.getPromotionCommodityType();
                            // The first unit's data is shown only when it is marked as default
                            // (1). Otherwise both main price views are hidden.
                            if (unitList.getCommodityUnitDefault() == 1) {
                                double one = promotionListBean.getCommodityOtPrice();
                                xLimit = "限购:";
                                // The limit is given in first units. For example, limit 24 with
                                // unit "kg" gives prefix + "24kg".
                                if (resultBean.getLimitBuyNum() > 0) {
                                    xLimit += resultBean.getLimitBuyNum() + unitList.getCommodityWeightUnit();
                                }
                                sKucun = unitList.getCommodityVirtualStore() + unitList.getCommodityWeightUnit();
                                sGuige = unitList.getCommodityWeightUnit();
                                sSalePrice = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.getCommoditySalePrice())) + "/" + unitList.getCommodityWeightUnit();
                                String qiGou1 = unitList.getCommodityMoq();
                                double qiDouble = Double.parseDouble(qiGou1);
                                // A minimum order of 0 is shown as 1. For example, MOQ "0" and
                                // unit "kg" gives "1/kg".
                                sQigou = (qiDouble == 0 ? "1" : qiGou1) + "/" + unitList.getCommodityWeightUnit();
                                // Promotion commodity types 1 and 3 discount the first unit. The
                                // promotional price is shown and the batch price is struck through
                                // in tvOldMoney. Other types show the batch price.
                                if (promotionCommodityType == 1 || promotionCommodityType == 3) {
                                    oNewPrice1 = one + "/" + unitList.getCommodityWeightUnit();
                                    String oneO = "￥" + unitList.getCommodityBatchPrice();
                                    oNewPrice = oNewPrice1;
                                    tvOldMoney.setVisibility(View.VISIBLE);
                                    tvOldMoney.getPaint().setFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvOldMoney.setText(oneO);
                                } else {
                                    oNewPrice1 = unitList.getCommodityBatchPrice() + "/" + unitList.getCommodityWeightUnit();
                                    oNewPrice = oNewPrice1;
                                }
                            } else {
                                tvNewMoney.setVisibility(View.GONE);
                                tvOldMoney.setVisibility(View.GONE);
                            }
                            // The second unit is added only when there are exactly two units and
                            // the second one is marked default.
                            if (unitLists.size() == 2 && unitLists.get(1).getCommodityUnitDefault() == 1) {
                                NewGoodsInfoResultBean.UnitListBean unitOldList = unitLists.get(1);
                                if (resultBean.getLimitBuyNum() > 0) {
                                    if (xLimit.equals("限购:")) {
                                        // The second unit's limit is the base limit divided by its
                                        // multiple. When a first-unit limit is already present it
                                        // is joined with the "or" text. For example, 24 with
                                        // multiple 12 adds "2" plus the second unit's name.
                                        xLimit += resultBean.getLimitBuyNum() / unitOldList.getCommodityMultiple();
                                        xLimit += unitOldList.getCommodityWeightUnit();
                                    } else {
                                        xLimit += "或";
                                        xLimit += resultBean.getLimitBuyNum() / unitOldList.getCommodityMultiple();
                                        xLimit += unitOldList.getCommodityWeightUnit();
                                    }
                                }
                                double two = promotionListBean.getCommodityOmPrice();
                                double kuCun = Double.parseDouble(unitList.getCommodityVirtualStore());
                                int xYoe = unitOldList.getCommodityMultiple();
                                String qiGou = unitOldList.getCommodityMoq();
                                double qiDouble = Double.parseDouble(qiGou);
                                qiGou = qiDouble == 0 ? "1" : qiGou;
                                if (sKucun.equals("")) {
                                    // Second-unit stock is the first unit's store divided by the
                                    // multiple and rounded. For example, 100 / 12 = 8.33 gives 8.
                                    sKucun = Math.round(kuCun / xYoe) + unitOldList.getCommodityWeightUnit();
                                    sGuige = unitOldList.getCommodityWeightUnit();
                                    sSalePrice = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitOldList.getCommoditySalePrice())) + "/" + unitOldList.getCommodityWeightUnit();
                                    sQigou = qiGou + "/" + unitOldList.getCommodityWeightUnit();
                                } else {
                                    sKucun += "," + Math.round(kuCun / xYoe) + unitOldList.getCommodityWeightUnit();
                                    sGuige += "," + unitOldList.getCommodityWeightUnit();
                                    sSalePrice += "," + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitOldList.getCommoditySalePrice())) + "/" + unitOldList.getCommodityWeightUnit();
                                    sQigou += "," + qiGou + "/" + unitOldList.getCommodityWeightUnit();
                                }
                                // Types 2 and 3 discount the second unit, and its batch price is
                                // struck through in batchOldPriceText. After this swap, oNewPrice
                                // holds the first-unit text and oNewPrice1 the second-unit text.
                                if (promotionCommodityType == 2 || promotionCommodityType == 3) {
                                    oNum = two + "/" + unitOldList.getCommodityWeightUnit();
                                    oNewPrice = oNewPrice1;
                                    oNewPrice1 = oNum;

                                    String twoT = "￥" + unitOldList.getCommodityBatchPrice();
                                    batchOldPriceText.setVisibility(View.VISIBLE);
                                    batchOldPriceText.getPaint().setFlags(batchOldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    batchOldPriceText.setText(twoT);

                                } else {
                                    oNum = unitOldList.getCommodityBatchPrice() + "/" + unitOldList.getCommodityWeightUnit();
                                    oNewPrice = oNewPrice1;
                                    oNewPrice1 = oNum;
                                }
                            } else {
                                // With no second default unit, the second price view is hidden and
                                // its text cleared.
                                omMoney.setVisibility(View.GONE);
                                oNewPrice1 = "";
                            }
                        } else {
                            isPromotion = false;
                        }
                    } else {
                        isPromotion = false;
                    }
                } else {
                    isPromotion = false;
                }


                // Regular pricing uses batch prices parsed as doubles, so "8.50" is shown as
                // "8.5". It follows the same one-or-two-unit layout as the promotion branch,
                // without strike-through prices.
                if (!isPromotion) {
                    double price = Double.parseDouble(unitList.getCommodityBatchPrice());
                    String qiGou = unitList.getCommodityMoq();
                    double qiDouble = Double.parseDouble(qiGou);
                    qiGou = qiDouble == 0 ? "1" : qiGou;

                    if (unitList.getCommodityUnitDefault() == 1) {
                        xLimit = "限购:";
                        if (resultBean.getLimitBuyNum() > 0) {
                            xLimit += resultBean.getLimitBuyNum() + unitList.getCommodityWeightUnit();
                        }
                        sKucun = unitList.getCommodityVirtualStore() + unitList.getCommodityWeightUnit();
                        sGuige = unitList.getCommodityWeightUnit();
                        sSalePrice = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitList.getCommoditySalePrice())) + "/" + unitList.getCommodityWeightUnit();
                        sQigou = qiGou + "/" + unitList.getCommodityWeightUnit();

                        oNewPrice = price + "/" + unitList.getCommodityWeightUnit();
                    }

                    // As in the promotion branch, the second unit counts only when there are
                    // exactly two units and the second is marked default. Its stock is again the
                    // rounded store divided by the multiple.
                    if (unitLists.size() == 2) {
                        if (unitLists.get(1).getCommodityUnitDefault() == 1) {
                            NewGoodsInfoResultBean.UnitListBean unitOldList = unitLists.get(1);
                            if (resultBean.getLimitBuyNum() > 0) {
                                if (xLimit.equals("限购:")) {
                                    xLimit += resultBean.getLimitBuyNum() / unitOldList.getCommodityMultiple();
                                    xLimit += unitOldList.getCommodityWeightUnit();
                                } else {
                                    xLimit += "或";
                                    xLimit += resultBean.getLimitBuyNum() / unitOldList.getCommodityMultiple();
                                    xLimit += unitOldList.getCommodityWeightUnit();
                                }
                            }

                            double kuCun = Double.parseDouble(unitList.getCommodityVirtualStore());
                            int xYoe = unitOldList.getCommodityMultiple();
                            String qiGou2 = unitOldList.getCommodityMoq();
                            double qiDouble2 = Double.parseDouble(qiGou2);
                            qiGou2 = qiDouble2 == 0 ? "1" : qiGou2;

                            if (sKucun.equals("")) {
                                sKucun = Math.round(kuCun / xYoe) + unitOldList.getCommodityWeightUnit();
                                sGuige = unitOldList.getCommodityWeightUnit();
                                sSalePrice = MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitOldList.getCommoditySalePrice())) + "/" + unitOldList.getCommodityWeightUnit();
                                sQigou = qiGou2 + "/" + unitOldList.getCommodityWeightUnit();
                            } else {
                                sKucun += "," + Math.round(kuCun / xYoe) + unitOldList.getCommodityWeightUnit();
                                sGuige += "," + unitOldList.getCommodityWeightUnit();
                                sSalePrice += "," + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(unitOldList.getCommoditySalePrice())) + "/" + unitOldList.getCommodityWeightUnit();
                                sQigou += "," + qiGou2 + "/" + unitOldList.getCommodityWeightUnit();
                            }

                            oNum = unitOldList.getCommodityBatchPrice() + "/" + unitOldList.getCommodityWeightUnit();
                            oNewPrice1 = oNum;
                        }
                    }
                }


                // The limit view is made visible only for a positive limit. Otherwise it keeps the
                // visibility set in the layout.
                if (resultBean.getLimitBuyNum() > 0) {
                    limitBuyText.setVisibility(View.VISIBLE);
                    limitBuyText.setText(xLimit);
                }

                qigou.setText(sQigou);
                salePrice.setText(sSalePrice);
                guige.setText(sGuige);
                kucun.setText(sKucun);
                tvNewMoney.setText(oNewPrice);
                omMoney.setText(oNewPrice1);
                // The production date is formatted with Strings.stampToDates when present. A null
                // date shows the placeholder.
                if (unitList.getCommodityBirthDay() != null) {
                    can.setText(Strings.stampToDates(unitList.getCommodityBirthDay()));
                } else {
                    can.setText("暂无");
                }
                tiaoma.setText((unitList.getCommodityMainBarcode()));
            } else {
                tvNewMoney.setText((""));
                omMoney.setText((""));
                tiaoma.setText("暂无");
                kucun.setText((""));
                can.setText("暂无");
                qigou.setText("暂无");
                limitBuyText.setVisibility(View.GONE);
            }

            // 商品简介
            if (!resultBean.getCommodityAdContent().equals("")) {
                tvGoodJj.setText(URLDUtils.URLDUtils(resultBean.getCommodityAdContent()));
            } else {
                tvGoodJj.setVisibility(View.GONE);
            }

            // Banner展示
            if (resultBean.getPicList() != null && resultBean.getPicList().size() > 0) {
                List<NewGoodsInfoResultBean.PicListBean> picList = resultBean.getPicList();
                List<String> beanList = new ArrayList<>();
                for (int i = 0; i < picList.size(); i++) {
                    if (picList.get(i).getCommodityPicPath() != null) {
                        beanList.add(picList.get(i).getCommodityPicPath());
                    }
                }
                if (beanList.size() > 0) {
                    // Registering the banner with the activity lifecycle lets it follow this
                    // screen's start and stop.
                    banner.addBannerLifecycleObserver(this);
                    banner.setAdapter(new ImageAdapter(beanList));
                    banner.setIndicator(new CircleIndicator(this));
                    banner.setLoopTime(3500L);
                    banner.setIndicatorSelectedColorRes(R.color.black);
                    banner.setIndicatorNormalColorRes(R.color.white);
                    banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                    banner.setIndicatorSpace(BannerUtils.dp2px(10));
                    banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
                    banner.setIndicatorWidth(20, 20);
                    banner.setPageTransformer(new ScaleInTransformer());
                }
            }
            //调用查看商品评论
            mPresenter.requestGoodsCommentBean(commodityId, "1");
            //调用当前店铺的购物车集合
            mPresenter.getRequireCart(userEntryBean, storeList.toString());

            if (resultBean.getCommodityIntroduce() != null) {
                if (!resultBean.getCommodityIntroduce().equals("")) {
                    String url = null;
                    try {
                        // The introduction arrives URL-encoded. It is decoded as UTF-8, passed
                        // through GetNewContent and loaded as HTML with no base URL.
                        url = URLDecoder.decode(resultBean.getCommodityIntroduce(), "UTF-8");
                        System.out.println("shuju ------------" + url);
                        web.loadDataWithBaseURL(null, GetNewContent.getNewContent(url), "text/html", "utf-8", null);
                        // Links tapped inside the introduction are loaded in the same WebView
                        // instead of another app.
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
        } else {
            ToastUitl.showShort(value.getMsg());
        }
    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean goodsPrePopulatedBean) {
        // A non-empty result opens the order screen. It passes the result JSON, fixed type and
        // delivery codes, and the SKU, first-unit quantity and product id saved at confirm. The
        // quantity dialog is then closed.
        if (goodsPrePopulatedBean.getResult() != null && !goodsPrePopulatedBean.getResult().equals("")) {
            String result = goodsPrePopulatedBean.getResult();
            Intent intent = new Intent(mContext, NewOrderActivity.class);
            intent.putExtra("pageDetails", result);
            intent.putExtra("type", "1");
            intent.putExtra("peiS", "2");

            intent.putExtra("skuId", skuId);
            intent.putExtra("otNum", nub);//购买的数量
            intent.putExtra("goodId", goodId);//商品id
            startActivity(intent);
            newShopAddDialog.dismiss();
        } else {
            // Same message trimming as returnShoppigAdd: the text before the marker is shown.
            if (goodsPrePopulatedBean.getMsg().contains("货号")) {
                showErrorTip(goodsPrePopulatedBean.getMsg().split("货号")[0]);
            } else {
                showErrorTip(goodsPrePopulatedBean.getMsg());
            }
        }
    }

    // 评论的接口
    @Override
    public void returnGoodsCommentBean(GoodsCommentBean goodsCommentBean) {
        // Each successful response appends a header row holding the product id. It then adds a
        // pair of rows (types 2 and 3) for each of up to three comments, so at most 7 rows are
        // added per call.
        if (!TextUtils.isEmpty(goodsCommentBean.getResult())) {
            GoodsCommentResultBean goodsCommentResultBean = new Gson().fromJson(goodsCommentBean.getResult(), GoodsCommentResultBean.class);

            evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(1, newGoodsInfoResultBean.getCommodityId() + ""));

            if (goodsCommentResultBean.getPageList() != null) {
                if (goodsCommentResultBean.getPageList().size() > 0) {
                    // 最多展示三条评论
                    for (int i = 0; i < (goodsCommentResultBean.getPageList().size() > 3 ? 3 : goodsCommentResultBean.getPageList().size()); i++) {
                        GoodsCommentResultBean.PageListBean pageListBean = goodsCommentResultBean.getPageList().get(i);
                        evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(2, pageListBean));
                        evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(3, pageListBean));
                    }
                    // The adapter gets the list only when there is at least one comment. A
                    // response with no comments leaves the adapter unchanged.
                    evaluationAdapter.setList(evaluationAdapterBeanList);
                }
            }

        } else {
            if (goodsCommentBean.getMsg().contains("货号")) {
                showErrorTip(goodsCommentBean.getMsg().split("货号")[0]);
            } else {
                showErrorTip(goodsCommentBean.getMsg());
            }
        }
    }

    //存放仓库
    private final List<String> storeList = new ArrayList<>();

    @Override
    public void setRequireMoney(QdBean bean) {
        if (bean != null && bean.getOrderMoneyBean() != null) {
            if (bean.getOrderMoneyBean().getOrderMoney() != null) {
                money = Double.parseDouble(bean.getOrderMoneyBean().getOrderMoney());
            }
        }
    }

    private NewShopResultBean newShopResultBeanS;

    @Override
    public void setRequireCart(NewVletShopDataBean bean) {
        if (bean != null && bean.getResult() != null && !bean.getResult().equals("没有找到对应的资源")) {
            Gson gson = new Gson();
            List<NewShopResultBean> newShopResultBeans = gson.fromJson(bean.getResult(), new TypeToken<List<NewShopResultBean>>() {
            }.getType());
            // Matching needs the product details, so a cart response that arrives before them is
            // ignored.
            if (newGoodsInfoResultBean != null) {
                for (NewShopResultBean testBean : newShopResultBeans) {
                    if (testBean.getCommodityId() == newGoodsInfoResultBean.getCommodityId()) {
                        newShopResultBeanS = testBean;
                        otNub = newShopResultBeanS.getOtNum();
                        omNub = newShopResultBeanS.getOmNum();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Remaining promotion time, decremented once per second by runnable and shown through
     * formatLongToTimeStrS.
     */
    private long time;

    /**
     * The first tick runs one second after the call. Each tick schedules the next until time
     * reaches zero.
     */
    private void initTime() {
        handler.postDelayed(runnable, 1000);
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick removes one second and redraws the label. At zero or below the screen
            // closes, because the promotion has ended.
            time--;
            String s = formatLongToTimeStrS(time);
            times.setText(s);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(runnable);
                finish();
            }
        }
    };

    /**
     * Splits a seconds count into hours, minutes and seconds without zero-padding. For example,
     * 3725 gives 1 hour, 2 minutes and 5 seconds, shown as "1:2:5".
     */
    public String formatLongToTimeStrS(Long l) {
        int hour;
        int minute;
        int second;
        hour = l.intValue() / 3600;
        minute = l.intValue() % 3600 / 60;
        second = l.intValue() - hour * 3600 - minute * 60;
        return hour + ":" + minute + ":" + second;
    }

    /**
     * The comment list uses a vertical layout. Nested scrolling is off so it scrolls with the
     * surrounding NestedScrollView.
     */
    private void initSection() {
        evaluationAdapter = new NewEvaluationAdapter(this);
        pinlunRecy.setLayoutManager(new LinearLayoutManager(this));
        pinlunRecy.setNestedScrollingEnabled(false);
        pinlunRecy.setAdapter(evaluationAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks are removed, so none runs or calls finish after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_goods_two_details;
    }


}
