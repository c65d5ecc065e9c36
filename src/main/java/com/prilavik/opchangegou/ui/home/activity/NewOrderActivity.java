/*
 * Runs the order-confirmation screen. It reads the chosen goods as a JSON array of per-supplier
 * groups from the launching intent, then lists them with counts, freight and totals. The user
 * picks home delivery or store pickup, an address or pickup store, an expected date and time, and
 * a coupon, each through a picker opened for result. On submit, onViewClicked checks the address
 * and the minimum amount, initPayParameter turns the collected fields into order and commodity
 * JSON, and initPay sends one of three presenter requests chosen by the intent's order ids and
 * type. The presenter callbacks then chain a payment-log request whose result opens the next
 * screen and stores today's date, which lets later same-day orders skip the minimum.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.NewChangeStoreActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewCouponsActivity;
import com.prilavik.opchangegou.ui.classification.activity.OrderPayActivity;
import com.prilavik.opchangegou.ui.classification.activity.OrderPayOkActivity;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.beans.TicketBean;
import com.prilavik.opchangegou.ui.classification.adapter.NewOrderGoodsAdapter;
import com.prilavik.opchangegou.ui.classification.adapter.NewOrderPayWayAdapter;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewOrderGoodsAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewOrderPayWayAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderContract;
import com.prilavik.opchangegou.ui.classification.model.OrderModel;
import com.prilavik.opchangegou.ui.persion.presenter.OrderPresenter;
import com.prilavik.opchangegou.ui.welcome.activity.MainActivity;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.viewUtils.CustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 确认订单
 * */
public class NewOrderActivity extends BaseActivity<OrderPresenter, OrderModel> implements OrderContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.view_delivery)
    View viewDelivery;
    @BindView(R.id.view_invite)
    View viewInvite;
    @BindView(R.id.ll_change_address)
    LinearLayout llChangeAddress;
    @BindView(R.id.ll_change_invite)
    LinearLayout llChangeInvite;
    @BindView(R.id.tv_invite_store_name)
    TextView tvInviteStoreName;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.ll_invite_data)
    LinearLayout llInviteData;
    @BindView(R.id.tv_invite_date)
    TextView tvInviteDate;
    @BindView(R.id.tv_invite_time)
    TextView tvInviteTime;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_goods_all_num)
    TextView tvGoodsAllNum;
    @BindView(R.id.tv_goods_all_money)
    TextView tvGoodsAllMoney;
    @BindView(R.id.tv_freight)
    TextView tvFreight;   //总运费
    @BindView(R.id.tv_order_moeny)
    TextView tvOrderMoeny;
    @BindView(R.id.ed_message)
    EditText edMessage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.pay_way_recycler)
    RecyclerView payWayRecycler;
    @BindView(R.id.ll_have_address)
    LinearLayout llHaveAddress;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.ll_vlet)
    LinearLayout llVlet;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    /**
     * Comma-free string of purchase order ids from the intent; when it is non-empty, initPay sends
     * the shop or shop-customer request instead of the plain order request.
     */
    private String orderPurchaseIds;
    /**
     * Intent extra that selects the flow: "2" shows a fixed customer block and bills that
     * customer, "1" with order ids sends the shop request; any other value uses the user's own
     * address.
     */
    private String type;
    /**
     * Mode codes passed to changeType and setTextBack: DELIVERY is home delivery
     * (SELF_DISTRIBUTION) and INVITE is store pickup (SELF_EXTRACT).
     */
    private int DELIVERY = 1;
    private int INVITE = 2;
    /**
     * Raw JSON array text from the intent; it is parsed in initIntent and also forwarded unchanged
     * to the coupon picker as "detail".
     */
    private String pageDetails;
    /**
     * Last date and time picked in initDate and initTime; the request payload reads the TextViews,
     * not these fields.
     */
    private String expectData = "";
    private String expectTime = "";
    private NewOrderPayWayAdapter orderPayWayAdapter;
    private NewOrderGoodsAdapter orderGoodsAdapter;
    private List<NewOrderGoodsAdapterBean> orderGoodsAdapterBeanList;
    private List<NewOrderPayWayAdapterBean> payWayAdapterBeenList;
    /**
     * One parsed bean per supplier group in pageDetails; initPayParameter walks it again to build
     * the commodity list, so it must be filled before submit.
     */
    private List<NewGoodsPrePopulatedResultBean> orderPageDetails;
    /*
     * 收货地址
     * */
    private String userName;
    private String userPhone;
    private String userProvince;
    private String userCity;
    private String userArea;
    private String userAddress;
    /**
     * Province, city, area and street joined with no separator; this is the receiveAddress sent
     * with the order and passed to the result screens.
     */
    private String userAllAddress;
    /*
     * 自提门店
     * */
    private String selfStoreName;
    private String selfStoreAddress;
    private String selfStoreId;
    private String selfContactName;
    private String selfContactPhone;
    /*
     * 获取支付数据所要参数
     * */
    private String commodityIdsJson;
    /**
     * Delivery mode string written by changeType and sent as orderDistributionWay;
     * initPayParameter compares it to "SELF_EXTRACT" to decide between pickup info and an expected
     * receive time.
     */
    private String orderCourierEnum;
    /**
     * JSON of the order map built in initPayParameter; it is the first argument to every presenter
     * order request.
     */
    private String orderInfos;
    /**
     * Read by returnAlipayLog to choose the next screen; initPayParameter sets it to "PAYAFTER"
     * just before each request is sent.
     */
    private String orderPayWay;
    /**
     * Order total of the last supplier group parsed in initIntent; coupon discounts in
     * onActivityResult are always computed from this base, not from the currently shown amount.
     */
    private double totalMoney;
    /**
     * Last supplier group parsed in initIntent; its commodity total, total money and supplier id
     * feed the coupon picker, the money labels and the pickup info.
     */
    private NewGoodsPrePopulatedResultBean newGoodsPrePopulatedResultBean;
    private String orderNo;
    /*
     * 优惠券使用所需参数
     * */
    private String cardId; //使用的优惠券id
    private String cardStoreId; //使用优惠券的供应商
    /**
     * Per-group lists built in initIntent, all with the same index order as orderPageDetails: item
     * names, an empty string per item, and the sum of item sale prices.
     */
    private List<List<String>> buytypeListStore = new ArrayList<>();
    private List<List<String>> buyNameListStore = new ArrayList<>();
    private List<Double> cardPriceList = new ArrayList<>();
    private List<String> buyNameList;
    private List<String> buytypeList;
    private int cardPosition;
    /**
     * Running sum of commoditySaleOtPrice for the group being parsed; reset to 0 at the start of
     * each group.
     */
    private double cardPrice = 0;
    /**
     * Gate for initPay, written only by initPayParameter: false when pickup is chosen without a
     * store, true otherwise.
     */
    private boolean isHaveStoreName = false;
    /**
     * Customer details from the intent, used only when type is "2"; a non-empty purchaseUserId
     * also makes them the receiver in the order map.
     */
    private String purchaseUserAddress;
    private String purchaseUserId;
    private String purchaseUserName;
    private String purchaseUserPhone;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so the request methods can call back into
        // the return* methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // initGoods must run before initIntent, because initIntent appends to
        // orderGoodsAdapterBeanList and calls setList on the adapter that initGoods creates.
        initPayWay();
        initGoods();
        initIntent();

        edMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initGoods() {
        // Starts empty; initIntent adds one NewOrderGoodsAdapterBean per order detail across all
        // supplier groups.
        orderGoodsAdapterBeanList = new ArrayList<>();
        orderGoodsAdapter = new NewOrderGoodsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);//创建线性布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRecycler.setLayoutManager(manager);
        // Disabling nested scrolling lets the goods list scroll together with the page around it
        // instead of on its own.
        goodsRecycler.setNestedScrollingEnabled(false);
        goodsRecycler.setAdapter(orderGoodsAdapter);
    }

    private void initPayWay() {
        payWayAdapterBeenList = new ArrayList<>();
        // Only one pay option, cash on delivery, is offered, and it starts checked.
        payWayAdapterBeenList.add(new NewOrderPayWayAdapterBean(2, "", "货到付款", true));

        orderPayWayAdapter = new NewOrderPayWayAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);//创建线性布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        payWayRecycler.setLayoutManager(manager);
        payWayRecycler.setAdapter(orderPayWayAdapter);
        orderPayWayAdapter.setList(payWayAdapterBeenList);
        // Keeps a single selection: the tapped row is checked and records its name in orderPayWay,
        // every other row is unchecked, then the adapter list is reset to redraw.
        orderPayWayAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                for (int i = 0; i < payWayAdapterBeenList.size(); i++) {
                    if (i == position) {
                        orderPayWay = payWayAdapterBeenList.get(i).getName();
                        payWayAdapterBeenList.get(i).setChecked(true);
                    } else {
                        payWayAdapterBeenList.get(i).setChecked(false);
                    }
                }
                orderPayWayAdapter.setList(payWayAdapterBeenList);
            }
        });
    }

    private void initIntent() {
        tvTitle.setText("确认订单");
        ivBack.setVisibility(View.VISIBLE);
        ivLine.setVisibility(View.GONE);

        // Sets delivery mode, shows the address row and fills the delivery date and time with now;
        // for type "2" the address row is hidden again just below.
        changeType(DELIVERY);
        // Asks for the supplier store's pay options; the returnPayWayBean callback leaves the
        // screen unchanged.
        mPresenter.requestPayWayBean(GetUserEntryUtils.getSupplierStoreBean().getId() + "");

        pageDetails = getIntent().getStringExtra("pageDetails");
        orderPurchaseIds = getIntent().getStringExtra("orderPurchaseIds");
        LogUtils.loge("orderPurchaseIds=" + orderPurchaseIds);
        type = getIntent().getStringExtra("type");
        // Type "2" shows a read-only customer block from intent extras and does not load the
        // user's own address.
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            purchaseUserAddress = getIntent().getStringExtra("purchaseUserAddress");
            purchaseUserId = getIntent().getStringExtra("purchaseUserId");
            purchaseUserName = getIntent().getStringExtra("purchaseUserName");
            purchaseUserPhone = getIntent().getStringExtra("purchaseUserPhone");
            tvCustomerName.setText("客户名称：  " + purchaseUserName);
            tvCustomerPhone.setText("客户电话：  " + purchaseUserPhone);
            tvCustomerAddress.setText("客户地址：  " + purchaseUserAddress);
            llVlet.setVisibility(View.VISIBLE);
            llChangeAddress.setVisibility(View.GONE);
        } else {
            llVlet.setVisibility(View.GONE);
            llChangeAddress.setVisibility(View.VISIBLE);
            // Loads the user's saved addresses for the first store of the logged-in user;
            // returnAddressQueryBean picks the default one or opens the address picker.
            mPresenter.requestAddressQueryBean(GetUserEntryUtils.getUserEntry().getStoreList().get(0).getStoreId() + "", "", GetUserEntryUtils.getUserEntry().getCompanyId() + "");
        }
        // With no pageDetails nothing is parsed and orderPageDetails stays null, which
        // initPayParameter and the coupon picker need to be filled.
        if (!TextUtils.isEmpty(pageDetails)) {
            JsonParser parser = new JsonParser();            //创建JSON解析器
            // The extra must be a JSON array; each element becomes one supplier group bean.
            JsonArray array = parser.parse(pageDetails).getAsJsonArray();//获取JsonArray对象
            Gson gson = new Gson();
            orderPageDetails = new ArrayList<>();
            for (JsonElement bean : array) {
                NewGoodsPrePopulatedResultBean bean1 = gson.fromJson(bean, NewGoodsPrePopulatedResultBean.class);//解析
                orderPageDetails.add(bean1);
            }

            // Each pass handles one supplier group; the money and count labels are overwritten
            // each time, so after the loop they show the last group.
            for (int a = 0; a < orderPageDetails.size(); a++) {
                buyNameList = new ArrayList<>();
                buytypeList = new ArrayList<>();
                cardPrice = 0;
                newGoodsPrePopulatedResultBean = orderPageDetails.get(a);
                totalMoney = newGoodsPrePopulatedResultBean.getOrderTotalMoney();
                tvOrderMoeny.setText("￥" + totalMoney);
                int Nums = 0;
                int Numss = 0;
                for (int i = 0; i < newGoodsPrePopulatedResultBean.getOrderDetail().size(); i++) {
                    NewGoodsPrePopulatedResultBean.OrderDetailBean bean = newGoodsPrePopulatedResultBean.getOrderDetail().get(i);
                    // Adds both quantity fields per line so the label counts every unit; for
                    // example lines with 2 and 1 units, and 3 and 0 units, give "共2种商品6件  小计".
                    Nums = Nums + bean.getCommodityOtNum();
                    Numss = Numss + bean.getCommodityOmNum();
                    orderGoodsAdapterBeanList.add(new NewOrderGoodsAdapterBean(2, bean));
                    buytypeList.add("");
                    buyNameList.add(bean.getCommodityName());
                    cardPrice = cardPrice + Double.parseDouble(bean.getCommoditySaleOtPrice());
                }
                buyNameListStore.add(buyNameList); //名字二维
                buytypeListStore.add(buytypeList); //空二维
                cardPriceList.add(cardPrice); //价格一维
                // Resetting the whole accumulated list each pass leaves the adapter holding the
                // goods of every group parsed so far.
                orderGoodsAdapter.setList(orderGoodsAdapterBeanList);
                // Freight is formatted to two decimals through MoneyUtil, while the other money
                // labels print the double as it is.
                tvFreight.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(orderPageDetails.get(a).getOrderDistributionPay()));
                tvGoodsAllNum.setText("共" + newGoodsPrePopulatedResultBean.getOrderDetail().size() + "种商品" + (Nums + Numss) + "件  小计");
                tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the pickers: 1 is the address list, 2 the pickup store list, 3 the
        // coupon list; each is only applied when the picker returned its own result code.
        switch (requestCode) {
            case 1:
                if (resultCode == 2) {
                    //地址选择返回值
                    userName = data.getStringExtra("userName");
                    userPhone = data.getStringExtra("userPhone");
                    userProvince = data.getStringExtra("userProvince");
                    userCity = data.getStringExtra("userCity");
                    userArea = data.getStringExtra("userArea");
                    userAddress = data.getStringExtra("userAddress");
                    // Joined without separators for the payload, while the label below adds spaces
                    // between the parts.
                    userAllAddress = userProvince + userCity + userArea + userAddress;
                    tvUserName.setText("姓名：" + userName + "     " + userPhone);
                    tvUserAddress.setText("地址：" + userProvince + "   " + userCity + "   " + userArea + "   " + userAddress);
                    // The filled address block replaces the choose-address prompt only when a name
                    // came back.
                    if (!TextUtils.isEmpty(userName)) {
                        tvChangeAddress.setVisibility(View.GONE);
                        llHaveAddress.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                if (resultCode == 3) {
                    //门店选择返回值
                    selfStoreName = data.getStringExtra("storeName");
                    selfStoreAddress = data.getStringExtra("storeAddress");
                    selfStoreId = data.getStringExtra("storeId");
                    selfContactName = data.getStringExtra("contactName");
                    selfContactPhone = data.getStringExtra("contactPhone");
                    // An empty store name restores the "选择门店" prompt, and initPayParameter will
                    // then refuse a pickup order.
                    if (!TextUtils.isEmpty(selfStoreName)) {
                        tvInviteStoreName.setText(selfStoreName);
                    } else {
                        tvInviteStoreName.setText("选择门店");
                    }
                }
                break;
            case 3:
                if (resultCode == 4) {
                    //优惠券选择返回值
                    String cardId = data.getStringExtra("cardId");
                    String cardConditions = data.getStringExtra("cardConditions");
                    String cardZe = data.getStringExtra("cardZe");
                    String cardMoney = data.getStringExtra("cardMoney");
                    // The "no coupon" choice clears cardId, so no ticketIds are sent, and restores
                    // the undiscounted total.
                    if (cardConditions.equals("不使用优惠券")) {
                        tvCoupons.setText(cardConditions);
                        System.out.println("输出数据----" + totalMoney);
                        tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());
                        tvOrderMoeny.setText("￥" + totalMoney);
                        this.cardId = "";
                    } else {
                        double totalvv = 0;
                        this.cardId = cardId;
                        // A non-empty cardZe is a discount on a ten-point scale: totalMoney 250
                        // with cardZe "8" shows 250 × 0.8 = 200.0. Otherwise cardMoney is
                        // subtracted, so 250 with "30" shows 220.0.
                        if (!cardZe.equals("")) {
                            totalvv = totalMoney * (Double.parseDouble(cardZe) / 10.0);
                            tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());
                            tvOrderMoeny.setText("￥" + totalvv);
                        } else {
                            totalvv = totalMoney - Double.parseDouble(cardMoney);
                            tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());
                            tvOrderMoeny.setText("￥" + totalvv);
                        }
                        // The shown order amount now includes the coupon, and the submit checks
                        // and payment-log amount read that text.
                        tvCoupons.setText(cardConditions);
                    }
                }
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_change_address, R.id.ll_coupons, R.id.ll_change_invite, R.id.tv_change_address, R.id.tv_delivery, R.id.tv_invite, R.id.tv_delivery_data, R.id.tv_delivery_time, R.id.tv_invite_date, R.id.tv_invite_time, R.id.tv_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delivery:
                changeType(DELIVERY);
                break;
            case R.id.tv_invite:
                changeType(INVITE);
                break;
            case R.id.ll_change_address:
                startAddressIntent();
                break;
            case R.id.ll_change_invite:
                startStoreIntent();
                break;
            case R.id.tv_change_address:
                startAddressIntent();
                break;
            case R.id.tv_delivery_data:
                initDate(tvDeliveryData);
                break;
            case R.id.tv_delivery_time:
                initTime(tvDeliveryTime);
                break;
            case R.id.tv_invite_date:
                initDate(tvInviteDate);
                break;
            case R.id.tv_invite_time:
                initTime(tvInviteTime);
                break;
            case R.id.ll_coupons:
                startCouponsIntent();
                break;
            case R.id.tv_order_submit:
                String stringTime = SpUtils.getInstance(MyApplication.getInstance()).getString("time", "");
                // A text of exactly three characters is the length of a bare label such as "地址：",
                // so it is taken to mean no address has been chosen yet.
                if (tvUserName.getText().toString().length() == 3 || tvUserAddress.getText().toString().length() == 3) {
                    ToastUitl.showShort("请填写地址信息");
                    startAddressIntent();
                } else {
                    // If the date saved after the last cash-on-delivery order is today,
                    // compare_date returns 0 and the 200 minimum is skipped; otherwise the shown
                    // amount after the "￥" sign must be at least 200.
                    if (!stringTime.equals("") && compare_date(getToday(), stringTime) == 0) {
                        initPay();
                    } else {
                        // Parses the part after "￥" of the shown amount, so a coupon-reduced total
                        // below 200 blocks the first order of the day.
                        if (Double.parseDouble(tvOrderMoeny.getText().toString().split("￥")[1]) >= 200) {
                            initPay();
                        } else {
                            ToastUitl.showShort("总价不能低于200！");
                        }
                    }
                }
                break;
        }
    }

    private void initPay() {
        // Builds orderInfos and commodityIdsJson and sets isHaveStoreName, so it must run before
        // the request branch below.
        initPayParameter();
        if (isHaveStoreName) {
            // With order ids present, type "1" sends the shop request and type "2" the
            // shop-customer request; any other type sends nothing. Without ids the plain order
            // request carries the commodity JSON.
            if (!TextUtils.isEmpty(orderPurchaseIds)) {
                if (!TextUtils.isEmpty(type) && type.equals("1")) {
                    mPresenter.requestShopPay(orderInfos, orderPurchaseIds);
                } else {
                    if (!TextUtils.isEmpty(type) && type.equals("2")) {
                        mPresenter.requestShopCustomerPayBean(orderInfos, orderPurchaseIds);
                    }
                }
            } else {
                mPresenter.requestOrderPay(commodityIdsJson, orderInfos);
            }
        }
    }

    private void initPayParameter() {
        Map<String, Object> orderMap = new HashMap<>();
        // Every submission is sent as pay-after-delivery, which also makes returnAlipayLog take
        // the PAYAFTER branch.
        orderPayWay = "PAYAFTER";
        orderMap.put("orderPayWay", "PAYAFTER"); //付款方式
        orderMap.put("orderInvoiceNecessary", false); //是否需要发票
        orderMap.put("orderInvoiceType", 0); //发票抬头类型
        orderMap.put("orderInvoiceCompany", false); //发票抬头
        orderMap.put("orderComment", edMessage.getText().toString());
        // A non-empty customer id from the intent makes that customer the receiver; otherwise the
        // address picked or loaded for the user is used.
        if (!TextUtils.isEmpty(purchaseUserId)) {
            orderMap.put("receiverName", purchaseUserName); //收货人名字
            orderMap.put("receiveAddress", purchaseUserAddress); //收货人信息
            orderMap.put("receiveContactNum", purchaseUserPhone); //收货人联系方式
        } else {
            orderMap.put("receiverName", userName); //收货人名字
            orderMap.put("receiveAddress", userAllAddress);  //收货人信息
            orderMap.put("receiveContactNum", userPhone); //收货人联系方式
        }
        orderMap.put("orderDistributionWay", orderCourierEnum); //配送方式[SELF_DISTRIBUTION:自配送, SELF_EXTRACT:门店自提]
        // A chosen coupon goes in as a one-element ticket list with count "1"; an empty cardId
        // leaves the key out.
        if (!TextUtils.isEmpty(cardId)) {
            List<TicketBean> list = new ArrayList<>();
            TicketBean cardBean = new TicketBean();
            cardBean.setTicketNo(cardId);
            cardBean.setTicketNum("1");
            list.add(cardBean);
            LogUtils.loge("carId=" + cardId);
            orderMap.put("ticketIds", list); //优惠券ID
        }
        // Pickup needs a chosen store; without one, isHaveStoreName stays false and initPay sends
        // nothing after the toast.
        if (orderCourierEnum.equals("SELF_EXTRACT")) {
            if (!TextUtils.isEmpty(selfStoreName)) {
                isHaveStoreName = true;
                LogUtils.loge("没选择门店=" + selfContactName);
                List<Map<String, Object>> pickInfoMaps = new ArrayList<>();
                Map<String, Object> pickInfoMap = new HashMap<>();
                pickInfoMap.put("orderStoreId", GetUserEntryUtils.getStoreBean().getId());   //订单门店id
                pickInfoMap.put("orderSupplierId", newGoodsPrePopulatedResultBean.getOrderSupplierId());              //供应商id
                pickInfoMap.put("pickOrderStoreAddress", selfStoreAddress);     //自提门店地址
                pickInfoMap.put("pickOrderStoreId", selfStoreId);              //自提门店id
                pickInfoMap.put("pickOrderContactName", selfContactName);        //自提门店联系人
                pickInfoMap.put("pickOrderContactNum", selfContactPhone);     //自提门店联系方式
                pickInfoMap.put("pickOrderStoreName", selfStoreName);            //自提门店名字
                // Begin and end of the pickup window are the same instant, parsed from the pickup
                // date and time labels as "yyyy-MM-dd HH:mm".
                pickInfoMap.put("pickExpectArriveTimeBegin", TimeUtil.date2TimeStamp(tvInviteDate.getText().toString().trim() + " " + tvInviteTime.getText().toString().trim(), "yyyy-MM-dd HH:mm"));    //自提期望到店时间
                pickInfoMap.put("pickExpectArriveTimeEnd", TimeUtil.date2TimeStamp(tvInviteDate.getText().toString().trim() + " " + tvInviteTime.getText().toString().trim(), "yyyy-MM-dd HH:mm"));     //自提期望到店时间
                pickInfoMaps.add(pickInfoMap);
                orderMap.put("orderPickInfoList", pickInfoMaps);
            } else {
                isHaveStoreName = false;
                ToastUitl.showShort("请选择自取门店");
                LogUtils.loge("没选择门店");
            }
        } else {
            //送货上门
            orderMap.put("expectedReceiveTime", TimeUtil.date2TimeStamp(tvDeliveryData.getText().toString().trim() + " " + tvDeliveryTime.getText().toString().trim(), "yyyy-MM-dd HH:mm"));
            isHaveStoreName = true;
        }
        // For the customer flow the order is also recorded against that customer's id, name and
        // phone.
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            orderMap.put("orderUserId", purchaseUserId);
            orderMap.put("orderUserName", purchaseUserName);
            orderMap.put("orderUserPhone", purchaseUserPhone);
        }
        orderInfos = "" + JsonConvertUtils.convertObject2Json(orderMap);
        LogUtils.loge("orderInfos=" + orderInfos);

        /*
         * 商品信息
         * */
        List<Map<String, Object>> infoMaps = new ArrayList<>();
        // Walks every detail of every supplier group and skips commodity type 4; each kept line
        // carries its supplier id and both quantities.
        for (int a = 0; a < orderPageDetails.size(); a++) {
            for (int i = 0; i < orderPageDetails.get(a).getOrderDetail().size(); i++) {
                if (orderPageDetails.get(a).getOrderDetail().get(i).getCommodityType() != 4) {
                    NewGoodsPrePopulatedResultBean.OrderDetailBean orderDetailBean = orderPageDetails.get(a).getOrderDetail().get(i);
                    Map<String, Object> infoMap = new HashMap<>();
                    infoMap.put("commodityId", orderDetailBean.getCommodityId());
                    infoMap.put("supplierId", orderPageDetails.get(a).getOrderSupplierId());
                    infoMap.put("commodityOtNum", orderDetailBean.getCommodityOtNum());
                    infoMap.put("commodityOmNum", orderDetailBean.getCommodityOmNum());
                // skuId is sent only when the line has a SKU unit list, converted to a string.
                if (orderDetailBean.getSkuUnitList() != null){
                    infoMap.put("skuId",orderDetailBean.getSkuId()+""); //-----------------------------------------skuId
                }
                // Lines in a group buy carry joinPromotion true plus the group-buy user id; all
                // others carry joinPromotion false.
                if (orderDetailBean.isJoinPromotion()) {
                    infoMap.put("joinPromotion", true); //-----------------------------------------拼团商品特用
                    infoMap.put("groupBuyUserId", orderDetailBean.getGroupBuyUserId()); //-----------------------------------------拼团商品特用
                } else {
                    infoMap.put("joinPromotion", false); //-----------------------------------------拼团商品特用
                }
                    infoMaps.add(infoMap);
                }
            }
        }
        commodityIdsJson = JsonConvertUtils.convertArray2Json(infoMaps);
    }

    /**
     * Passes the supplier store, company, the last group's total money and the raw goods JSON so
     * the coupon list can judge which coupons apply; the result comes back as request code 3.
     */
    private void startCouponsIntent() {
        Intent intent = new Intent();
        intent.setClass(this, NewCouponsActivity.class);
        intent.putExtra("cardStoreId", GetUserEntryUtils.getSupplierStoreBean().getId() + "");
        intent.putExtra("companyId", GetUserEntryUtils.getUserEntry().getCompanyId() + "");
        intent.putExtra("money", newGoodsPrePopulatedResultBean.getOrderTotalMoney() + "");
        intent.putExtra("detail", pageDetails);
        startActivityForResult(intent, 3);
    }

    private void startAddressIntent() {
        Intent intent = new Intent();
        intent.setClass(this, PersonAddressActivity.class);
        // "position" "1" tells the picker which adapter mode to use; the chosen address returns
        // under request code 1 with result code 2.
        intent.putExtra("position", "1");//适配器选择
        startActivityForResult(intent, 1);
    }

    private void startStoreIntent() {
        Intent intent = new Intent();
        intent.setClass(this, NewChangeStoreActivity.class);
        // Same adapter flag as the address picker; the chosen store returns under request code 2
        // with result code 3.
        intent.putExtra("position", "1");//适配器选择
        startActivityForResult(intent, 2);
    }

    /**
     * Highlights the chosen mode tab in red and greys the other; choosing pickup also opens the
     * store picker right away.
     */
    private void setTextBack(int i) {
        if (i == DELIVERY) {
            tvDelivery.setTextColor(Color.parseColor("#ea4b4b"));
            tvInvite.setTextColor(Color.parseColor("#333333"));
            tvInvite.setBackground(null);
        } else if (i == INVITE) {
            tvDelivery.setTextColor(Color.parseColor("#333333"));
            tvDelivery.setBackground(null);
            tvInvite.setTextColor(Color.parseColor("#ea4b4b"));
            startStoreIntent();
        }

    }

    /**
     * Switching mode shows only that mode's rows and resets its date and time labels to now, so an
     * earlier pick is lost when the user switches back.
     */
    private void changeType(int type) {
        long timestamp = System.currentTimeMillis();
        String currentTime = TimeUtil.formatData(TimeUtil.dateFormatYMD, timestamp);
        String currentTimes = TimeUtil.formatData(TimeUtil.dateFormatHM, timestamp);
        if (type == DELIVERY) {
            viewInvite.setVisibility(View.GONE);
            viewDelivery.setVisibility(View.VISIBLE);
            llChangeAddress.setVisibility(View.VISIBLE);
            llChangeInvite.setVisibility(View.GONE);
            llInviteData.setVisibility(View.GONE);
            llDelivery.setVisibility(View.VISIBLE);
            setTextBack(type);
            tvDeliveryData.setText(currentTime);
            tvDeliveryTime.setText(currentTimes);
            orderCourierEnum = "SELF_DISTRIBUTION";
        } else if (type == INVITE) {
            viewInvite.setVisibility(View.VISIBLE);
            viewDelivery.setVisibility(View.GONE);
            llChangeAddress.setVisibility(View.GONE);
            llChangeInvite.setVisibility(View.VISIBLE);
            llInviteData.setVisibility(View.VISIBLE);
            llDelivery.setVisibility(View.GONE);
            setTextBack(type);
            tvInviteDate.setText(currentTime);
            tvInviteTime.setText(currentTimes);
            orderCourierEnum = "SELF_EXTRACT";
        }
    }

    /**
     * Date picker limited to the range from now to one year ahead with hours and minutes hidden;
     * only the date part before the space is written to the label and expectData.
     */
    public void initDate(TextView textView) {
        long timestamp = System.currentTimeMillis();
        String currentTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, timestamp);
        //可选范围的结束时间
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.YEAR, 1);
        long timestamps = instance.getTimeInMillis();
        String reservationTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, timestamps);

        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time.split(" ")[0]);
                expectData = time.split(" ")[0];
            }
        }, currentTime, reservationTime);
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false);
        datePicker.show(currentTime);
    }

    /**
     * Time picker limited to now through ten days ahead with hours and minutes shown and looping
     * enabled; only the "HH:mm" part after the space is kept, so the label's date is unchanged.
     */
    public void initTime(TextView textView) {
        long timestamp = System.currentTimeMillis();
        String currentTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, timestamp);
        //可选范围的结束时间
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, 10);
        long timestamps = instance.getTimeInMillis();
        String reservationTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, timestamps);
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time.split(" ")[1]);
                expectTime = time.split(" ")[1];
            }
        }, currentTime, reservationTime);
        datePicker.showSpecificTime(true); // 显示时和分
        datePicker.setIsLoop(true);
        datePicker.show(currentTime);
    }

    /*
     * 获取收货地址
     * */
    @Override
    public void returnAddressQueryBean(AddressQueryBean addressQueryBean) {
        // A null bean changes nothing; an empty list or one without an entry whose isdefault is 1
        // shows the prompt and opens the address picker.
        if (addressQueryBean != null) {
            if (addressQueryBean.getReturnList() != null && addressQueryBean.getReturnList().size() > 0) {
                boolean isHave = false;
                for (int i = 0; i < addressQueryBean.getReturnList().size(); i++) {
                    // Takes the first entry marked isdefault 1 and stops, filling the same fields
                    // the address picker would.
                    if (addressQueryBean.getReturnList().get(i).getIsdefault() == 1) {
                        isHave = true;
                        userName = addressQueryBean.getReturnList().get(i).getUsername();
                        userPhone = addressQueryBean.getReturnList().get(i).getTelephone();
                        userAllAddress = addressQueryBean.getReturnList().get(i).getProvince() + addressQueryBean.getReturnList().get(i).getCity() + addressQueryBean.getReturnList().get(i).getArea() + addressQueryBean.getReturnList().get(i).getAddress();
                        tvUserName.setText("姓名：" + userName + "     " + userPhone);
                        tvUserAddress.setText("收货地址：" + addressQueryBean.getReturnList().get(i).getProvince() + "   " + addressQueryBean.getReturnList().get(i).getCity() + "   " + addressQueryBean.getReturnList().get(i).getArea() + "   " + addressQueryBean.getReturnList().get(i).getAddress());
                        tvChangeAddress.setVisibility(View.GONE);
                        llHaveAddress.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                if (!isHave) {
                    tvChangeAddress.setVisibility(View.VISIBLE);
                    llHaveAddress.setVisibility(View.GONE);
                    startAddressIntent();
                }
            } else {
                tvChangeAddress.setVisibility(View.VISIBLE);
                llHaveAddress.setVisibility(View.GONE);
                startAddressIntent();
            }
        }
    }

    @Override
    public void returnCardStockUseBean(CardStockUseBean cardStockUseBean) {

    }

    @Override
    public void returnPayWayBean(PayWayBean payWayBean) {

    }

    /**
     * A code of 1 means the order was created; the result is the order number, which is then
     * logged with the shown amount minus its "￥" sign and the value "2".
     */
    @Override
    public void returnOrderPay(OrderPayBean orderPayBean) {
        if (orderPayBean != null) {
            if (orderPayBean.getCode() == 1) {
                orderNo = orderPayBean.getResult();
                mPresenter.requestAlipayLog(orderNo, tvOrderMoeny.getText().toString().substring(1), "2");
            }
        }
    }

    /**
     * Handled like returnOrderPay: a created shop order continues into the payment-log request.
     */
    @Override
    public void returnShopPay(ShopPayBean shopPayBean) {
        if (shopPayBean != null) {
            if (shopPayBean.getCode() == 1) {
                orderNo = shopPayBean.getResult();
                mPresenter.requestAlipayLog(orderNo, tvOrderMoeny.getText().toString().substring(1), "2");
            }
        }
    }

    /**
     * The customer flow ends here: a successful result with a non-null body shows a toast and goes
     * to MainActivity without a payment-log step.
     */
    @Override
    public void returnShopCustomerPayBean(ShopCustomerPayBean shopCustomerPayBean) {
        if (shopCustomerPayBean != null) {
            if (shopCustomerPayBean.getCode() == 1) {
                if (shopCustomerPayBean.getResult() != null) {
                    ToastUitl.showShort("提交订单成功！");
                    startActivity(MainActivity.class);
                }
            }
        }
    }

    /**
     * Posts the ENumBean event to the default EventBus for any non-null result, before the flag is
     * checked.
     */
    @Override
    public void returnAlipayLog(AlipayLogBean alipayLogBean) {
        if (alipayLogBean != null) {

            EventBus.getDefault().post(new ENumBean(0, 0));
            if (alipayLogBean.isFlag()) {
                // A pay-first order opens the payment screen; otherwise today's date is saved
                // under "time" so the next same-day submit skips the 200 minimum, and the success
                // screen opens.
                if (orderPayWay.equals("PAYBEFORE")) {
                    Intent intent = new Intent(this, OrderPayActivity.class);
                    intent.putExtra("name", userName);
                    intent.putExtra("telephone", userPhone);
                    intent.putExtra("address", userAllAddress);
                    intent.putExtra("money", tvOrderMoeny.getText().toString().substring(1));
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("companyId", "");
                    startActivity(intent);
                } else {
                    SpUtils.getInstance(MyApplication.getInstance()).saveString("time", getToday());
                    ToastUitl.showShort("提交订单成功！");
                    Intent intent = new Intent(this, OrderPayOkActivity.class);
                    intent.putExtra("name", userName);
                    intent.putExtra("phone", userPhone);
                    intent.putExtra("address", userAllAddress);
                    intent.putExtra("allmoney", tvOrderMoeny.getText().toString().substring(1));
                    startActivity(intent);
                }
                // Closes this screen only after a successful log; on failure the user stays here
                // and can submit again.
                finish();
            } else {
                ToastUitl.showShort("提交订单失败！");
            }
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order;
    }

    private void initChange() {

    }

    /**
     * Parses both strings as "yyyy-MM-dd" and returns 1 if DATE1 is later, -1 if earlier, 0 if the
     * same day; a parse failure also gives 0.
     */
    public int compare_date(String DATE1, String DATE2) {


        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {

            Date dt1 = df.parse(DATE1);//现在的日期

            Date dt2 = df.parse(DATE2);//缓存中的日期

            if (dt1.getTime() > dt2.getTime()) {

                System.out.println("dt1 在dt2前");

                return 1;

            } else if (dt1.getTime() < dt2.getTime()) {

                System.out.println("dt1在dt2后");

                return -1;

            } else {

                return 0;

            }

        } catch (Exception exception) {

            exception.printStackTrace();

        }

        return 0;

    }

    /**
     * Today's local date in "yyyy-MM-dd", the same pattern compare_date parses and the value
     * stored under "time".
     */
    private String getToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String time = format.format(new Date(System.currentTimeMillis()));
        return time;
    }
}
