/*
 * Builds and submits a checkout order. Once the store's address query returns, it fills one mixed
 * list from the cart JSON in the intent: address, supplier, commodity, exchange and per-supplier
 * total rows. The user picks payment, delivery, pickup store and expected times through dialogs,
 * wheels and date pickers, and adapter callbacks rewrite each supplier's total row and the footer
 * sum. On submit the choices are packed into an order JSON and a commodity JSON and checked for
 * the required times. They are then sent through one of three presenter requests chosen by the
 * intent's ids and type. Replies lead to a payment log request and then to the payment or success
 * screen.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.adapter.OrderAdapter;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.MyCardStockAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedResultBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderBuyBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderContract;
import com.prilavik.opchangegou.ui.classification.model.OrderModel;
import com.prilavik.opchangegou.ui.classification.presenter.OrderPresenter;
import com.prilavik.opchangegou.utils.dialog.RecyclerAdapterBean;
import com.prilavik.opchangegou.utils.dialog.RecyclerDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.StoreBean;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.viewUtils.CustomDatePicker;
import com.prilavik.opchangegou.utils.viewUtils.Wheelutils;
import com.prilavik.opchangegou.utils.wayUtils.DeliverTypeEnum;
import com.prilavik.opchangegou.utils.wayUtils.OrderPayWayEnum;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Function: 提交订单
 * <p>
 * <p>
 * 结算中心
 */

public class OrderActivity extends BaseActivity<OrderPresenter, OrderModel> implements OrderContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_address_two)
    TextView tvAddressTwo;
    @BindView(R.id.rl_orderUser_address_two)
    LinearLayout rlOrderUserAddressTwo;
    @BindView(R.id.order_recyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.tv_all_order_price)
    TextView tvAllOrderPrice;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.bt_submit_orders)
    Button btSubmitOrders;
    @BindView(R.id.rl_settlement)
    LinearLayout rlSettlement;
    @BindView(R.id.tv_Freight)
    TextView tvFreight;

    private OrderAdapter orderAdapter;
    /**
     * Rows shown by the adapter, told apart by the first constructor argument. 0 is built from an
     * address, 1 from a supplier name, 2 from a commodity line, 3 from the count, total, exchange
     * flag and supplier id, 4 from an exchange item, 5 from the count and total, and 6 from the
     * purchase user.
     */
    private List<OrderAdapterBean> list = new ArrayList<>();
    /**
     * Dialog entries are looked up by the tapped index plus one through getEnumByCode, so their
     * order has to follow the enum codes.
     */
    private List<RecyclerAdapterBean> payWayList;
    private List<RecyclerAdapterBean> courierWayList;

    /**
     * Kept if the payment dialog is never opened; returnAlipayLog compares against PAYBEFORE to
     * choose the next screen.
     */
    private OrderPayWayEnum payWayEnum = OrderPayWayEnum.PAYBEFORE;
    /**
     * Kept if the delivery dialog is never opened; initData and the submit check branch on whether
     * it equals SELF_EXTRACT.
     */
    private DeliverTypeEnum courierEnum = DeliverTypeEnum.SELF_DISTRIBUTION;
    private RecyclerDialog dialog;
    private int commoditySize;
    /**
     * Sum of every supplier's getOrderTotalMoney from the page details, shown in the footer until
     * an adapter callback recomputes it.
     */
    private double orderAllPrice = 0;
    /**
     * Always two decimals with at least one integer digit, so 5 shows as "5.00" and 0.5 as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Order number returned by the order or shop pay reply, then sent with the payment log request
     * and to the payment screen.
     */
    private String orderNo;
    /**
     * One bean per supplier, in cart order; its index is the supplier index used by totalRowList
     * and the per-supplier lists.
     */
    private List<NewGoodsPrePopulatedResultBean> orderPageDetails;
    /**
     * JSON of the order options map, rebuilt by initData on every submit tap.
     */
    private String orderInfos;
    private String userName;
    private String userPhone;
    private String userProvince;
    private String userCity;
    private String userArea;
    private String userAddress;
    /**
     * Province, city, area and street joined with no separators; it is sent as receiveAddress and
     * passed on to the next screens.
     */
    private String userAllAddress;
    /**
     * JSON array of the purchasable lines, used only by requestOrderPay.
     */
    private String commodityIdsJson;
    private boolean isHaveBuy = false;
    /**
     * Exchange items gathered from the adapter; cleared before each refill so repeated submits
     * don't stack copies.
     */
    private List<Map<String, Object>> buyListAll = new ArrayList<>();
    private List<MyCardStockAdapterBean> listCard = new ArrayList<>();
    private List<String> buytypeList;
    private List<String> buyNameList;
    /**
     * Per supplier, one empty string for each commodity line, in the same order as
     * buyNameListStore.
     */
    private List<List<String>> buytypeListStore = new ArrayList<>();
    /**
     * Per supplier, the commodity names of its lines.
     */
    private List<List<String>> buyNameListStore = new ArrayList<>();
    /**
     * Per supplier, the sum of its lines' unit sale prices, without multiplying by quantity.
     */
    private List<Double> cardPriceList = new ArrayList<>();
    // The list index of each supplier's type-5 total row, in supplier order.
    private List<Integer> totalRowList = new ArrayList<>();
    private double cardPrice = 0;
    private List<MyCardStockAdapterBean> cardDialogList = new ArrayList<>();
    private double cardOrderPrice = 0;
    /**
     * Sum of all type-5 rows, recomputed from zero by initAllPrice after each price change.
     */
    private double buyOrderPrice = 0;
    /**
     * Card label handed over by the last card tap.
     */
    private TextView tvCardView;
    /**
     * Turns true once any address marked default is found; if it stays false, a placeholder
     * address row is added instead.
     */
    private boolean isdefault = false;
    /**
     * Starts as an empty string rather than null, because the submit check calls isEmpty on it and
     * must fail until a store is picked.
     */
    private String changeStoreId = "";
    private String changeStoreName;
    /**
     * Snapshot taken when the store dialog opens; its order matches the dialog entries, so a
     * tapped index maps straight to a store.
     */
    private List<StoreBean> allStoreList;
    private String changeStoreAddress;
    private String changeContactName;
    private String changeContactNum;
    private String pickExpectArriveTimeBegin = "";
    private String pickExpectArriveDateBegin = "";
    /**
     * Set by the pickup-date wheel, while the begin and end fields below are set by splitting the
     * pickup-time wheel's result. All start empty so the submit check rejects a self-pickup order
     * until each is chosen.
     */
    private String pickExpectArriveDate = "";
    private String pickExpectArriveTimeEnd = "";
    private String pickExpectArriveDateEnd = "";

    /**
     * These are static and are cleared in initView, so each instance starts without a chosen date
     * and time.
     */
    private static String expectData = "";//期望日期
    private static String expectTime = "";//期望时间

    private int cardPosition;
    /**
     * Static so the static initDatePicker can create them. They are rebuilt each time a non-pickup
     * delivery is confirmed and set to null in onDestroy.
     */
    public static CustomDatePicker customDatePicker1;
    public static CustomDatePicker customDatePicker2;
    /**
     * Store id of the row whose card label was tapped, taken from that row's getStoreId.
     */
    private String cardStoreId;
    private String purchaseUserId;
    private String purchaseUserName;
    private String purchaseUserPhone;
    private String purchaseUserAddress;
    private String orderPurchaseIds;
    /**
     * Intent extra. "2" adds the purchase user row and order user fields and, with purchase ids,
     * uses the shop customer request; "1" with purchase ids uses the shop pay request.
     */
    private String type;
    private int distributionWay;
    /**
     * initData sends ticketIds only when this is non-empty.
     */
    private String cardId = "";//代金券id

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initPresenter() {
        // Binds this view and the model to the presenter; every mPresenter request and callback in
        // this screen relies on it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        expectData = "";
        expectTime = "";
        initPayWay();//支付方式和配送方式列表
        // Must run before the requests below, because the address reply calls initIntent, which
        // hands the list to orderAdapter.
        initAdapter();
        // Without a connection no request is sent, so returnAddressQueryBean never runs and the
        // list stays empty.
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            LogUtils.loge("HHH", "开始首页请求");
            // Step one of building the list. The reply adds the address row at index 0 and then
            // calls initIntent for the cart rows.
            mPresenter.requestAddressQueryBean(GetUserEntryUtils.getStoreBean().getId()+"","",
                    GetUserEntryUtils.getUserEntry().getCompanyId()+"");
            // Its reply arrives at returnPayWayBean, which leaves the screen unchanged.
            mPresenter.requestPayWayBean(GetUserEntryUtils.getStoreBean().getId()+"");
        }
    }

    /**
     * Runs only from returnAddressQueryBean, after the address row is in place. It turns the cart
     * JSON extra into supplier groups of rows and fills the per-supplier lists, the total row
     * indexes and the footer total.
     */
    private void initIntent() {//解析购物车数据并生成订单列表
        //接收商品购物车数据结构
        String pageDetails = getIntent().getStringExtra("pageDetails");
        orderPurchaseIds = getIntent().getStringExtra("orderPurchaseIds");
        LogUtils.loge("orderPurchaseIds="+orderPurchaseIds);
        type = getIntent().getStringExtra("type");
        // For type "2" the purchase user row comes right after the address row and before any
        // supplier rows.
        if (!TextUtils.isEmpty(type)&&type.equals("2")){
            purchaseUserAddress = getIntent().getStringExtra("purchaseUserAddress");
            purchaseUserId = getIntent().getStringExtra("purchaseUserId");
            purchaseUserName = getIntent().getStringExtra("purchaseUserName");
            purchaseUserPhone = getIntent().getStringExtra("purchaseUserPhone");

            list.add(new OrderAdapterBean(6,purchaseUserId,purchaseUserName,purchaseUserPhone,purchaseUserAddress));
        }

        JsonParser parser = new JsonParser();
        // The extra must be a JSON array; each element becomes one supplier bean below.
        JsonArray jsonArray = parser.parse(pageDetails).getAsJsonArray();
        Gson gson = new Gson();

        orderPageDetails = new ArrayList<>();
        for (JsonElement user : jsonArray) {
            //逐个将JsonElement对象转为NewGoodsPrePopulatedResultBean对象
            NewGoodsPrePopulatedResultBean userBean = gson.fromJson(user,
                    NewGoodsPrePopulatedResultBean.class);
            //将数据添加至数据源
            orderPageDetails.add(userBean);

        }
        for (int i = 0; i < orderPageDetails.size(); i++) {
            // Reset for each supplier, it ends as that supplier's total quantity; lines of 2 and 3
            // give 5. The listeners below keep the count of the total row they replace.
            commoditySize = 0;
            list.add(new OrderAdapterBean(1, orderPageDetails.get(i).getOrderSupplierName()));
            buyNameList = new ArrayList<>();
            buytypeList = new ArrayList<>();
            cardPrice = 0;
            for (int j = 0; j < orderPageDetails.get(i).getOrderDetail().size(); j++) {//商品列表等
                // Builds a spec text such as "Color:Red Size:L " from name:value pairs, each
                // followed by a space; it stays empty when the line has no sku list.
                StringBuffer sb = new StringBuffer();
                if (orderPageDetails.get(i).getOrderDetail().get(j).getSkuUnitList() != null) {
                    List<NewGoodsPrePopulatedResultBean.OrderDetailBean.SkuUnitListBean> skuUnitList = orderPageDetails.get(i).getOrderDetail().get(j).getSkuUnitList();
                    for (int k = 0; k < skuUnitList.size(); k++) {
                        sb.append(skuUnitList.get(k).getSkuName() + ":" + skuUnitList.get(k).getSkuValue() + " ");
                    }
                }
                commoditySize = commoditySize + orderPageDetails.get(i).getOrderDetail().get(j).getCommodityOtNum();
                list.add(new OrderAdapterBean(2, orderPageDetails.get(i).getOrderDetail().get(j).getCommodityName(),
                        sb.toString(), "" + orderPageDetails.get(i).getOrderDetail().get(j).getCommoditySaleOtPrice(),
                        orderPageDetails.get(i).getOrderDetail().get(j).getCommodityMainPic(), "" + orderPageDetails.get(i).getOrderDetail().get(j).getCommodityOtNum()));
                // A placeholder per line, so this list stays the same length as the name list.
                buytypeList.add("");
                buyNameList.add(orderPageDetails.get(i).getOrderDetail().get(j).getCommodityName());
                // Unit prices only; lines at 10 × 3 and 5 × 1 give 15, not 35.
                cardPrice += Double.valueOf(orderPageDetails.get(i).getOrderDetail().get(j).getCommoditySaleOtPrice());//该单价格
                // Each line rewrites the freight label from its own supplier's delivery fee, so
                // the last supplier processed decides the final text and visibility.
                if (orderPageDetails.get(i).getOrderDistributionPay() != 0) {
                    tvFreight.setText("（运费￥"+ MoneyUtil.MoneyFomatWithTwoPoint(orderPageDetails.get(i).getOrderDistributionPay())+"）");
                    tvFreight.setVisibility(View.VISIBLE);
                } else {
                    tvFreight.setVisibility(View.GONE);
                }
            }
            cardPriceList.add(cardPrice);
            buyNameListStore.add(buyNameList);
            buytypeListStore.add(buytypeList);
            // Uses the server's order total, not the line prices, so the footer matches the type-5
            // rows.
            orderAllPrice += orderPageDetails.get(i).getOrderTotalMoney();

            // With exchange items the type-3 row carries true and is followed by one type-4 row
            // per item; otherwise it carries false.
            if (orderPageDetails.get(i).getExchangeCommodityList() != null && orderPageDetails.get(i).getExchangeCommodityList().size() != 0) {//买赠商品
                list.add(new OrderAdapterBean(3, commoditySize, "" + orderPageDetails.get(i).getOrderTotalMoney(),true,""+orderPageDetails.get(i).getOrderSupplierId()));
                for (NewGoodsPrePopulatedResultBean.ExchangeCommodityListBean orderExchangeCommodityListBean : orderPageDetails.get(i).getExchangeCommodityList()) {
                    // The supplier index i goes into each exchange item.
                    OrderBuyBean bean = new OrderBuyBean(i, orderExchangeCommodityListBean.getExchangeNum(),
                            orderExchangeCommodityListBean.getCommodityName(), orderExchangeCommodityListBean.getCommodityPic(),
                            orderExchangeCommodityListBean.getSkuAttrStr(), orderExchangeCommodityListBean.getCommoityExchangePrice(),
                            orderExchangeCommodityListBean.getSkuId() + "", orderExchangeCommodityListBean.getCommoditySaletotal() + "",
                            orderExchangeCommodityListBean.getCommodityOldPrice(),
                            orderExchangeCommodityListBean.getCommodityId() + "");
                    list.add(new OrderAdapterBean(4, bean));
                }
            } else {
                list.add(new OrderAdapterBean(3, commoditySize, "" + orderPageDetails.get(i).getOrderTotalMoney(),false,""+orderPageDetails.get(i).getOrderSupplierId()));
            }

            // Taken before the add, so it is the new row's index. With the address row at 0 and a
            // supplier of two lines and no exchange, rows 1 to 5 are header, two lines, type 3 and
            // total, and 5 is stored.
            totalRowList.add(list.size());
            list.add(new OrderAdapterBean(5, commoditySize, "" + orderPageDetails.get(i).getOrderTotalMoney()));
        }
        // The adapter gets the same list object, so the later list.set calls followed by
        // notifyDataSetChanged show on screen.
        orderAdapter.setList(list);

        tvAllOrderPrice.setText("￥" + df.format(orderAllPrice));
    }

    /**
     * Fixed labels for the two selection dialogs; each index plus one is the code handed to the
     * matching enum.
     */
    private void initPayWay() {
        payWayList = new ArrayList<>();
        payWayList.add(new RecyclerAdapterBean(2, "预付款支付"));
        payWayList.add(new RecyclerAdapterBean(2, "货到付款"));
        payWayList.add(new RecyclerAdapterBean(2, "在线支付"));
        payWayList.add(new RecyclerAdapterBean(2, "月结"));

        courierWayList = new ArrayList<>();
        courierWayList.add(new RecyclerAdapterBean(2, "物流"));
        courierWayList.add(new RecyclerAdapterBean(2, "快递"));
        courierWayList.add(new RecyclerAdapterBean(2, "自配送"));
        courierWayList.add(new RecyclerAdapterBean(2, "自取"));
        courierWayList.add(new RecyclerAdapterBean(2, "国际货运"));
    }

    /**
     * Sets up the vertical list and every adapter callback; the callbacks change activity state
     * that initData later reads.
     */
    private void initAdapter() {//订单列表
        orderAdapter = new OrderAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(manager);
        orderRecyclerView.setAdapter(orderAdapter);
        orderRecyclerView.smoothScrollToPosition(0);

        // Request code 1 is the one onActivityResult checks before taking the picked address.
        orderAdapter.setOnAddListener(new OrderAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position) {
                Intent intent = new Intent();
                intent.setClass(OrderActivity.this, PersonAddressActivity.class);
                intent.putExtra("position", "1");
                startActivityForResult(intent, 1);
            }
        });

        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int position = layoutManager.getPosition(layoutManager.getChildAt(0));
                if (position >= 1) {
                    rlOrderUserAddressTwo.setVisibility(View.GONE);
                } else {
                    rlOrderUserAddressTwo.setVisibility(View.GONE);

                }
            }
        });


        orderAdapter.setOnPayWayListener(new OrderAdapter.OnPayWayListener() {
            @Override
            public void onPayWayListener(int position, TextView tv_payWay) {
                // A new dialog per tap is kept in the dialog field so the confirm handler
                // dismisses the one just shown.
                dialog = new RecyclerDialog(mContext, payWayList);
                dialog.setDialogTitle("支付方式");
                dialog.setOnConfirmListener(new RecyclerDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmListener(int position) {
                        // Index plus one is the enum code; tapping the second entry, "货到付款", looks
                        // up code 2.
                        payWayEnum = OrderPayWayEnum.getEnumByCode(position + 1);
                        LogUtils.loge("payWayEnum选择=" + payWayEnum);
                        tv_payWay.setText(payWayList.get(position).getData());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        orderAdapter.setOnCourierWayListener(new OrderAdapter.OnCourierWayListener() {
            @Override
            public void onCourierWayListener(int position, TextView tv_courierWay, View store_change_layout, View
                    store_change_export_layout, View time_change_layout, TextView tv_invite_date, TextView tv_takes_time,
                                             TextView tv_arrive_date, TextView tv_arrive_time, TextView tv_change_stores) {
                // Built from courierWayList; like the payment dialog, the index plus one selects
                // the enum code.
                dialog = new RecyclerDialog(mContext, courierWayList);
                dialog.setDialogTitle("配送方式");
                dialog.setOnConfirmListener(new RecyclerDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmListener(int position) {
                        courierEnum = DeliverTypeEnum.getEnumByCode(position + 1);
                        tv_courierWay.setText(courierWayList.get(position).getData());
                        // Index 3 is the fourth entry, "自取". It shows the store and pickup-time
                        // controls and hides the expected-time row; any other entry does the
                        // reverse.
                        if (position == 3) {
                            time_change_layout.setVisibility(View.GONE);
                            store_change_layout.setVisibility(View.VISIBLE);
                            store_change_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<RecyclerAdapterBean> storeList = new ArrayList<>();
                                    // Without a store list the tap does nothing, and changeStoreId
                                    // stays empty, so submitting self-pickup keeps showing the
                                    // prompt.
                                    if (GetUserEntryUtils.getAllStoreList() != null) {
                                        allStoreList = GetUserEntryUtils.getAllStoreList();
                                        for (int i = 0; i < GetUserEntryUtils.getAllStoreList().size(); i++) {
                                            storeList.add(new RecyclerAdapterBean(2,
                                                    GetUserEntryUtils.getAllStoreList().get(i).getStoreName()));
                                        }
                                        initDialog(storeList, tv_change_stores);
                                    }

                                }
                            });
                            tv_invite_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Wheelutils wheelutils = new Wheelutils();
                                    // Wheel mode 1 gives the pickup date that initData puts before
                                    // the begin and end times.
                                    wheelutils.initWheel(OrderActivity.this, 1);
                                    wheelutils.setOnSelectedListener(new Wheelutils.OnSelectedLisenter() {
                                        @Override
                                        public void onSelectedListener(String result) {
                                            tv_invite_date.setText(result);
                                            pickExpectArriveDate = result;
                                        }
                                    });
                                }
                            });
                            tv_takes_time.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Wheelutils wheelutils = new Wheelutils();
                                    wheelutils.initWheel(OrderActivity.this, 2);
                                    wheelutils.setOnSelectedListener(new Wheelutils.OnSelectedLisenter() {
                                        @Override
                                        public void onSelectedListener(String result) {
                                            tv_takes_time.setText(result);
                                            // A result of "09:00～10:00" would give begin "09:00"
                                            // and end "10:00"; initData joins each with the date
                                            // and parses it as "yyyy-MM-dd HH:mm".
                                            String[] times = result.split("～");
                                            pickExpectArriveDateBegin = times[0];
                                            pickExpectArriveDateEnd = times[1];
                                        }
                                    });
                                }
                            });
                        } else {
                            // Rebuilds both static pickers with the row's labels, so their
                            // handlers write into this row's date and time text views.
                            initDatePicker(OrderActivity.this, tv_arrive_date, tv_arrive_time);

                            time_change_layout.setVisibility(View.VISIBLE);
                            store_change_layout.setVisibility(View.GONE);
                            tv_arrive_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    customDatePicker1.show("2019-01-01 00:00");
                                }
                            });
                            tv_arrive_time.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    customDatePicker2.show("2019-01-01 00:00");
                                }
                            });
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Records the tapped row index, its store id and its label, then asks the presenter for
        // the cards usable at that store.
        orderAdapter.setOnCardChangeListener(new OrderAdapter.OnCardChangeListener() {
            @Override
            public void onCardChangeListener(int position, TextView tv_card) {
                LogUtils.loge("storeId=" + list.get(position).getStoreId());
                cardPosition = position;
                cardStoreId = list.get(position).getStoreId();
                mPresenter.requestCardStockUseBean(null, list.get(position).getStoreId(),
                        GetUserEntryUtils.getUserEntry().getCompanyId()+"");
                tvCardView = tv_card;
            }
        });

        orderAdapter.setOnNumChangeListener(new OrderAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, String num, String companyId, String num1, boolean isBuy, String price, boolean isCanBuy) {
                if (isBuy) {
                    // Starts from the supplier's original total every time, so the row holds
                    // original plus or minus this price, not a running sum. For a total of 100 and
                    // a price of 12.5, true gives 112.5 and false gives 87.5.
                    String str = String.valueOf(orderPageDetails.get(position).getOrderTotalMoney());
                    double allPrice = Double.valueOf(price);
                    // position is the supplier's index, so its type-5 total row is replaced.
                    int row = totalRowList.get(position);
                    if (isCanBuy) {
                        // isCanBuy adds the price to the supplier total, otherwise it is
                        // subtracted.
                        list.set(row, new OrderAdapterBean(5, list.get(row).getCommonySize(), "" + (Double.valueOf(str) + allPrice)));
                    }
                    if (!isCanBuy) {
                        list.set(row, new OrderAdapterBean(5, list.get(row).getCommonySize(), "" + (Double.valueOf(str) - allPrice)));
                    }
                    // The row is replaced before the footer is recomputed, so initAllPrice reads
                    // the new total.
                    orderAdapter.notifyDataSetChanged();
                    initAllPrice();
                }

            }
        });

        orderAdapter.setOnBuyChangeListener(new OrderAdapter.OnBuyChangeListener() {
            @Override
            public void onBuyChangeListener(int position, String num, boolean isBuy, String changePrice) {
                // Same rebuild as the quantity listener but with no isBuy guard; the supplier
                // total plus or minus changePrice replaces its type-5 row.
                String str = String.valueOf(orderPageDetails.get(position).getOrderTotalMoney());
                double allPrice = Double.valueOf(changePrice);
                int row = totalRowList.get(position);
                if (isBuy) {
                    list.set(row, new OrderAdapterBean(5, list.get(row).getCommonySize(), "" + (Double.valueOf(str) + allPrice)));
                } else {
                    list.set(row, new OrderAdapterBean(5, list.get(row).getCommonySize(), "" + (Double.valueOf(str) - allPrice)));
                }
                orderAdapter.notifyDataSetChanged();
                initAllPrice();
            }
        });

    }

    //选择期望时间
    public static void initDatePicker(final Activity activity , final TextView currentDate, final TextView currentTime) {
        // Builds two pickers: the first gives only the date part of its result and the second only
        // the time part. Both write to the labels passed in and to the static expectData and
        // expectTime that initData reads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar1 = Calendar.getInstance();//日历对象
        Calendar calendar2 = Calendar.getInstance();//日历对象
        // Sixty days ahead of now; formatted as now, it is the upper bound of the time picker
        // below.
        calendar2.add(Calendar.DAY_OF_YEAR, 60);
        String start = sdf.format(calendar1.getTime());
        String now = sdf.format(calendar2.getTime());
        LogUtils.loge("start=" + start);
        LogUtils.loge("now=" + now);
        customDatePicker1 = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Results look like "yyyy-MM-dd HH:mm", so the part before the space is the date,
                // e.g. "2024-05-01".
                currentDate.setText(time.split(" ")[0]);
                expectData = time.split(" ")[0];
            }
        }, "2019-01-01 00:00", "2050-12-31 00:00");
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false);//不循环
        LogUtils.loge("创建时间选择器2");
        // The part after the space is the time, e.g. "14:30"; range runs from a fixed start up to
        // sixty days from now.
        customDatePicker2 = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                currentTime.setText(time.split(" ")[1]);
                expectTime = time.split(" ")[1];
            }
        }, "2010-01-01 00:00", now); // 创建日期选择器
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(true);
    }

    /**
     * Sums only the type-5 rows, so supplier totals from both adapter callbacks are included. Rows
     * of 112.5 and 40 show "￥152.50".
     */
    private void initAllPrice() {//改变所有订单价格金额
        buyOrderPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 5) {
                buyOrderPrice += Double.valueOf(list.get(i).getAllPrice());
            }
        }
        tvAllOrderPrice.setText("￥" + df.format(buyOrderPrice));
    }

    /**
     * Fills orderInfos and commodityIdsJson from the current choices. It runs on every submit tap
     * before validation, so it can see empty times.
     */
    private void initData() {//封装提交数据
        Map<String, Object> map = new HashMap<>();
        // Invoice fields are always sent as not needed and type 0.
        map.put("orderPayWay", payWayEnum);
        map.put("orderInvoiceNecessary", false);
        map.put("orderInvoiceType", 0);
        map.put("orderInvoiceCompany", false);
        map.put("receiverName", userName);
        map.put("receiveAddress", userAllAddress);
        map.put("receiveContactNum", userPhone);
        //配送方式
        map.put("orderDistributionWay", courierEnum);
        if (!cardId.isEmpty()) {
            List<String> ticketIds = new ArrayList<>();
            ticketIds.add(cardId);
            LogUtils.loge("carId=" + cardId);
            map.put("ticketIds", ticketIds);
        }

        // Self-pickup sends the picked store's details and a begin and end pickup timestamp; any
        // other delivery sends one expected receive timestamp instead.
        if (courierEnum.equals(DeliverTypeEnum.SELF_EXTRACT)) {
            map.put("pickOrderStoreAddress", changeStoreAddress);//提货地址
            map.put("pickOrderStoreId", changeStoreId);//提货点id
            map.put("pickOrderContactName", changeContactName);//提货人
            map.put("pickOrderContactNum", changeContactNum);//提货人电话
            map.put("pickOrderStoreName", changeStoreName);
            // Joins the pickup date and a time with a space to match the "yyyy-MM-dd HH:mm"
            // pattern, e.g. "2024-05-01 09:00".
            map.put("pickExpectArriveTimeBegin", TimeUtil.date2TimeStamp(pickExpectArriveDate + " " + pickExpectArriveDateBegin, "yyyy-MM-dd HH:mm"));//期望提货时间  开始
            map.put("pickExpectArriveTimeEnd", TimeUtil.date2TimeStamp(pickExpectArriveDate + " " + pickExpectArriveDateEnd, "yyyy-MM-dd HH:mm"));//期望提货时间 结束
        } else {
            map.put("expectedReceiveTime", TimeUtil.date2TimeStamp(expectData + " " + expectTime, "yyyy-MM-dd HH:mm"));//期望收货时间
        }
        // Null entries from the adapter's buy list are dropped before the list is sent.
        if (orderAdapter.getBuyList() != null && orderAdapter.getBuyList().size() != 0) {
            buyListAll.clear();
            List<Map<String, Object>> buyList = orderAdapter.getBuyList();
            for (int i = 0; i < buyList.size(); i++) {
                if (buyList.get(i) != null) {
                    buyListAll.add(buyList.get(i));
                }
            }
            map.put("orderExchangeCommodityList", buyListAll);
        }
        // Only type "2" orders carry the purchase user as the order user.
        if (!TextUtils.isEmpty(type)&&type.equals("2")){
            map.put("orderUserId",purchaseUserId);
            map.put("orderUserName",purchaseUserName);
            map.put("orderUserPhone",purchaseUserPhone);
        }
        orderInfos = "" + JsonConvertUtils.convertObject2Json(map);
        List<Map<String, Object>> maps = new ArrayList<>();
        // One entry per commodity line across all suppliers, with the supplier id attached to each
        // line.
        for (int i = 0; i < orderPageDetails.size(); i++) {
            for (int j = 0; j < orderPageDetails.get(i).getOrderDetail().size(); j++) {
                // Lines of commodity type 4 are left out of the commodity JSON.
                if (orderPageDetails.get(i).getOrderDetail().get(j).getCommodityType() != 4) {
                    NewGoodsPrePopulatedResultBean.OrderDetailBean commodityIdsBean = orderPageDetails.get(i).getOrderDetail().get(j);
                    Map<String, Object> commodityIdMap = new HashMap<>();
                    commodityIdMap.put("commodityId", commodityIdsBean.getCommodityId());//商品id
                    commodityIdMap.put("commoditySupplierId", orderPageDetails.get(i).getOrderSupplierId());//供应商id
                    commodityIdMap.put("commodityOtNum", commodityIdsBean.getCommodityOtNum());//下单数量
                    // A line with a sku list gets an explicit skuId key with a null value; lines
                    // without one get no key.
                    if (commodityIdsBean.getSkuUnitList() != null) {
                        commodityIdMap.put("skuId", null);
                    }
                    // groupBuyUserId is only sent for lines that join a promotion.
                    if (commodityIdsBean.isJoinPromotion()) {
                        commodityIdMap.put("joinPromotion", true);
                        commodityIdMap.put("groupBuyUserId", commodityIdsBean.getGroupBuyUserId());
                    } else {
                        commodityIdMap.put("joinPromotion", false);
                    }
                    maps.add(commodityIdMap);
                }
            }
        }
        commodityIdsJson = JsonConvertUtils.convertArray2Json(maps);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's reply, request code 1 with result code 2, is handled; other
        // results are ignored.
        if (requestCode == 1 && resultCode == 2) {
            userName = data.getStringExtra("userName");
            userPhone = data.getStringExtra("userPhone");
            userProvince = data.getStringExtra("userProvince");
            userCity = data.getStringExtra("userCity");
            userArea = data.getStringExtra("userArea");
            userAddress = data.getStringExtra("userAddress");
            // Joined without separators for the order, while the label below spaces the parts out.
            userAllAddress = userProvince + userCity + userArea + userAddress;
            tvAddressTwo.setText("收货地址：" + userProvince + "   " + userCity + "   " + userArea + "   " + userAddress);
            // Replaces index 0, which returnAddressQueryBean always filled with an address or
            // placeholder row before any other rows.
            list.set(0, new OrderAdapterBean(0, userName, userPhone, userProvince, userCity, userArea, userAddress, true));
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static pickers were built with this activity, so clearing them drops that reference
        // once the screen is destroyed.
        customDatePicker1 = null;
        customDatePicker2 = null;
    }

    @OnClick({R.id.bt_submit_orders, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit_orders:
                // Builds the payload first; the checks below only decide whether it is sent.
                initData();
                    LogUtils.loge("courierEnum=" + courierEnum);
                    if (courierEnum.equals(DeliverTypeEnum.SELF_EXTRACT)) {
                        // Self-pickup needs a store, a pickup date and both pickup times; other
                        // deliveries need the expected date and time.
                        if (!changeStoreId.isEmpty() && !pickExpectArriveDate.isEmpty() &&
                                !pickExpectArriveDateBegin.isEmpty() && !pickExpectArriveDateEnd.isEmpty()) {
                            initOrder();
                        } else {
                            ToastUitl.showShort("请选择门店和自取时间！");
                        }
                    } else {
                        if (!expectData.isEmpty() && !expectTime.isEmpty()) {
                            initOrder();
                        } else {
                            ToastUitl.showShort("请选择期望时时间！");
                        }

                    }
                break;
            case R.id.iv_back:
                finish();
                break;


        }
    }

    /**
     * With purchase ids, type "1" and type "2" go to the shop requests and any other type sends
     * nothing. Without them the order request gets the commodity JSON as well.
     */
    private void initOrder() {
        if (!TextUtils.isEmpty(orderPurchaseIds)){
            if (!TextUtils.isEmpty(type)&&type.equals("1")){
                mPresenter.requestShopPay(orderInfos, orderPurchaseIds);
            }else if (!TextUtils.isEmpty(type)&&type.equals("2")){
                mPresenter.requestShopCustomerPayBean(orderInfos, orderPurchaseIds);
            }
        }else {
            mPresenter.requestOrderPay(commodityIdsJson, orderInfos);
        }

    }

    @Override
    public void returnAddressQueryBean(AddressQueryBean data) {//查询地址
        // Adds the address row at index 0 for each entry marked default and copies it into the
        // receiver fields, or a placeholder row if none is marked. It then builds the cart rows; a
        // null reply builds nothing.
        if (data != null) {
            if (data.getReturnList() != null && data.getReturnList().size() > 0) {
                for (int i = 0; i < data.getReturnList().size(); i++) {
                    if (data.getReturnList().get(i).getIsdefault() == 1) {
                        isdefault = true;
                        tvAddressTwo.setText("收货地址：" + data.getReturnList().get(i).getProvince() + "   " +
                                data.getReturnList().get(i).getCity() + "   " + data.getReturnList().get(i).getArea() + "   " + data.getReturnList().get(i).getAddress());
                        list.add(new OrderAdapterBean(0, data.getReturnList().get(i).getUsername(), data.getReturnList().get(i).getTelephone(),
                                data.getReturnList().get(i).getProvince(), data.getReturnList().get(i).getCity(), data.getReturnList().get(i).getArea(),
                                data.getReturnList().get(i).getAddress(), true));
                        userName = data.getReturnList().get(i).getUsername();
                        userPhone = data.getReturnList().get(i).getTelephone();
                        userAllAddress = data.getReturnList().get(i).getProvince() + data.getReturnList().get(i).getCity() + data.getReturnList().get(i).getArea() + data.getReturnList().get(i).getAddress();
                    }
                }
            }
            if (!isdefault) {
                list.add(new OrderAdapterBean(0, false));
            }
            // Called only here, so the cart rows always follow the address row.
            initIntent();
        }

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
    public void returnOrderPay(OrderPayBean data) {
        // Code 1 means the order was created; its number is then logged with the footer amount.
        if (data != null) {
            if (data.getCode() == 1) {
                orderNo = data.getResult();
                // Drops the leading "￥" from the footer, so "￥152.50" is sent as "152.50".
                mPresenter.requestAlipayLog(orderNo, tvAllOrderPrice.getText().toString().substring(1, tvAllOrderPrice.getText().toString().length()), "2");
            }

        }
    }

    @Override
    public void returnShopPay(ShopPayBean data) {
        // Same follow-up as the order reply, taking the order number from the shop pay result.
        if (data!=null){
            if (data.getCode()==1){
                orderNo = data.getResult();
                mPresenter.requestAlipayLog(orderNo, tvAllOrderPrice.getText().toString().substring(1, tvAllOrderPrice.getText().toString().length()), "2");
            }
        }
    }

    @Override
    public void returnShopCustomerPayBean(ShopCustomerPayBean data) {
        // Shop customer orders finish here with a success toast and the main screen; no payment
        // log is requested.
        if (data!=null) {
            if (data.getCode()==1){
                ToastUitl.showShort("提交订单成功！");
                startActivity(MainActivity.class);
            }
        }
    }

    @Override
    public void returnAlipayLog(AlipayLogBean data) {
        // A true flag means the log was accepted. PAYBEFORE opens the payment screen with the
        // amount and order number, and every other pay way shows the success screen.
        if (data != null) {
            if (data.isFlag()) {
                if (payWayEnum.equals(OrderPayWayEnum.PAYBEFORE)) {
                    Intent mIntent = new Intent(this, OrderPayActivity.class);
                    mIntent.putExtra("name", userName);
                    mIntent.putExtra("telephone", userPhone);
                    mIntent.putExtra("address", userAllAddress);
                    mIntent.putExtra("money", tvAllOrderPrice.getText().toString().substring(1, tvAllOrderPrice.getText().toString().length()));
                    mIntent.putExtra("orderNo", orderNo);
                    mIntent.putExtra("companyId", "");
                    startActivity(mIntent);
                } else {
                    ToastUitl.showShort("提交订单成功！");
                    Intent intent = new Intent(this,OrderPayOkActivity.class);
                    intent.putExtra("name",userName);
                    intent.putExtra("phone",userPhone);
                    intent.putExtra("address",userAllAddress);
                    intent.putExtra("allmoney",tvAllOrderPrice.getText().toString().substring(1, tvAllOrderPrice.getText().toString().length()));
                    startActivity(intent);
                }
            } else {
                ToastUitl.showShort("提交订单失败！");
            }
        }
    }

    @Override
    public void returnCardStockUseBean(CardStockUseBean data) {
    }

    @Override
    public void returnPayWayBean(PayWayBean data) {
    }

    private void initName(String name, CardStockUseBean.UserCardBean userCardBean) {
        for (int i = 0; i < buyNameListStore.get(cardPosition).size(); i++) {
            if (buyNameListStore.get(cardPosition).get(i).equals(name)) {
                if (cardPriceList.get(cardPosition) >= Double.valueOf(userCardBean.getFullAmount())) {
                    initCardDialog(userCardBean);
                }
            }
        }
    }

    private void initType(String type, CardStockUseBean.UserCardBean userCardBean) {
        for (int i = 0; i < buytypeListStore.get(cardPosition).size(); i++) {
            if (buytypeListStore.get(cardPosition).get(i).equals(type)) {
                if (cardPriceList.get(cardPosition) >= Double.valueOf(userCardBean.getFullAmount())) {
                    initCardDialog(userCardBean);
                }
            }
        }
    }

    private void initCardDialog(CardStockUseBean.UserCardBean userCardBean) {
    }

    private void initDialog(List<RecyclerAdapterBean> storeList, TextView tv_change_stores) {
        // Entries come from the same store list as allStoreList, in the same order, so the
        // confirmed index selects the matching StoreBean.
        RecyclerDialog dialog = new RecyclerDialog(this, storeList);
        dialog.setDialogTitle("选择商户");
        dialog.setOnConfirmListener(new RecyclerDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(int position) {
                StoreBean beans = allStoreList.get(position);
                tv_change_stores.setText(beans.getStoreName());
                changeStoreId = beans.getId() + "";
                changeStoreName = beans.getStoreName();
                // Full pickup address joined with no separators, like the receiver address.
                changeStoreAddress = beans.getProvince() + beans.getCity() + beans.getArea() + beans.getStoreAddress();
                changeContactName = beans.getStoreMan();
                changeContactNum = beans.getStorePhone();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
