/*
 * Shows one order's details and lets the user reorder its goods, open its logistics, or cancel it.
 * initView reads the order keys from the launching Intent and asks the presenter for details. The
 * reply lands in returnOrderDetailsTwoBean, which parses the JSON result with Gson, rebuilds the
 * recycler rows, fills the receiver, time and money views, and picks the bottom buttons from the
 * order status. Actions go through the presenter. Each return* callback that sees the success text
 * closes the confirmation dialog, shows a toast, may post sticky EventBus events, and reloads the
 * details.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.adapter.OrderDetailsAdapter;
import com.prilavik.opchangegou.newui.bean.OrderDetailsAdapterBean;
import com.prilavik.opchangegou.newui.bean.OrderDetailsTwoResultBean;
import com.prilavik.opchangegou.newui.beans.CancelAfterVBean;
import com.prilavik.opchangegou.newui.beans.OrderCancelBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsTwoBean;
import com.prilavik.opchangegou.newui.beans.OrderNotDeliveryBean;
import com.prilavik.opchangegou.newui.beans.OrderRefundBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.caontract.OrderDetailsContract;
import com.prilavik.opchangegou.newui.model.OrderDetailsModel;
import com.prilavik.opchangegou.newui.presenter.OrderDetailsPresenter;
import com.prilavik.opchangegou.ui.classification.activity.LogisticsActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.prilavik.opchangegou.utils.evBean.EVOrderBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes its presenter and model types from BaseActivity's type parameters and implements
 * OrderDetailsContract.View, whose return* methods are where the presenter's results arrive in
 * this class.
 */
public class UiOrderDetailsActivity extends BaseActivity<OrderDetailsPresenter, OrderDetailsModel>
        implements OrderDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_query_the_logistics)
    TextView tvQueryTheLogistics;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.again_order)
    TextView againOrder;
    @BindView(R.id.ll_botton)
    LinearLayout llBotton;
    private OrderDetailsAdapter adapter;
    /**
     * Filled by returnOrderDetailsTwoBean. Index 0 is always the header row (type 1) carrying the
     * whole result bean, and indexes 1..n are one row (type 2) per order detail. Click handlers
     * and dialog actions read list.get(0), so they do nothing before a response has loaded.
     */
    private List<OrderDetailsAdapterBean> list;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.ll_order_user)
    LinearLayout llOrderUser;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.say_content)
    TextView sayContent;
    @BindView(R.id.ll_goods_money)
    LinearLayout llGoodsMoney;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.ll_send_store)
    LinearLayout llSendStore;
    @BindView(R.id.tv_send_store)
    TextView tvSendStore;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pic_up_time)
    TextView tvPicUpTime;
    @BindView(R.id.ll_pic_up_time)
    LinearLayout llPicUpTime;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.ll_order_money)
    LinearLayout llOrderMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_discounts_money)
    TextView tvDiscountsMoney;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.tv_actual_money)
    TextView tvActualMoney;
    @BindView(R.id.tv_weixin_money)
    TextView tvWeixinMoney;
    @BindView(R.id.tv_alipay_money)
    TextView tvAlipayMoney;
    @BindView(R.id.tv_coupons_money)
    TextView tvCouponsMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_club_card_integral_money)
    TextView tvClubCardIntegralMoney;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_club_card_money)
    TextView tvClubCardMoney;
    @BindView(R.id.ll_discounts_money)
    LinearLayout llDiscountsMoney;
    @BindView(R.id.ll_weixin_money)
    LinearLayout llWeixinMoney;
    @BindView(R.id.ll_alipay_money)
    LinearLayout llAlipayMoney;
    @BindView(R.id.ll_actual_money)
    LinearLayout llActualMoney;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.ll_freight_money)
    LinearLayout llFreightMoney;
    @BindView(R.id.ll_coupons_money)
    LinearLayout llCouponsMoney;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_balance_money)
    LinearLayout llBalanceMoney;
    @BindView(R.id.ll_club_card_integral_money)
    LinearLayout llClubCardIntegralMoney;
    @BindView(R.id.ll_club_card_money)
    LinearLayout llClubCardMoney;
    /**
     * Confirmation dialog most recently built by setRefundDialog; each call replaces it. It stays
     * null until the first dialog is opened, which is why every success callback checks it before
     * dismissing.
     */
    private IOSDialog refundDialog;
    /**
     * Order number and id taken from the launching Intent; every details request, the first one
     * and each refresh, is sent with these two values rather than with the ids in the loaded bean.
     */
    private String orderNo;
    private String orderId;
    /**
     * User entry sent with the refund, accept, cancel and CancelAfterV requests; initView falls
     * back to GetUserEntryUtils when the Intent gives none.
     */
    private String orderUserEntry;
    private String orderSendOrderId;
    private String enterType;
    private int dialogType;
    /**
     * Set by the dialog button just before the refund request and read by returnOrderRefundBean to
     * choose its toast: true after the right button, false after the left.
     */
    private boolean isRefund;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details2;
    }

    @Override
    public void initPresenter() {
        // Pairs the presenter with this view and mModel; the first details request in initView
        // relies on this pairing already being in place.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        tvTitle.setText("订单详情");
        orderNo = getIntent().getStringExtra("orderNo");
        orderId = getIntent().getStringExtra("orderId");
        orderUserEntry = getIntent().getStringExtra("orderUserEntry");
        orderSendOrderId = getIntent().getStringExtra("orderSendOrderId");
        enterType = getIntent().getStringExtra("enterType");
        // TextUtils.isEmpty covers both null and the empty string, so a missing extra and an empty
        // one both fall back to the current user's entry.
        if (TextUtils.isEmpty(orderUserEntry)) {
            orderUserEntry = GetUserEntryUtils.getStrUserEntry();
        }
        // The first load passes flag "0". Refreshes after a cancel or a not-delivery reply also
        // use "0", while the accept, refund and CancelAfterV replies reload with "1".
        mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "0");
        initAdapter();
    }

    private void initAdapter() {
        // This instance is created once here; returnOrderDetailsTwoBean clears and refills it and
        // passes it to the adapter on every load.
        list = new ArrayList<>();

        adapter = new OrderDetailsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);

        recycler.setNestedScrollingEnabled(false);//去除滑动不流畅
        recycler.setAdapter(adapter);
    }

    /**
     * Set to true for statuses 10 and 3 and to false for 12 when details load; every other status
     * leaves the previous value.
     */
    private boolean isSend = false;

    @OnClick({R.id.again_order, R.id.iv_back, R.id.tv_search, R.id.tv_cancel_order, R.id.tv_query_the_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            // Rebuilds a cart from the loaded order: one map per detail row with its commodity id,
            // the order's supplier id and both quantities, wrapped with the user entry into JSON
            // for requestShoppigAdd. This takes the entry from GetUserEntryUtils, not from
            // orderUserEntry.
            case R.id.again_order:
                if (list.isEmpty()) {
                    break;
                }
                OrderDetailsTwoResultBean orderDetailsTwoResultBean = list.get(0).getOrderDetailsTwoResultBean();
                List<Map<String, Object>> TwoList = new ArrayList<>();
                for (int j = 0; j < orderDetailsTwoResultBean.getOrderDetail().size(); j++) {
                    OrderDetailsTwoResultBean.OrderDetailBean orderDetailBean = orderDetailsTwoResultBean.getOrderDetail().get(j);
                    Map<String, Object> maProductList = new HashMap<>();
                    maProductList.put("commodityId", orderDetailBean.getCommodityId());
                    maProductList.put("supplierId", orderDetailsTwoResultBean.getOrderSupplierId());
                    // A quantity of zero or less is sent as the string "0", anything else as its
                    // decimal text, e.g. -2 gives "0" and 3 gives "3"; otNum is put as it is.
                    maProductList.put("omNum", orderDetailBean.getCommodityOmNum() <= 0 ? "0" : "" + orderDetailBean.getCommodityOmNum());
                    maProductList.put("otNum", orderDetailBean.getCommodityOtNum());
                    TwoList.add(maProductList);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("cartList", TwoList);
                map.put("userEntry", GetUserEntryUtils.getStrUserEntry());

                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));
                break;
            case R.id.tv_query_the_logistics:
                if (list.isEmpty()) {
                    break;
                }
                // Passes the loaded bean's order number and id, not the Intent values; the id is
                // turned into a String by concatenating it with an empty string.
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("orderNo", list.get(0).getOrderDetailsTwoResultBean().getOrderNo());
                intent.putExtra("orderId", "" + list.get(0).getOrderDetailsTwoResultBean().getOrderId());
                startActivity(intent);
                break;
            case R.id.tv_cancel_order:
                if (list.isEmpty()) {
                    break;
                }
                // Position 0 makes the dialog read its ids from the header row. With type 3 the
                // right button sends the cancel request and the left one only closes the dialog.
                dialogType = 3;
                setRefundDialog(0, "是否取消订单?", 3);

                break;
        }
    }

    /**
     * A null result leaves the screen as it was. Otherwise the JSON string is parsed once, and the
     * same bean feeds the header row, every detail row with its index, and all the text views.
     */
    @Override
    public void returnOrderDetailsTwoBean(OrderDetailsTwoBean data) {
        if (data.getResult()!=null) {
            OrderDetailsTwoResultBean orderDetailsTwoResultBean = new Gson().fromJson(data.getResult(), OrderDetailsTwoResultBean.class);

            // Clearing first keeps a reload from appending a second header and duplicate rows; an
            // order with 3 details always ends up with 4 entries.
            list.clear();
            list.add(new OrderDetailsAdapterBean(1, false, false, false, orderDetailsTwoResultBean));
            for (int i = 0; i < orderDetailsTwoResultBean.getOrderDetail().size(); i++) {
                list.add(new OrderDetailsAdapterBean(2, false, false, false, orderDetailsTwoResultBean.getOrderDetail().get(i), orderDetailsTwoResultBean, i));
            }

            adapter.setList(list);

            tvOrderName.setText(orderDetailsTwoResultBean.getReceiverName());

            // Only null gets the fixed placeholder text; any other comment, even an empty one, is
            // passed through URLDUtils before display.
            if (orderDetailsTwoResultBean.getOrderComment() == null) {
                sayContent.setText("无");
            } else {
                sayContent.setText(URLDUtils.URLDUtils(orderDetailsTwoResultBean.getOrderComment()));
            }

            tvOrderPhone.setText(orderDetailsTwoResultBean.getReceiveContactNum());

            tvOrderAddress.setText(orderDetailsTwoResultBean.getReceiveAddress());

            // Each currency amount goes through Double.valueOf and MoneyFomatWithTwoPoint and is
            // prefixed with the yuan sign.
            tvGoodsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(orderDetailsTwoResultBean.getOrderCommodityTotalMoney())));

            tvSendStore.setText(orderDetailsTwoResultBean.getOrderSendStoreName());
            tvOrderNo.setText(orderDetailsTwoResultBean.getOrderNo() + "");

            tvOrderTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, orderDetailsTwoResultBean.getOrderGenerateDate()));

            // The pickup row shows only for the SELF_EXTRACT distribution way and displays the
            // start of the expected pickup window; any other way hides it.
            if (orderDetailsTwoResultBean.getOrderDistributionWay().equals("SELF_EXTRACT")) {
                tvPicUpTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, orderDetailsTwoResultBean.getPickExpectArriveTimeBegin()));
                llPicUpTime.setVisibility(View.VISIBLE);
            } else {
                llPicUpTime.setVisibility(View.GONE);
            }
            tvOrderMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(orderDetailsTwoResultBean.getOrderTotalMoney())));



            // Hidden only when the amount equals zero; any other value, negative included, is
            // shown with a minus sign placed before the currency sign.
            if (Double.valueOf(orderDetailsTwoResultBean.getUserProfitTotalMoney()) == 0) {//优惠金额
                llDiscountsMoney.setVisibility(View.GONE);
            } else {
                llDiscountsMoney.setVisibility(View.VISIBLE);
                tvDiscountsMoney.setText("-￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(orderDetailsTwoResultBean.getUserProfitTotalMoney())));
            }


            tvFreightMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(orderDetailsTwoResultBean.getOrderDistributionPay())));

            tvActualMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(orderDetailsTwoResultBean.getOrderRequirePayMoney())));

            // All seven payment-method rows are hidden first, so a reload whose pay list lacks a
            // method does not keep that row from an earlier load; the loop below reopens only the
            // methods present.
            llWeixinMoney.setVisibility(View.GONE);
            llAlipayMoney.setVisibility(View.GONE);
            llCouponsMoney.setVisibility(View.GONE);
            llIntegral.setVisibility(View.GONE);
            llBalanceMoney.setVisibility(View.GONE);
            llClubCardIntegralMoney.setVisibility(View.GONE);
            llClubCardMoney.setVisibility(View.GONE);

            // llPayWay is shown only when the order's pay way is PAYAFTER and hidden for every
            // other value.
            if (orderDetailsTwoResultBean.getOrderPayWay().equals("PAYAFTER")) {//显示账期支付
                llPayWay.setVisibility(View.VISIBLE);
            } else {
                llPayWay.setVisibility(View.GONE);
            }

            // Each entry is tested against every type string separately. Because the strings
            // differ, an entry fills at most one row, and when two entries share a type the later
            // amount overwrites the earlier one. Both points types show the raw amount with the
            // points suffix instead of currency formatting, so 120 becomes "120积分".
            if (orderDetailsTwoResultBean.getPayList() != null && orderDetailsTwoResultBean.getPayList().size() > 0) {
                for (int o = 0; o < orderDetailsTwoResultBean.getPayList().size(); o++) {
                    OrderDetailsTwoResultBean.PayListBean payListBean = orderDetailsTwoResultBean.getPayList().get(o);
                    if (payListBean.getPayType().equals("WECHAT_PAY")) {
                        llWeixinMoney.setVisibility(View.VISIBLE);
                        tvWeixinMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(payListBean.getPayMoney())));
                    }
                    if (payListBean.getPayType().equals("ALIPAY")) {
                        llAlipayMoney.setVisibility(View.VISIBLE);
                        tvAlipayMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(payListBean.getPayMoney())));

                    }
                    if (payListBean.getPayType().equals("CouponPay")) {
                        llCouponsMoney.setVisibility(View.VISIBLE);
                        tvCouponsMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(payListBean.getPayMoney())));
                    }
                    if (payListBean.getPayType().equals("ACCUMULATION_PAY")) {
                        llIntegral.setVisibility(View.VISIBLE);
                        tvIntegral.setText(payListBean.getPayMoney() + "积分");
                    }
                    if (payListBean.getPayType().equals("BANLANCE_PAY")) {
                        llBalanceMoney.setVisibility(View.VISIBLE);
                        tvBalanceMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(payListBean.getPayMoney())));

                    }
                    if (payListBean.getPayType().equals("MEMEBER_CARD_ACCUMULATION_PAY")) {
                        llClubCardIntegralMoney.setVisibility(View.VISIBLE);
                        tvClubCardIntegralMoney.setText(payListBean.getPayMoney() + "积分");
                    }
                    if (payListBean.getPayType().equals("MEMBER_CARD_BANLANCE_PAY")) {
                        llClubCardMoney.setVisibility(View.VISIBLE);
                        tvClubCardMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(payListBean.getPayMoney())));
                    }
                }
            }


            // Buttons follow the numeric status. 12 and 2 show cancel, 4 shows logistics, and 12,
            // 10 and 3 show search. 5, 6 and 7 keep only the divider, and any other status hides
            // the divider and all three buttons. Statuses 10 and 3 also reveal llOrderUser for
            // SELF_EXTRACT orders, and nothing in this method hides it again.
            if (orderDetailsTwoResultBean.getOrderStatus() == 12) {
                viewLine.setVisibility(View.VISIBLE);

                tvCancelOrder.setVisibility(View.VISIBLE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
                isSend = false;
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 10) {
                isSend = true;
                if (orderDetailsTwoResultBean.getOrderDistributionWay().equals("SELF_EXTRACT")) {//自提
                    llOrderUser.setVisibility(View.VISIBLE);
                }
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 3) {
                isSend = true;
                if (orderDetailsTwoResultBean.getOrderDistributionWay().equals("SELF_EXTRACT")) {//自提
                    llOrderUser.setVisibility(View.VISIBLE);
                }
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 4) {
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.GONE);
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 2) {
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 5) {
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 6) {
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else if (orderDetailsTwoResultBean.getOrderStatus() == 7) {
                viewLine.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvQueryTheLogistics.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void returnOrderDetailsBean(OrderDetailsBean data) {

    }

    @Override
    public void returnSaleBean(SaleBean data) {

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean data) {
        // Shows a toast only when the result exactly matches the success text; any other reply
        // gives no feedback here.
        if ("执行成功".equals(data.getResult())) {
            ToastUitl.showShort("添加成功");
        }
    }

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
     * On success this closes any open dialog and posts sticky EVOrderBean events for 1, 2 and 3,
     * so subscribers that register later still get the latest one. It then shows a toast, requests
     * a reload with flag "1", and finishes this activity straight away.
     */
    @Override
    public void returnOrderWaitingBean(OrderWaitingBean data) {
        if (data.getResult() != null) {
            if (data.getResult().equals("执行成功")) {
                if (refundDialog != null) {
                    refundDialog.dismiss();
                }
                EventBus.getDefault().postSticky(new EVOrderBean(1, 0));
                EventBus.getDefault().postSticky(new EVOrderBean(2, 0));
                EventBus.getDefault().postSticky(new EVOrderBean(3, 0));
                ToastUitl.showShort("已接单");
                mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "1");
                finish();
            }
        }
    }

    /**
     * On success the dialog closes and the details reload with flag "0", with no toast and no
     * events; any other result leaves the dialog open.
     */
    @Override
    public void returnOrderNotDeliveryBean(OrderNotDeliveryBean data) {
        if (data.getResult() != null) {
            if (data.getResult().equals("执行成功")) {
                if (refundDialog != null) {
                    refundDialog.dismiss();
                }
                mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "0");
            }
        }
    }

    /**
     * Reply to the type 3 right button. On success the dialog closes, a toast confirms, and the
     * reload with flag "0" runs the status switch again, so the buttons match the new status.
     */
    @Override
    public void returnOrderCancelBean(OrderCancelBean data) {
        if (data.getResult() != null) {
            if (data.getResult().equals("执行成功")) {
                if (refundDialog != null) {
                    refundDialog.dismiss();
                }
                ToastUitl.showShort("已取消");
                mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "0");
            }
        }
    }

    @Override
    public void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean data) {

    }

    /**
     * Reply to the type 5 right button; on success it dismisses the dialog, shows a toast and
     * reloads with flag "1", without EventBus posts.
     */
    @Override
    public void returnCancelAfterVBean(CancelAfterVBean data) {
        if (data.getResult() != null) {
            if (data.getResult().equals("执行成功")) {
                if (refundDialog != null) {
                    refundDialog.dismiss();
                }
                ToastUitl.showShort("已核销");
                mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "1");
            }
        }
    }

    /**
     * Reply to a type 1 choice. On success it posts sticky events 1 and 3 only, picks its toast
     * from isRefund as set by whichever button sent the request, and reloads with flag "1".
     */
    @Override
    public void returnOrderRefundBean(OrderRefundBean data) {
        if (data.getResult() != null) {
            if (data.getResult().equals("执行成功")) {
                if (refundDialog != null) {
                    refundDialog.dismiss();
                }
                EventBus.getDefault().postSticky(new EVOrderBean(1, 0));
                EventBus.getDefault().postSticky(new EVOrderBean(3, 0));
                if (isRefund) {
                    ToastUitl.showShort("已同意");
                } else {
                    ToastUitl.showShort("已拒绝");
                }
                mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "1");
            }
        }
    }

    /**
     * Same steps as returnOrderWaitingBean except that the activity stays open and shows the
     * reloaded details; this is the reply to the type 2 right button.
     */
    @Override
    public void returnOrderWaitingSingleBean(OrderWaitingBean data) {
        if (data.getResult() != null) {
            if (data.getResult().equals("执行成功")) {
                if (refundDialog != null) {
                    refundDialog.dismiss();
                }
                EventBus.getDefault().postSticky(new EVOrderBean(1, 0));
                EventBus.getDefault().postSticky(new EVOrderBean(2, 0));
                EventBus.getDefault().postSticky(new EVOrderBean(3, 0));
                ToastUitl.showShort("已接单");
                mPresenter.requetOrderDetailsTwoBean(orderNo, orderId, "1");
            }
        }
    }

    /**
     * Builds and shows a two-button dialog whose actions depend on type: 1 refuses or agrees to a
     * refund, 2 accepts the order, 3 cancels it, and 5 sends CancelAfterV with the supplier id.
     * For types 2 to 5 the left button only dismisses. position indexes list, so it must point at
     * a loaded entry. The right button never dismisses; the matching success callback does, so a
     * failed request leaves the dialog open.
     */
    private void setRefundDialog(final int position, String title, int type) {
        refundDialog = new IOSDialog(this, null, title, "取消", "确定");
        refundDialog.show();
        refundDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                if (type == 1) {
                    isRefund = false;
                    // isRefund is cleared before the refuse request so the reply's toast reads as
                    // a refusal.
                    mPresenter.requetOrderRefundBean(orderUserEntry, "" + list.get(position).getOrderDetailsTwoResultBean().getOrderId(), "refuse");
                }
                if (type == 2 || type == 3 || type == 4 || type == 5) {//取消
                    refundDialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                if (type == 1) {
                    isRefund = true;
                    mPresenter.requetOrderRefundBean(orderUserEntry, "" + list.get(position).getOrderDetailsTwoResultBean().getOrderId(), "agree");
                }
                if (type == 2) {//确定接单
                    // Accepting sends null as the third argument.
                    mPresenter.requetOrderWaitingSingleBean(orderUserEntry, "" + list.get(position).getOrderDetailsTwoResultBean().getOrderId(), null);
                }
                if (type == 3) {
                    // Cancelling sends "0" as the third argument.
                    mPresenter.requetOrderCancelBean(orderUserEntry, "" + list.get(position).getOrderDetailsTwoResultBean().getOrderId(), "0");

                }
                if (type == 5) {
                    mPresenter.requetCancelAfterVBean(orderUserEntry, "" + list.get(position).getOrderDetailsTwoResultBean().getOrderId(), "" + list.get(position).getOrderDetailsTwoResultBean().getOrderSupplierId());
                }
            }
        });
    }
}
