/*
 * Drives an order-confirmation screen: it parses the order groups passed as JSON in the
 * "pageDetails" extra, lists their goods, lets the user pick delivery or store pickup with a date
 * and time, an address or store, and a coupon, then builds the JSON payload and submits it through
 * the presenter. initView must run initPayWay and initGoods before initIntent, because initIntent
 * fills the goods list and adapter they create and sets the delivery mode that submission reads.
 * Results from the address, store and coupon pickers come back through onActivityResult and update
 * shared fields such as userName, selfStoreName and cardId. Submission is a chain: requestOrderPay
 * or requestShopPay returns an order number to returnOrderPay or returnShopPay, which then call
 * requestAlipayLog, and returnAlipayLog finally opens the next screen and closes this one.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.beans.TicketBean;
import com.prilavik.opchangegou.ui.classification.adapter.NewOrderGoodsAdapter;
import com.prilavik.opchangegou.ui.classification.adapter.NewOrderPayWayAdapter;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewOrderGoodsAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewOrderPayWayAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.classification.model.OrderModel;
import com.prilavik.opchangegou.ui.classification.presenter.OrderPresenter;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.viewUtils.CustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单
 */

public class NewOrderActivity extends BaseActivity<OrderPresenter, OrderModel> implements OrderContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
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
    @BindView(R.id.ll_change_invite)
    LinearLayout llChangeInvite;
    @BindView(R.id.tv_invite_store_name)
    TextView tvInviteStoreName;
    @BindView(R.id.ll_invite_data)
    LinearLayout llInviteData;
    @BindView(R.id.tv_invite_date)
    TextView tvInviteDate;
    @BindView(R.id.tv_invite_time)
    TextView tvInviteTime;
    @BindView(R.id.tv_delivery_data)
    TextView tvDeliveryData;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.pay_way_recycler)
    RecyclerView payWayRecycler;
    @BindView(R.id.ed_message)
    EditText edMessage;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_goods_all_num)
    TextView tvGoodsAllNum;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_goods_all_money)
    TextView tvGoodsAllMoney;
    @BindView(R.id.tv_order_moeny)
    TextView tvOrderMoeny;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_vlet)
    LinearLayout llVlet;
    @BindView(R.id.ll_have_address)
    LinearLayout llHaveAddress;
    @BindView(R.id.ll_change_address)
    LinearLayout llChangeAddress;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order;
    }


    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so the presenter's request methods can
        // report back through the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The order matters: initIntent adds rows to orderGoodsAdapterBeanList and calls setList
        // on orderGoodsAdapter, and initGoods creates both, so reversing these calls would leave
        // them null when initIntent runs.
        initPayWay();
        initGoods();
        initIntent();
    }

    /**
     * Rows shown in goodsRecycler; initIntent appends one row per order-detail line across all
     * supplier groups, so the list holds every line of every group.
     */
    private List<NewOrderGoodsAdapterBean> orderGoodsAdapterBeanList;
    private NewOrderGoodsAdapter orderGoodsAdapter;

    private void initGoods() {
        orderGoodsAdapterBeanList = new ArrayList<>();

        orderGoodsAdapter = new NewOrderGoodsAdapter(this);
        LinearLayoutManager footerLayoutManager = new LinearLayoutManager(this);
        footerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        goodsRecycler.setLayoutManager(footerLayoutManager);

        // Disables nested scrolling so this list does not dispatch its own nested-scroll events to
        // its parent.
        goodsRecycler.setNestedScrollingEnabled(false);

        goodsRecycler.setAdapter(orderGoodsAdapter);
    }


    /**
     * Options listed in payWayRecycler; the item listener keeps exactly one entry checked at a
     * time.
     */
    private List<NewOrderPayWayAdapterBean> payWayAdapterBeenList;

    private NewOrderPayWayAdapter orderPayWayAdapter;
    /**
     * Name of the tapped pay-way entry; initPayParameter assigns "PAYAFTER" to it before each
     * submission, and returnAlipayLog branches on its value.
     */
    private String orderPayWay;

    private void initPayWay() {
        payWayAdapterBeenList = new ArrayList<>();

        // Only one option, cash on delivery with type 2, is offered, and it starts checked;
        // returnPayWayBean leaves this list unchanged.
        payWayAdapterBeenList.add(new NewOrderPayWayAdapterBean(2, "", "货到付款", true));
        orderPayWayAdapter = new NewOrderPayWayAdapter(this);

        LinearLayoutManager footerLayoutManager = new LinearLayoutManager(this);
        footerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        payWayRecycler.setLayoutManager(footerLayoutManager);

        payWayRecycler.setAdapter(orderPayWayAdapter);
        orderPayWayAdapter.setList(payWayAdapterBeenList);

        orderPayWayAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // Single-choice selection: the tapped row becomes checked and its name is stored,
                // every other row is unchecked, and setList redraws the list. For two rows and
                // position 1, row 0 ends unchecked and row 1 checked.
                for (int i = 0; i < payWayAdapterBeenList.size(); i++) {
                    if (i == position) {
                        orderPayWay = payWayAdapterBeenList.get(i).getName();
                        payWayAdapterBeenList.get(i).setChecked(true);
                    } else
                        payWayAdapterBeenList.get(i).setChecked(false);
                }
                orderPayWayAdapter.setList(payWayAdapterBeenList);
            }
        });

    }

    /**
     * Raw JSON array of order groups from the launching intent; it is parsed here and passed on
     * unchanged to the coupon screen.
     */
    private String pageDetails;
    /**
     * When non-empty, submission goes through requestShopPay, and only when type is "1", instead
     * of requestOrderPay.
     */
    private String orderPurchaseIds;
    private String type;
    private void initIntent() {
        tvTitle.setText("确认订单");
        ivBack.setVisibility(View.VISIBLE);
        ivLine.setVisibility(View.GONE);
        // Starts in delivery mode. This fills the delivery date and time with the current moment
        // and sets orderCourierEnum, which initPayParameter reads with equals and so needs set
        // first.
        changeType(DELIVERY);
        // Pay-way request for the supplier store; its callback returnPayWayBean does nothing with
        // the answer.
        mPresenter.requestPayWayBean(GetUserEntryUtils.getSupplierStoreBean().getId()+"");

        pageDetails = getIntent().getStringExtra("pageDetails");
        orderPurchaseIds = getIntent().getStringExtra("orderPurchaseIds");
        type = getIntent().getStringExtra("type");
        // Fetches saved addresses for the current store and company; returnAddressQueryBean fills
        // in the default one or opens the address picker.
        mPresenter.requestAddressQueryBean(MainActivity.storeListBean.getId()+"","", MainActivity.userBeanBean.getCompanyId()+"");


        // With no pageDetails, orderPageDetails stays null and the goods list stays empty.
        if (!TextUtils.isEmpty(pageDetails)) {
            orderPageDetails = new ArrayList<>();
            Gson gson = new Gson();
            orderPageDetails = gson.fromJson(pageDetails, new TypeToken<List<NewGoodsPrePopulatedResultBean>>() {
            }.getType());
            // Each group overwrites newGoodsPrePopulatedResultBean, totalMoney and the summary
            // texts, so after the loop they reflect the last group. The goods rows, name lists and
            // cardPriceList gather entries from every group.
            for (int i = 0; i < orderPageDetails.size(); i++) {
                List<String> buyTypeList = new ArrayList<String>();
                List<String> buyNameList = new ArrayList<String>();
                cardPrice = 0;
                newGoodsPrePopulatedResultBean = orderPageDetails.get(i);
                totalMoney = newGoodsPrePopulatedResultBean.getOrderTotalMoney();
                // Money texts carry a "￥" prefix; the pay callbacks later strip exactly that first
                // character with substring(1) to get the amount.
                tvOrderMoeny.setText("￥" + totalMoney);

                // Sum of both quantity fields over the group's lines, shown as the piece count;
                // for example, lines with 2+0 and 1+3 give "共2种商品6件  小计".
                int cOTNum = 0;
                int cOMNum = 0;
                for (int j = 0; j < newGoodsPrePopulatedResultBean.getOrderDetail().size(); j++) {
                    NewGoodsPrePopulatedResultBean.OrderDetailBean orderDetailBean = newGoodsPrePopulatedResultBean.getOrderDetail().get(j);

                    cOTNum += orderDetailBean.getCommodityOtNum();
                    cOMNum += orderDetailBean.getCommodityOmNum();

                    orderGoodsAdapterBeanList.add(new NewOrderGoodsAdapterBean(2, orderDetailBean));
                    buyTypeList.add("");
                    buyNameList.add(orderDetailBean.getCommodityName());
                    // Sum of the parsed sale prices of the group's lines; Double.parseDouble
                    // throws on a null or non-numeric price string.
                    cardPrice += Double.parseDouble(orderDetailBean.getCommoditySaleOtPrice());
                }

                // Each of these three lists gets one entry per group, kept in the same order as
                // orderPageDetails.
                buyNameListStore.add(buyNameList);
                buytypeListStore.add(buyTypeList);
                cardPriceList.add(cardPrice);

                orderGoodsAdapter.setList(orderGoodsAdapterBeanList);

                // Freight is shown to two decimals via MoneyUtil.
                tvFreight.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(orderPageDetails.get(i).getOrderDistributionPay()));

                tvGoodsAllNum.setText("共" + newGoodsPrePopulatedResultBean.getOrderDetail().size() + "种商品" + (cOTNum + cOMNum) + "件  小计");
                tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());
            }

        }
    }

    /**
     * Distribution way sent as orderDistributionWay: changeType sets "SELF_DISTRIBUTION" for
     * delivery and "SELF_EXTRACT" for store pickup.
     */
    private String orderCourierEnum;
    /**
     * Mode codes passed to changeType and setTextBack.
     */
    private int DELIVERY = 1;
    private int INVITE = 2;

    /**
     * Pickup store details returned by the store picker under request code 2; a non-empty
     * selfStoreName is what lets a pickup order be submitted.
     */
    private String selfStoreName;
    private String selfStoreAddress;
    private String selfStoreId;
    private String selfContactName;
    private String selfContactPhone;
    private String cardStoreId;
    private int cardPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code pairs with the result code its picker returns: 1 with 2 for the
        // address, 2 with 3 for the store, and 3 with 4 for the coupon. Any other pair is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == 2) {
                    userName = data.getStringExtra("userName");
                    userPhone = data.getStringExtra("userPhone");
                    userProvince = data.getStringExtra("userProvince");
                    userCity = data.getStringExtra("userCity");
                    userArea = data.getStringExtra("userArea");
                    userAddress = data.getStringExtra("userAddress");
                    // Full address string sent as receiveAddress. Its parts are joined without
                    // separators, while the label below spaces them for display.
                    userAllAddress = userProvince + userCity + userArea + userAddress;

                    tvUserName.setText("姓名：" + userName + "     " + userPhone);
                    tvUserAddress.setText("地址：" + userProvince + "   " + userCity + "   " + userArea + "   " + userAddress);
                    // The address panel replaces the add-address prompt only when a name came
                    // back.
                    if (!TextUtils.isEmpty(userName)) {
                        tvChangeAddress.setVisibility(View.GONE);
                        llHaveAddress.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                if (resultCode == 3) {
                    selfStoreName = data.getStringExtra("storeName");
                    selfStoreAddress = data.getStringExtra("storeAddress");
                    selfStoreId = data.getStringExtra("storeId");
                    selfContactName = data.getStringExtra("contactName");
                    selfContactPhone = data.getStringExtra("contactPhone");
                    // An empty store name restores the "选择门店" prompt, and initPayParameter will
                    // then refuse a pickup submission.
                    if (!TextUtils.isEmpty(selfStoreName)) {
                        tvInviteStoreName.setText(selfStoreName);
                    } else
                        tvInviteStoreName.setText("选择门店");
                }
                break;
            case 3:
                if (resultCode == 4) {
                    String cardId1 = data.getStringExtra("cardId");
                    String cardConditions = data.getStringExtra("cardConditions");
                    String cardZe = data.getStringExtra("cardZe");
                    String cardMoney = data.getStringExtra("cardMoney");

                    // The coupon screen returns the label "不使用优惠券" to mean no coupon. That clears
                    // cardId, so no ticketIds are sent, and the order's money falls back to
                    // totalMoney. The goods subtotal stays as it is with any choice.
                    if (cardConditions.equals("不使用优惠券")) {
                        tvCoupons.setText(cardConditions);
                        tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());
                        tvOrderMoeny.setText("￥" + totalMoney);
                        cardId ="";
                    } else {
                        // This id is later sent as a single ticket with count "1" in ticketIds.
                        cardId = cardId1;

                        // Money after the coupon: with a discount value cardZe, the total is
                        // scaled by cardZe/10; otherwise the fixed amount cardMoney is subtracted.
                        // For example, totalMoney 100 with cardZe "8" gives 80 and the coupon row
                        // shows " — 20.00元"; with cardZe "" and cardMoney "15" it gives 85 and " —
                        // 15.00元".
                        double cardMoneyNum = 0;
                        if (!cardZe.equals("")) {
                            cardMoneyNum = totalMoney * (Double.parseDouble(cardZe) / 10);
                        } else {
                            cardMoneyNum = totalMoney - Double.parseDouble(cardMoney);
                        }
                        tvGoodsAllMoney.setText("￥" + newGoodsPrePopulatedResultBean.getOrderCommodityTotalMoney());

                        tvOrderMoeny.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(cardMoneyNum));

                        tvCoupons.setText(" — " + MoneyUtil.MoneyFomatWithTwoPoint(totalMoney - cardMoneyNum) + "元");
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * One handler serves every clickable control; a click is routed only when its id is in this
     * list and has a case below.
     */
    @OnClick({R.id.iv_back, R.id.tv_delivery, R.id.tv_invite, R.id.ll_change_invite, R.id.tv_invite_date, R.id.tv_invite_time, R.id.tv_delivery_data, R.id.tv_delivery_time, R.id.tv_change_address, R.id.ll_change_address, R.id.ll_coupons, R.id.tv_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delivery:
                changeType(DELIVERY);
                break;
            case R.id.tv_invite:
                // Choosing pickup also opens the store picker at once, through setTextBack.
                changeType(INVITE);
                break;
            case R.id.ll_change_invite:
                startStoreIntent();
                break;
            case R.id.tv_invite_date:
                initDate(tvInviteDate);
                break;
            case R.id.tv_invite_time:
                initTime(tvInviteTime);
                break;
            case R.id.tv_delivery_data:
                initDate(tvDeliveryData);
                break;
            case R.id.tv_delivery_time:
                initTime(tvDeliveryTime);
                break;
            case R.id.tv_change_address:
            case R.id.ll_change_address:
                startAddressIntent();
                break;
            case R.id.ll_coupons:
                startCouponsIntent();
                break;
            case R.id.tv_order_submit:
                // A text of exactly three characters is a bare label such as "姓名：" or "地址：" with
                // nothing after it. It is treated as no address chosen, so the picker opens
                // instead of the order being submitted.
                if (tvUserName.getText().toString().length() == 3 || tvUserAddress.getText().toString().length() == 3) {
                    ToastUitl.showShort("请填写地址信息");
                    startAddressIntent();
                } else {
                    initPay();
                }
                break;
        }
    }

    /**
     * Order total from the last parsed group; both the coupon math and the "不使用优惠券" reset start
     * from it.
     */
    private double totalMoney;

    private void initPay() {
        // initPayParameter must run first, because it sets isHaveStoreName and fills orderInfos
        // and commodityIdsJson, which are read below. Pickup without a store leaves
        // isHaveStoreName false and sends nothing. With orderPurchaseIds present, any type other
        // than "1" also sends nothing.
        initPayParameter();
        if (isHaveStoreName) {
            if (!TextUtils.isEmpty(orderPurchaseIds)) {
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        mPresenter.requestShopPay(orderInfos,orderPurchaseIds);
                    }
                }
            } else {
                mPresenter.requestOrderPay(commodityIdsJson, orderInfos);
            }
        }
    }

    /**
     * Gate for submission, set on every initPayParameter call: true for delivery, and true for
     * pickup only when a store was chosen.
     */
    private boolean isHaveStoreName = false;
    /**
     * JSON payloads built by initPayParameter and read by initPay: the commodity array here, the
     * order info map below.
     */
    private String commodityIdsJson;
    private String orderInfos;

    /**
     * When purchaseUserId is non-empty, these four fields replace the picked address in the
     * payload.
     */
    private String purchaseUserId;//收货人id
    private String purchaseUserName;//收货人名称
    private String purchaseUserPhone;//收货人联系方式
    private String purchaseUserAddress;//收货地址
    private void initPayParameter() {
        Map<String, Object> orderInfo = new HashMap<String, Object>();
        // The payload always carries "PAYAFTER", and the field is set to match so returnAlipayLog
        // sees the same value. The invoice fields are fixed to no invoice.
        orderPayWay = "PAYAFTER";
        orderInfo.put("orderPayWay", "PAYAFTER");
        orderInfo.put("orderInvoiceNecessary", false);
        orderInfo.put("orderInvoiceType", 0);
        orderInfo.put("orderInvoiceCompany", false);
        orderInfo.put("orderComment", edMessage.getText().toString());

        // The receiver comes from the purchaseUser fields when purchaseUserId is set; otherwise it
        // comes from the address picked or loaded as default.
        if (!TextUtils.isEmpty(purchaseUserId)) {
            orderInfo.put("receiverName", purchaseUserName);
            orderInfo.put("receiveAddress", purchaseUserAddress);
            orderInfo.put("receiveContactNum", purchaseUserPhone);
        }else{
            orderInfo.put("receiverName", userName);
            orderInfo.put("receiveAddress", userAllAddress);
            orderInfo.put("receiveContactNum", userPhone);
        }
        orderInfo.put("orderDistributionWay", orderCourierEnum);

        // An empty or null cardId, including after choosing no coupon, leaves ticketIds out of the
        // payload.
        if (!TextUtils.isEmpty(cardId)) {
            List<TicketBean> ticket = new ArrayList<>();
            TicketBean ticketBean = new TicketBean();
            ticketBean.setTicketNo(cardId);
            ticketBean.setTicketNum("1");
            ticket.add(ticketBean);
            orderInfo.put("ticketIds", ticket);
        }

        // Pickup needs a chosen store. Without one, a toast asks for it and isHaveStoreName
        // becomes false, so initPay sends nothing, although orderInfos and the commodity array are
        // still rebuilt below.
        if (orderCourierEnum.equals("SELF_EXTRACT")) {
            if (!TextUtils.isEmpty(selfStoreName)) {
                isHaveStoreName = true;
                LogUtils.loge("没选择门店="+selfContactName);

                List<Map<String, Object>> orderPickInfoList = new ArrayList<>();
                Map<String, Object> orderPickInfo = new HashMap<String, Object>();
                // The order's own store id comes from the user's store, while the pickup store id
                // is the one chosen in the picker.
                orderPickInfo.put("orderStoreId", GetUserEntryUtils.getStoreBean().getId());//订单所属门店id
                orderPickInfo.put("orderSupplierId", newGoodsPrePopulatedResultBean.getOrderSupplierId());
                orderPickInfo.put("pickOrderStoreAddress", selfStoreAddress);
                orderPickInfo.put("pickOrderStoreId", selfStoreId);
                orderPickInfo.put("pickOrderContactName", selfContactName);
                orderPickInfo.put("pickOrderContactNum", selfContactPhone);
                orderPickInfo.put("pickOrderStoreName", selfStoreName);

                // Begin and end get the same instant, parsed from the shown date text, a space and
                // the shown time text with pattern "yyyy-MM-dd HH:mm".
                orderPickInfo.put("pickExpectArriveTimeBegin", TimeUtil.date2TimeStamp(tvInviteDate.getText().toString().trim() + " " + tvInviteTime.getText().toString().trim(), "yyyy-MM-dd HH:mm"));
                orderPickInfo.put("pickExpectArriveTimeEnd", TimeUtil.date2TimeStamp(tvInviteDate.getText().toString().trim() + " " + tvInviteTime.getText().toString().trim(), "yyyy-MM-dd HH:mm"));
                orderPickInfoList.add(orderPickInfo);
                orderInfo.put("orderPickInfoList",orderPickInfoList);
            }else {
                isHaveStoreName = false;
                ToastUitl.showShort("请选择自取门店");
            }
        } else {
            // Delivery has no store to check, so it is always allowed to submit; the expected
            // receive time is parsed from the delivery date and time texts the same way as for
            // pickup.
            orderInfo.put("expectedReceiveTime", TimeUtil.date2TimeStamp(tvDeliveryData.getText().toString().trim() + " " + tvDeliveryTime.getText().toString().trim(), "yyyy-MM-dd HH:mm"));
            isHaveStoreName = true;
        }

        orderInfos = JsonConvertUtils.convertObject2Json(orderInfo) + "";
        List<Map<String, Object>> commodityArray = new ArrayList<>();
        // Builds one entry per order line across all groups, skipping lines whose commodity type
        // is 4; each entry records the group's supplier id and both quantities.
        for (int i = 0; i < orderPageDetails.size(); i++) {
            for (int j = 0; j < orderPageDetails.get(i).getOrderDetail().size(); j++) {
                if (orderPageDetails.get(i).getOrderDetail().get(j).getCommodityType() != 4) {
                    NewGoodsPrePopulatedResultBean.OrderDetailBean orderDetailA = orderPageDetails.get(i).getOrderDetail().get(j);
                    Map<String,Object> commodityHashMap = new HashMap<>();

                    commodityHashMap.put("commodityId",orderDetailA.getCommodityId());
                    commodityHashMap.put("supplierId",orderPageDetails.get(i).getOrderSupplierId());
                    commodityHashMap.put("commodityOtNum",orderDetailA.getCommodityOtNum());
                    commodityHashMap.put("commodityOmNum",orderDetailA.getCommodityOmNum());

                    // skuId is added only when the line has a sku unit list, and the group-buy
                    // user id only when the line joins a promotion.
                    if (orderDetailA.getSkuUnitList() != null) {
                        commodityHashMap.put("skuId",orderDetailA.getSkuId()+"");
                    }
                    if (orderDetailA.isJoinPromotion()) {
                        commodityHashMap.put("joinPromotion",true);
                        commodityHashMap.put("groupBuyUserId",orderDetailA.getGroupBuyUserId());
                    } else {
                        commodityHashMap.put("joinPromotion",false);
                    }
                    commodityArray.add(commodityHashMap);
                }
            }
        }
        // requestOrderPay receives this array, while the requestShopPay path sends
        // orderPurchaseIds instead.
        commodityIdsJson = JsonConvertUtils.convertArray2Json(commodityArray);
    }

    /**
     * The coupon picker, under request code 3, gets the supplier store, the company, the current
     * group's order total and the raw pageDetails JSON; case 3 of onActivityResult handles its
     * answer.
     */
    private void startCouponsIntent() {
        Intent intent = new Intent();
        intent.setClass(this, NewCouponsActivity.class);
        intent.putExtra("cardStoreId", GetUserEntryUtils.getSupplierStoreBean().getId() + "");
        intent.putExtra("companyId", GetUserEntryUtils.getUserEntry().getCompanyId()+"");
        intent.putExtra("money", newGoodsPrePopulatedResultBean.getOrderTotalMoney() + "");
        intent.putExtra("detail", pageDetails);
        startActivityForResult(intent, 3);
    }

    /**
     * Address picker, answered under request code 1 with result code 2.
     */
    private void startAddressIntent() {
        Intent intent = new Intent();
        intent.setClass(this, PersonAddressActivity.class);
        intent.putExtra("position", "1");
        startActivityForResult(intent, 1);
    }

    /**
     * Store picker, answered under request code 2 with result code 3.
     */
    private void startStoreIntent() {
        Intent intent = new Intent();
        intent.setClass(this, NewChangeStoreActivity.class);
        intent.putExtra("position", "1");
        startActivityForResult(intent, 2);
    }

    /**
     * Colours the chosen mode's label red and greys the other, clearing its background. The pickup
     * branch also launches the store picker, so every switch to pickup, including each tap on
     * tv_invite, opens it.
     */
    private void setTextBack(int type) {
        if (type == DELIVERY) {
            tvDelivery.setTextColor(Color.parseColor("#ea4b4b"));
            tvInvite.setTextColor(Color.parseColor("#333333"));
            tvInvite.setBackground(null);
        } else if (type == INVITE) {
            tvDelivery.setTextColor(Color.parseColor("#333333"));
            tvDelivery.setBackground(null);
            tvInvite.setTextColor(Color.parseColor("#ea4b4b"));

            startStoreIntent();
        }
    }

    /**
     * Switches the visible panels between delivery and pickup, resets the chosen mode's date and
     * time texts to now, and sets orderCourierEnum. A type other than DELIVERY or INVITE changes
     * nothing.
     */
    private void changeType(int type) {
        long systemTime = System.currentTimeMillis();
        String today = TimeUtil.formatData(TimeUtil.dateFormatYMD, systemTime);
        String info = TimeUtil.formatData(TimeUtil.dateFormatHM, systemTime);

        if (type == DELIVERY) {
            viewInvite.setVisibility(View.GONE);
            viewDelivery.setVisibility(View.VISIBLE);
            llChangeAddress.setVisibility(View.VISIBLE);
            llChangeInvite.setVisibility(View.GONE);
            llInviteData.setVisibility(View.GONE);
            llDelivery.setVisibility(View.VISIBLE);

            setTextBack(DELIVERY);

            tvDeliveryData.setText(today);
            tvDeliveryTime.setText(info);
            orderCourierEnum = "SELF_DISTRIBUTION";
        } else if (type == INVITE) {
            viewInvite.setVisibility(View.VISIBLE);
            viewDelivery.setVisibility(View.GONE);
            llChangeAddress.setVisibility(View.GONE);
            llChangeInvite.setVisibility(View.VISIBLE);
            llInviteData.setVisibility(View.VISIBLE);
            llDelivery.setVisibility(View.GONE);


            setTextBack(INVITE);

            tvInviteDate.setText(today);
            tvInviteTime.setText(info);
            orderCourierEnum = "SELF_EXTRACT";
        }
    }

    /**
     * Date-only picker spanning from now to one year ahead. The chosen "date time" string is split
     * on whitespace, and its first part, the date, goes to the given text view and to expectData.
     */
    public void initDate(TextView textView) {

        long systemTime = System.currentTimeMillis();
        //当前最新时间
        String date = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, systemTime);
        Calendar calendar = Calendar.getInstance();
        //获取明年的时间
        calendar.add(Calendar.YEAR, 1);
        long time = calendar.getTimeInMillis();
        //明年的具体时间
        String futureYearTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, time);

        CustomDatePicker customDatePicker = new CustomDatePicker(NewOrderActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textView.setText(time.split("\\s+")[0]);
                expectData = time.split("\\s+")[0];
            }
        }, date, futureYearTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

        customDatePicker.show(date); // 这里date是开始展示的时间

    }

    private String expectData = "";
    private String expectTime = "";

    /**
     * Time picker spanning from now to ten days ahead, with looping wheels. The second
     * whitespace-separated part, hours and minutes, goes to the given text view and to expectTime.
     */
    public void initTime(TextView textView) {
        long systemTime = System.currentTimeMillis();
        //当前最新时间
        String date = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, systemTime);

        Calendar calendar = Calendar.getInstance();
        //获取十天后的时间
        calendar.add(Calendar.DAY_OF_MONTH, 10);
        long time = calendar.getTimeInMillis();
        //十天后的具体时间
        String futureYearTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, time);

        CustomDatePicker customDatePicker = new CustomDatePicker(NewOrderActivity.this, time1 -> {
            textView.setText(time1.split("\\s+")[1]);
            expectTime = time1.split("\\s+")[1];
        }, date, futureYearTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(date); // 这里date是开始展示的时间
    }

    /**
     * Coupon id from the coupon picker; an empty value means no coupon.
     */
    private String cardId;
    private final List<List<String>> buytypeListStore = new ArrayList<>();
    private final List<List<String>> buyNameListStore = new ArrayList<>();
    private final List<Double> cardPriceList = new ArrayList<>();
    private double cardPrice = 0;
    /**
     * Order number returned by either pay request, passed to requestAlipayLog and to the pay
     * screen.
     */
    private String orderNo;
    private String userName;
    private String userPhone;
    private String userProvince;
    private String userCity;
    private String userArea;
    private String userAddress;
    private String userAllAddress;
    /**
     * Groups parsed from pageDetails; after initIntent, newGoodsPrePopulatedResultBean points at
     * the last one.
     */
    private List<NewGoodsPrePopulatedResultBean> orderPageDetails;
    private NewGoodsPrePopulatedResultBean newGoodsPrePopulatedResultBean;

    @Override
    public void returnAddressQueryBean(AddressQueryBean addressQueryBean) {
        // A null result is ignored. Otherwise the first entry with isdefault 1 fills the receiver
        // fields and the address panel. With no default entry, or no entries at all, the
        // add-address prompt shows and the address picker opens.
        if (addressQueryBean != null) {
            if (addressQueryBean.getReturnList() != null && addressQueryBean.getReturnList().size() > 0) {
                boolean isHaveDefaultAddress = false;
                for (int i = 0; i < addressQueryBean.getReturnList().size(); i++) {
                    if (addressQueryBean.getReturnList().get(i).getIsdefault() == 1) {
                        isHaveDefaultAddress = true;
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
                if (!isHaveDefaultAddress) {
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

    /**
     * Left empty; the pay-way list keeps the single entry built in initPayWay.
     */
    @Override
    public void returnPayWayBean(PayWayBean payWayBean) {

    }

    @Override
    public void returnOrderPay(OrderPayBean orderPayBean) {
        if (orderPayBean != null) {
            // Code 1 means the order was created, and its result is the order number. The amount
            // logged is the shown order money with its leading "￥" cut off; any other code shows
            // the server message.
            if (orderPayBean.getCode() == 1) {
                orderNo = orderPayBean.getResult();
                mPresenter.requestAlipayLog(orderNo, tvOrderMoeny.getText().toString().substring(1), "2");
            } else {
                ToastUitl.showShort(orderPayBean.getMsg());
            }
        } else {
            ToastUitl.showShort("服务器报错");
        }
    }

    @Override
    public void returnShopPay(ShopPayBean shopPayBean) {
        // Same handling as returnOrderPay, for the purchase-order path.
        if (shopPayBean != null) {
            if (shopPayBean.getCode() == 1) {
                orderNo = shopPayBean.getResult();
                mPresenter.requestAlipayLog(orderNo, tvOrderMoeny.getText().toString().substring(1), "2");
            } else {
                ToastUitl.showShort(shopPayBean.getMsg());
            }
        } else {
            ToastUitl.showShort("服务器报错");
        }
    }


    @Override
    public void returnShopCustomerPayBean(ShopCustomerPayBean shopCustomerPayBean) {
        if (shopCustomerPayBean != null) {
            // Success requires code 1 and a non-null result, and then MainActivity opens; other
            // outcomes show the server message.
            if (shopCustomerPayBean.getCode() == 1 && shopCustomerPayBean.getResult() != null) {
                ToastUitl.showShort("提交订单成功！");
                startActivity(MainActivity.class);
            } else {
                ToastUitl.showShort(shopCustomerPayBean.getMsg());
            }
        } else {
            ToastUitl.showShort("提交订单失败！");
        }
    }

    @Override
    public void returnCardStockUseBean(CardStockUseBean cardStockUseBean) {

    }

    @Override
    public void returnAlipayLog(AlipayLogBean alipayLogBean) {
        if (alipayLogBean != null) {
            // Posts ENumBean(0, 0) on the default EventBus whenever a log result arrives, before
            // the flag is checked, so subscribers are notified even when the flag is false.
            EventBus.getDefault().post(new ENumBean(0, 0));


            // On success, "PAYBEFORE" opens the pay screen with the receiver details and money.
            // Any other value saves today's date under "time", shows a success toast and opens the
            // success screen. In both cases this activity then finishes.
            if (alipayLogBean.isFlag() == true) {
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
                finish();
            } else {
                ToastUitl.showShort("提交订单失败！");
            }
        } else {
            ToastUitl.showShort("提交订单失败！");
        }
    }

    /**
     * Today as "yyyy-MM-dd" in the default time zone and locale; it is stored under "time" after a
     * successful order.
     */
    private String getToday() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(new Date(System.currentTimeMillis()));
    }


    /**
     * Contract callbacks with no action here: errors and loading states from the presenter are not
     * shown.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }


}
