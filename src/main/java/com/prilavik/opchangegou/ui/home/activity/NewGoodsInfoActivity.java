/*
 * Shows one product's detail page: the commodity and supplier IDs from the launching intent go to
 * the presenter, and returnPagerDetails parses the reply and fills in the name, per-unit prices,
 * tiered price rows, HTML description, picture banner and promotion countdown. The parsed reply
 * stays in goodsInfoResultBean, and the bottom buttons open the quantity dialog only after it is
 * set. The dialog's confirm callback either asks for an add-to-cart or builds a one-item JSON
 * purchase list for a pre-order request. returnShopPrePay then opens the order screen with the
 * server result, and returnShoppigAdd closes the dialog after a successful add. A Handler ticks
 * the countdown once a second until the remaining seconds reach zero, and onDestroy removes the
 * pending tick.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.prilavik.opchangegou.dialog.SCDialog.SCDData;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.ui.home.adapter.NewCodeAdapter;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.home.bean.NewCodeAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.NewGoodsInfoContract;
import com.prilavik.opchangegou.ui.home.model.NewGoodsInfoModel;
import com.prilavik.opchangegou.ui.home.presenter.NewGoodsInfoPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.shop.listener.OnAddShopListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePay2Listener;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewOrderActivity;
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the View of NewGoodsInfoContract; BaseActivity supplies mPresenter and mModel, and
 * initPresenter links them before initView sends the first request.
 */
public class NewGoodsInfoActivity extends BaseActivity<NewGoodsInfoPresenter, NewGoodsInfoModel> implements NewGoodsInfoContract.View {
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_go_shop)
    ImageView ivGoShop;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_ot_unit)
    TextView tvGoodsOtUnit;
    @BindView(R.id.tv_goods_om_unit)
    TextView tvGoodsOmUnit;
    @BindView(R.id.ll_om)
    LinearLayout llOm;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_goods_om_money)
    TextView tvGoodsOmMoney;
    @BindView(R.id.tv_goods_evaluation)
    TextView tvGoodsEvaluation;
    @BindView(R.id.recycler_section_money)
    RecyclerView recyclerSectionMoney;
    @BindView(R.id.ll_section_money)
    LinearLayout llSectionMoney;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_goods_activity_name)
    TextView tvGoodsActivityName;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.vp)
    ViewPager vp;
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
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    /**
     * Its two listeners are set in initSCDD; both forward straight to the presenter with the IDs
     * and number they receive.
     */
    private SCDData scdData = new SCDData();
    /**
     * Type codes passed to setDialog and compared in its confirm callback. PAY and TUAN match the
     * promotion values 2 and 3 given to initPurchaseIds, where only 3 sets joinPromotion to true.
     */
    public int ADDSHOP = 1;
    public int PAY = 2;
    public int TUAN = 3;
    /**
     * Null until returnPagerDetails receives a non-null result; the button handlers check it so
     * setDialog always has a parsed product to read.
     */
    private NewGoodsInfoResultBean goodsInfoResultBean;
    /**
     * Replaced on every setDialog call; returnShoppigAdd and returnShopPrePay dismiss whichever
     * dialog was created last.
     */
    private NewShopAddDialog newShopAddDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_goods_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Both IDs are read as string extras. If either is missing or empty, no request is made
        // and the web view, price list and SCDData listeners are never set up, so the page shows
        // only its title.
        String commodityId = getIntent().getStringExtra("commodityId");
        String commoditySupplierId = getIntent().getStringExtra("commoditySupplierId");
        tvTitle.setText("商品详情");
        ivBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(commodityId) && !TextUtils.isEmpty(commoditySupplierId)) {
            // The reply comes back through returnPagerDetails, which relies on the adapter and web
            // settings prepared by the next three calls.
            mPresenter.requestGoodsInfoBean(commodityId, commoditySupplierId);
            initSCDD();
            initWeb();
            initNewCodeAdapter();
        }
    }

    private NewCodeAdapter codeAdapter;

    /**
     * Sets up the vertical list that initSection fills with one row per price tier.
     */
    private void initNewCodeAdapter() {
        codeAdapter = new NewCodeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSectionMoney.setLayoutManager(manager);
        recyclerSectionMoney.setAdapter(codeAdapter);
    }

    /**
     * Reused across calls: initSection clears it before adding the rows for the current product.
     */
    private List<NewCodeAdapterBean> codeBeanList = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.tv_shop, R.id.tv_pay, R.id.iv_go_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go_shop:
                // Posts an EBLoginBean with code 2 on the default EventBus before opening
                // MainActivity, then closes this page.
                EventBus.getDefault().post(new EBLoginBean(2));
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.tv_shop:
                if (goodsInfoResultBean != null) {
                    // The shop button's action follows its current label, which returnPagerDetails
                    // sets: the group-buy label opens the dialog as TUAN and the cart label as
                    // ADDSHOP. Any other label does nothing.
                    if (tvShop.getText().toString().trim().equals("加入购物车")) {
                        setDialog(ADDSHOP);
                    } else if (tvShop.getText().toString().trim().equals("发起拼团")) {
                        setDialog(TUAN);
                    }
                }
                break;
            case R.id.tv_pay:
                if (goodsInfoResultBean != null) {
                    setDialog(PAY);
                }
                break;
        }
    }

    /**
     * Builds the dialog's input from the parsed product. With exactly two units, OTPrice comes
     * from unit 1 and OMPrice from unit 0, and both units' inventory flags, default units, weight
     * units, MOQs and virtual stores are passed. Otherwise only unit 0 is read and the second-unit
     * slots get empty strings. The unit list must be non-null with at least one entry.
     */
    private void setDialog(int type) {
        NewShopAddDialogBean shopAddDialogBean;
        // Stays null when the product has no SKUs, so the dialog receives null rather than an
        // empty list.
        List<DialogSkuBean.SkuListBean> skuList = null;
        if (goodsInfoResultBean.getSkuList() != null && goodsInfoResultBean.getSkuList().size() > 0) {
            skuList = goodsInfoResultBean.getSkuList();
        }
        if (goodsInfoResultBean.getUnitList().size() == 2) {
            String OTPrice;
            String OMPrice;
            // The promotion price wins unless it is exactly the string "0". For example, promotion
            // "0" with batch "12.50" gives "12.50", and promotion "9.90" gives "9.90". The
            // comparison is literal, so "0.00" counts as a promotion price.
            if (!goodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice().equals("0")) {
                OTPrice = goodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice();
            } else {
                OTPrice = goodsInfoResultBean.getUnitList().get(1).getCommodityBatchPrice();
            }
            if (!goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                OMPrice = goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice();
            } else {
                OMPrice = goodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice();
            }
            shopAddDialogBean = new NewShopAddDialogBean(
                    goodsInfoResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    goodsInfoResultBean.getUnitList().get(1).isCommodityInventoryShow(),
                    goodsInfoResultBean.getCommodityMainPic(),
                    goodsInfoResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    goodsInfoResultBean.getUnitList().get(1).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(goodsInfoResultBean.getCommodityName()),
                    0,
                    0,
                    goodsInfoResultBean.getUnitList().get(1).getCommodityWeightUnit(),
                    goodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    goodsInfoResultBean.getUnitList().get(1).getCommodityMoq(),
                    goodsInfoResultBean.getUnitList().get(0).getCommodityMoq(),
                    OTPrice,
                    OMPrice,
                    goodsInfoResultBean.getUnitList().get(1).getCommodityMultiple() + "",
                    goodsInfoResultBean.getUnitList().get(0).getCommodityVirtualStore(),
                    goodsInfoResultBean.getUnitList().get(1).getCommodityVirtualStore()
            );
        } else {
            String OTPrice;
            if (!goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                OTPrice = goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice();
            } else {
                OTPrice = goodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice();
            }
            // Single-unit form of the constructor: empty strings fill the slots that the two-unit
            // form gets from unit 1.
            shopAddDialogBean = new NewShopAddDialogBean(
                    goodsInfoResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    goodsInfoResultBean.getCommodityMainPic(),
                    goodsInfoResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(goodsInfoResultBean.getCommodityName()),
                    0,
                    0,
                    "",
                    goodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    "",
                    goodsInfoResultBean.getUnitList().get(0).getCommodityMoq(),
                     "",
                    OTPrice, "",
                    goodsInfoResultBean.getUnitList().get(0).getCommodityVirtualStore()
            );
        }

        // Built anew on each click; the confirm listener is attached after show and captures the
        // type this dialog was opened with.
        newShopAddDialog = new NewShopAddDialog(this, this, shopAddDialogBean, skuList);
        newShopAddDialog.show();
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String shopOT, String shopOTFrom, String sku) {
                if (type == PAY) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(goodsInfoResultBean.getCommodityId() + "",
                            goodsInfoResultBean.getCommoditySupplierId() + "", shopOTFrom, shopOT, sku, 2));
                }
                if (type == ADDSHOP) {
                    mPresenter.requestShoppigAdd(goodsInfoResultBean.getCommodityId() + "",
                            goodsInfoResultBean.getCommoditySupplierId() + "",
                            shopOTFrom,
                            shopOT,
                            sku);
                }
                if (type == TUAN) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(goodsInfoResultBean.getCommodityId() + "",
                            goodsInfoResultBean.getCommoditySupplierId() + "", shopOTFrom, shopOT, sku, 3));
                }
            }
        });
    }


    /**
     * Turns unit 0's region price list into tier rows. A tier whose endRegion is 0 is open-ended:
     * begin 10, end 0, price 8 gives the "at least 10 items for 8" wording, while begin 1, end 9,
     * price 10 gives the "1~9 items for 10" wording.
     */
    private void initSection() {
        if (goodsInfoResultBean.getUnitList().get(0).getRegionPriceList() != null &&
                goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().size() != 0) {
            llSectionMoney.setVisibility(View.VISIBLE);
            String[] goodsMoneys = new String[goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().size()];
            StringBuilder s = new StringBuilder();
            codeBeanList.clear();
            for (int i = 0; i < goodsMoneys.length; i++) {
                s.append("该商品买" + goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getBeginRegion() + "~" +
                        goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getEndRegion() +
                        "件只需" + goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getCommoditySalePrice() + "元\n");
                if (goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getEndRegion() != 0) {
                    codeBeanList.add(new NewCodeAdapterBean(2, "  该商品买" +
                            goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getBeginRegion() + "~" +
                            goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getEndRegion() +
                            "件只需" + goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getCommoditySalePrice() + "元"));
                } else {
                    codeBeanList.add(new NewCodeAdapterBean(2, "  该商品买大于等于" +
                            goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getBeginRegion() +
                            "件只需" + goodsInfoResultBean.getUnitList().get(0).getRegionPriceList().get(i).getCommoditySalePrice() + "元"));
                }
            }
            // When the section is hidden in the else branch, the adapter keeps its earlier rows,
            // but the GONE container keeps them out of view.
            if (codeBeanList.size() != 0) {
                codeAdapter.setList(codeBeanList);
            }
        } else {
            llSectionMoney.setVisibility(View.GONE);
        }
    }


    /**
     * The wide viewport and overview mode, together with getNewContent's 100% image widths, keep
     * the description within the screen width; JavaScript is enabled for the loaded HTML.
     */
    private void initWeb() {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setBuiltInZoomControls(false);//不使用内置的缩放控件
        settings.setSupportZoom(true);//支持缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * Prepay types 2 and 3 both become a one-item purchase list with the number as the OT count
     * and no OM count; any other type is ignored. Add-shop sends the number with an empty second
     * count.
     */
    private void initSCDD() {
        scdData.setOnPrePayListener(new OnPrePay2Listener() {
            @Override
            public void onPrePayListenter(String goodsId, String supplyId, String number, String sku, int type) {
                if (type == 2) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(goodsId, supplyId, number, "", sku, 2));
                } else if (type == 3) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(goodsId, supplyId, number, "", sku, 3));
                }

            }
        });
        scdData.setOnAddShopListener(new OnAddShopListener() {
            @Override
            public void onAddShopListenter(String goodsId, String supplyId, String number, String sku, View view) {
                mPresenter.requestShoppigAdd(goodsId, supplyId, number, "", sku);
            }
        });
    }

    /**
     * Packs one purchase line into a JSON array holding a single object. Example: supplier "7",
     * commodity "42", ot "3", om "", sku "", promotion 2 gives supplierId, commodityId,
     * commodityOtNum and joinPromotion false. The empty om and sku add no keys, and HashMap leaves
     * key order unspecified.
     */
    private String initPurchaseIds(String goodsInfoId, String supplierId, String ot, String om, String sku, int promotion) {
        Map<String, Object> map = new HashMap<>();
        map.put("supplierId", supplierId);//店铺id
        map.put("commodityId", goodsInfoId);//商品id
        map.put("commodityOtNum", ot);//OT数量
        if (!TextUtils.isEmpty(om)) {
            map.put("commodityOmNum", om);//OM数量
        }
        if (!TextUtils.isEmpty(sku)) {
            map.put("skuId", sku);
        }
        // Only 3 (group buy) sets joinPromotion to true; 2 and every other value give false.
        if (promotion == 3) {
            map.put("joinPromotion", true);
        } else {
            map.put("joinPromotion", false);
        }
        List<Map<String, Object>> joinBeanList = new ArrayList<>();
        joinBeanList.add(map);
        // The list is converted twice, once for the log and once for the return value, and both
        // come from the same map.
        LogUtils.loge("map=" + JsonConvertUtils.convertArray2Json(joinBeanList));
        return JsonConvertUtils.convertArray2Json(joinBeanList);
    }

    /**
     * Counts as a success only when the result text exactly equals the success string; the toast
     * then shows and the dialog closes. Any other result leaves the dialog open with no message.
     */
    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {
                ToastUitl.showShort("添加购物车成功!");
                newShopAddDialog.dismiss();
            }
        }
    }


    /**
     * The result field holds a JSON string that Gson maps onto NewGoodsInfoResultBean. Everything
     * below reads that bean, so the unit list must hold at least one entry.
     */
    @Override
    public void returnPagerDetails(NewGoodsInfoBean bean) {
        if (bean.getResult() != null) {
            goodsInfoResultBean = new Gson().fromJson(bean.getResult(), NewGoodsInfoResultBean.class);
            tvGoodsName.setText(URLDUtils.URLDUtils(goodsInfoResultBean.getCommodityName()));
            // The OT unit suffix always comes from unit 0, even when the product has two units.
            tvGoodsOtUnit.setText("/" + goodsInfoResultBean.getUnitList().get(0).getCommodityWeightUnit());
            // Each unit's price follows the same order: promotion price if it isn't "0" (activity
            // row shown), else the first SKU's price with the unit suffix hidden, else the batch
            // price with the activity row hidden.
            if (goodsInfoResultBean.getUnitList().size() == 2) {
                llOm.setVisibility(View.VISIBLE);
                tvGoodsOmUnit.setText("/" + goodsInfoResultBean.getUnitList().get(1).getCommodityWeightUnit());
                if (!goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                    // Prices arrive as strings and are parsed with Double.valueOf, so a
                    // non-numeric value throws here; MoneyUtil formats the parsed number for
                    // display.
                    tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice())));
                    llActivity.setVisibility(View.VISIBLE);
                    tvGoodsOtUnit.setVisibility(View.VISIBLE);
                } else {
                    if (goodsInfoResultBean.getSkuList() != null && goodsInfoResultBean.getSkuList().size() > 0) {
                        tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getSkuList().get(0).getSkuPrice())));
                        tvGoodsOtUnit.setVisibility(View.GONE);
                    } else {
                        tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice())));
                        llActivity.setVisibility(View.GONE);
                        tvGoodsOtUnit.setVisibility(View.VISIBLE);
                    }
                }
                // This block runs after the unit-0 block, so its llActivity setting is the one
                // that stays. For example, unit 0 promotion "5" and unit 1 promotion "0" with no
                // SKUs end with the activity row GONE.
                if (!goodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice().equals("0")) {
                    tvGoodsOmMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(1).getCommodityPromotionPrice())));
                    llActivity.setVisibility(View.VISIBLE);
                    tvGoodsOmUnit.setVisibility(View.VISIBLE);
                } else {
                    if (goodsInfoResultBean.getSkuList() != null && goodsInfoResultBean.getSkuList().size() > 0) {
                        tvGoodsOmMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getSkuList().get(0).getSkuPrice())));
                        tvGoodsOmUnit.setVisibility(View.GONE);
                    } else {
                        tvGoodsOmMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(1).getCommodityBatchPrice())));
                        llActivity.setVisibility(View.GONE);
                        tvGoodsOmUnit.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Single unit: the second price row is hidden and only unit 0's price is shown.
                llOm.setVisibility(View.GONE);
                if (!goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                    tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice())));
                    llActivity.setVisibility(View.VISIBLE);
                } else {
                    if (goodsInfoResultBean.getSkuList() != null && goodsInfoResultBean.getSkuList().size() > 0) {
                        tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getSkuList().get(0).getSkuPrice())));
                        tvGoodsOtUnit.setVisibility(View.GONE);
                    } else {
                        tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice())));
                        llActivity.setVisibility(View.GONE);
                    }
                }
            }

            // Runs after the prices so that the tier rows come from the same parsed bean.
            initSection();
            try {
                if (goodsInfoResultBean.getCommodityIntroduce() != null) {
                    // The stored description is URL-encoded HTML. It is decoded as UTF-8, its
                    // images are resized by getNewContent, and it is loaded with no base URL.
                    String content = URLDecoder.decode(goodsInfoResultBean.getCommodityIntroduce(), "UTF-8");
                    web.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
                    //设置Web视图
                    web.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return true;
                        }
                    });
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Collects the picture paths in list order; the banner is built only when at least one
            // picture exists, and AdViewpagerUtil is given the ViewPager and the llHome container.
            if (goodsInfoResultBean.getPicList() != null) {
                String[] imgs = new String[goodsInfoResultBean.getPicList().size()];
                for (int i = 0; i < goodsInfoResultBean.getPicList().size(); i++) {
                    imgs[i] = goodsInfoResultBean.getPicList().get(i).getCommodityPicPath();
                }
                if (imgs.length > 0) {
                    AdViewpagerUtil adViewUtil = new AdViewpagerUtil(this, vp, llHome, imgs);
                }
            }
            // Without any promotion the plain cart label is shown and no countdown starts.
            if (goodsInfoResultBean.getRetailPromotionList() == null || goodsInfoResultBean.getRetailPromotionList().size() == 0) {
                tvShop.setText("加入购物车");
                return;
            }
            // Only the first promotion is read. Its type also picks the shop button text further
            // down.
            String type = PromotionTypeEnum.getEnumByCode(goodsInfoResultBean.getRetailPromotionList().get(0).getPromotionType()).getDesc();
            // The end date is reformatted to yyyy-MM-dd and joined with the end time, then parsed
            // as "yyyy-MM-dd HH:mm" into a millisecond timestamp string.
            String endDate = TimeUtil.formatData("yyyy-MM-dd", goodsInfoResultBean.getRetailPromotionList().get(0).getPromotionEndDate());
            String endTime = TimeUtil.date2TimeStamp(endDate + " " + goodsInfoResultBean.getRetailPromotionList().get(0).getPromotionEndTime(), "yyyy-MM-dd HH:mm");
            LogUtils.loge("endDate=" + endDate);
            LogUtils.loge("endTime=" + endTime);
            long time = System.currentTimeMillis();
            // Converts the gap to whole seconds. Example: an end 90,061,000 ms after now gives
            // 90061. An end already passed gives zero or less, and no countdown starts.
            this.time = (Long.valueOf(endTime) - time) / 1000;
            tvGoodsActivityName.setText(type + "商品");
            if (this.time > 0) {
                initTime();
            }
            // Compares the promotion type code itself, not the display text; the resulting label
            // decides what onViewClicked does.
            if (goodsInfoResultBean.getRetailPromotionList().get(0).getPromotionType().equals("TUANGOU")) {
                tvShop.setText("发起拼团");
            } else {
                tvShop.setText("加入购物车");
            }
        }
    }

    /**
     * Forces every img tag to width 100% and height auto so large images scale to the view.
     * Jsoup.parse wraps the fragment in a full html document, and that whole document is returned.
     */
    public static String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Acts only when a result is present and the code is 1. The dialog is closed first, then the
     * result string goes to NewOrderActivity as "pageDetails" with type "1".
     */
    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean bean) {
        if (bean.getResult() != null) {
            if (bean.getCode() == 1) {
                newShopAddDialog.dismiss();
                Intent intent = new Intent(this, NewOrderActivity.class);
                intent.putExtra("pageDetails", bean.getResult());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        }
    }

    /**
     * Errors, comments and loading state get no handling on this page.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnGoodsCommentBean(GoodsCommentBean bean) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {

    }

    /**
     * Created in a field initializer, so it uses the looper of the thread that builds the
     * activity, and the ticks run there with access to the views.
     */
    Handler handler = new Handler();
    /**
     * Remaining seconds until the promotion ends: set in returnPagerDetails and lowered by one on
     * each tick.
     */
    private long time;

    /**
     * The first tick comes one second later; after that the runnable schedules itself.
     */
    private void initTime() {
        handler.postDelayed(runnable, 1000);//每隔1s循环执行run方法
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Lowered before display, so the first value shown is one less than computed. Example:
            // 90061 first displays as 1：1：1：0, and the seconds field is hidden.
            time = time - 1;
            String timeDd = formatLongToTimeStr(time);
            // Splits on the full-width colon that formatLongToTimeStr uses, always giving four
            // parts: days, hours, minutes, seconds.
            String[] days = timeDd.split("：");
            for (int i = 0; i < days.length; i++) {
                if (i == 0) {
                    // A zero part hides both its number and its label. For example, 0：2：0：5 shows
                    // only hours and seconds.
                    if (days[0].equals("0")) {
                        tvTimeCountdownDay.setVisibility(View.GONE);
                        tvTimeCountdownDayText.setVisibility(View.GONE);
                    } else {
                        tvTimeCountdownDay.setVisibility(View.VISIBLE);
                        tvTimeCountdownDayText.setVisibility(View.VISIBLE);
                        tvTimeCountdownDay.setText(days[0]);
                    }
                }
                if (i == 1) {
                    if (days[1].equals("0")) {
                        tvTimeCountdownHour.setVisibility(View.GONE);
                        tvTimeCountdownHourText.setVisibility(View.GONE);
                    } else {
                        tvTimeCountdownHour.setVisibility(View.VISIBLE);
                        tvTimeCountdownHourText.setVisibility(View.VISIBLE);
                        tvTimeCountdownHour.setText(days[1]);
                    }
                }
                if (i == 2) {
                    if (days[2].equals("0")) {
                        tvTimeCountdownMinute.setVisibility(View.GONE);
                        tvTimeCountdownMinuteText.setVisibility(View.GONE);
                    } else {
                        tvTimeCountdownMinute.setVisibility(View.VISIBLE);
                        tvTimeCountdownMinuteText.setVisibility(View.VISIBLE);
                        tvTimeCountdownMinute.setText(days[2]);
                    }
                }
                if (i == 3) {
                    if (days[3].equals("0")) {
                        tvTimeCountdownSec.setVisibility(View.GONE);
                        tvTimeCountdownSecText.setVisibility(View.GONE);
                    } else {
                        tvTimeCountdownSec.setVisibility(View.VISIBLE);
                        tvTimeCountdownSecText.setVisibility(View.VISIBLE);
                        tvTimeCountdownSec.setText(days[3]);
                    }
                }
            }
            // Scheduling stops once time reaches 0. With time at 1, the tick lowers it to 0, hides
            // all four parts and posts nothing more.
            if (time > 0) {
                handler.postDelayed(this, 1000);//每隔1s循环执行run方法
            }
        }
    };

    /**
     * 计算时间
     *
     * @param seconds 秒
     */
    public String formatLongToTimeStr(Long seconds) {
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;

        second = seconds.intValue() ;
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }

        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        return day + "：" + hour + "：" + minute + "：" + second;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown stops touching views after the page is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

}
