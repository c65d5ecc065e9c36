/*
 * Shows a list of orders as mixed RecyclerView rows, where each OrderAllAdapterBean carries an
 * order's PageListBean and a type that picks the part to draw: a header with order number,
 * customer name, status label and check icon, a content row with a nested list of order details, a
 * bottom row with amounts, payment breakdown and action buttons, or a no-data message.
 * getItemViewType turns the bean type into a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from the bean. The check and fold flags are written back
 * into the beans, so they outlast view recycling and rebinding. Button taps never change orders
 * here; they pass the row's adapter position to whichever listener the host registered, and a
 * missing listener makes the tap do nothing.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.bean.OrderDetailsResultBean;
import com.prilavik.opchangegou.newui.beans.OrderAllAdapterBean;
import com.prilavik.opchangegou.newui.util.MerchantsType;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-list adapter with four row kinds. It holds no order data beyond the list reference
 * given to setList, and all per-row UI state lives in that list's beans rather than in the
 * holders.
 */
public class ValetOrderAllAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view-type constants use the same numbers as the bean type field, 1 to 4, so
     * getItemViewType passes them through one to one.
     */
    public static final int ITEM_TYPE_HEADER = 1;//头布局
    public static final int ITEM_TYPE_CONTENT = 2;//内容布局
    public static final int ITEM_TYPE_BUTTON = 3;//按钮布局
    public static final int ITEM_TYPE_NO_DATA = 4;//无数据
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setList is called. After setList it is the
     * caller's own list object, not a copy, and the adapter writes check and unfold flags into its
     * elements.
     */
    private List<OrderAllAdapterBean> list = new ArrayList<>();
    /**
     * Created once from the constructor's context and reused for all four row layouts.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Each listener slot is optional. Every tap handler null-checks its slot at tap time, so a
     * host may register only the callbacks it needs.
     */
    private OnOrderListenter onOrderListener;
    private OnSendCodeListener onSendCodeListener;
    private OnCancelOrderListenter onCancelOrderListenter;
    private OnQueryLogisticsListenter onQueryLogisticsListenter;
    private OnRefundOrderListenter onRefundOrderListenter;
    private OnAaginListener onAaginListener;
    private OnSeeAllGoodsListener onSeeAllGoodsListener;
    private OnCheckSelectListener onCheckSelectListener;
    private OnSinceCodeListener onSinceCodeListener;
    private OnCAVListener onCAVListener;
    private OnNoRefundListener onNoRefundListener;
    private OnYesRefundListener onYesRefundListener;
    private OnItemListener onItemListener;

    /**
     * The context is kept for the nested lists' layout managers and inner adapters built during
     * binding.
     */
    public ValetOrderAllAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list by reference and redraws every row. The list must not be null,
     * since getItemCount and every bind read from it. Later edits the caller makes to the same
     * list object are redrawn only after another notify call.
     */
    public void setList(List<OrderAllAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Setters only store the reference. They may be called before or after setList, because each
     * click handler reads its field when tapped, not when bound.
     */
    public void setOnAaginListener(OnAaginListener onAaginListener) {
        this.onAaginListener = onAaginListener;
    }

    public void setOnSendCodeListener(OnSendCodeListener onSendCodeListener) {
        this.onSendCodeListener = onSendCodeListener;
    }

    public void setOnCancelOrderListenter(OnCancelOrderListenter onCancelOrderListenter) {
        this.onCancelOrderListenter = onCancelOrderListenter;
    }

    public void setOnQueryLogisticsListenter(OnQueryLogisticsListenter onQueryLogisticsListenter) {
        this.onQueryLogisticsListenter = onQueryLogisticsListenter;
    }

    public void setOnRefundOrderListenter(OnRefundOrderListenter onRefundOrderListenter) {
        this.onRefundOrderListenter = onRefundOrderListenter;
    }

    public void setOnOrderListener(OnOrderListenter onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    public void setOnSeeAllGoodsListener(OnSeeAllGoodsListener onSeeAllGoodsListener) {
        this.onSeeAllGoodsListener = onSeeAllGoodsListener;
    }

    public void setOnCheckSelectListener(OnCheckSelectListener onCheckSelectListener) {
        this.onCheckSelectListener = onCheckSelectListener;
    }

    public void setOnSinceCodeListener(OnSinceCodeListener onSinceCodeListener) {
        this.onSinceCodeListener = onSinceCodeListener;
    }

    public void setOnCAVListener(OnCAVListener onCAVListener) {
        this.onCAVListener = onCAVListener;
    }

    public void setOnNoRefundListener(OnNoRefundListener onNoRefundListener) {
        this.onNoRefundListener = onNoRefundListener;
    }

    public void setOnYesRefundListener(OnYesRefundListener onYesRefundListener) {
        this.onYesRefundListener = onYesRefundListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Reads the bean type on every call, so changing a bean's type takes effect at the next
     * rebind. Example: a bean with type 3 yields ITEM_TYPE_BUTTON and is later bound through a
     * BottomViewHolder. A value outside 1 to 4 yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        } else if (list.get(position).getType() == 4) {
            return ITEM_TYPE_NO_DATA;
        } else {
            return 0;
        }

    }

    /**
     * Inflates with attachToRoot false so RecyclerView attaches the row itself while the parent
     * still supplies the layout params. Each of the four view types has its own layout and holder
     * class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new ValetOrderAllAdapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.adapter_top_order_all_item, viewGroup, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ValetOrderAllAdapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.layout_order_recy, viewGroup, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            holder = new ValetOrderAllAdapter.BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_bottom_order_all_item, viewGroup, false));
        }else if (viewType == ITEM_TYPE_NO_DATA) {
            holder = new ValetOrderAllAdapter.NoDataViewHolder(mLayoutInflater.inflate(R.layout.adapter_no_data, viewGroup, false));
        }

        return holder;
    }

    /**
     * Runs each time a row is shown or reshown. Holders are recycled across orders, so the
     * branches set visibility on the views they use instead of relying on a fresh layout. The
     * instanceof chain picks the branch from the holder class made in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched for every row kind; the no-data branch is the only one that never reads it.
        OrderDetailsResultBean.PageListBean listBean = list.get(position).getPageListBean();
        if (holder instanceof HeaderViewHolder) {
            if (list.get(position).isVisibility()){
                ((HeaderViewHolder) holder).iv_check.setVisibility(View.GONE);
                // The icon's picture follows the check flag stored in the bean, so a recycled
                // header shows the state of the order it is now bound to.
                if (list.get(position).isCheck()) {
                    ((HeaderViewHolder) holder).iv_check.setImageResource(R.mipmap.selecte);
                } else {
                    ((HeaderViewHolder) holder).iv_check.setImageResource(R.mipmap.unselecte);
                }
            }else {
                ((HeaderViewHolder) holder).iv_check.setVisibility(View.GONE);
            }


            ((HeaderViewHolder) holder).tv_order_no.setText(listBean.getOrderNo());

            ((HeaderViewHolder) holder).tv_order_user_name.setText(listBean.getOrderUserName());

            // Special cases are tested in order before falling back to MerchantsType.statePay. A
            // self-pickup order with status 3 reads 待自提 whatever its rejected status; a non-pickup
            // order with status 3 and rejected status 6 reads 待退款; self-pickup with status 12
            // reads 自提待接单. The distribution way must be non-null, since equals is called on it.
            if (listBean.getOrderDistributionWay().equals("SELF_EXTRACT") && listBean.getOrderStatus()==3) {
                ((HeaderViewHolder) holder).tv_statu.setText("待自提");
            } else if (listBean.getOrderRejectedStatus() == 6 && listBean.getOrderStatus() == 3) {
                ((HeaderViewHolder) holder).tv_statu.setText("待退款");
            } else if (listBean.getOrderDistributionWay().equals("SELF_EXTRACT") && listBean.getOrderStatus()==12) {
                ((HeaderViewHolder) holder).tv_statu.setText("自提待接单");
            } else {
                ((HeaderViewHolder) holder).tv_statu.setText(MerchantsType.statePay(listBean.getOrderStatus()));
            }

            ((HeaderViewHolder) holder).iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag and the icon together. notifyItemChanged then rebinds
                    // this row from the bean, and the host listener is called last, so it can read
                    // the new flag from the list.
                    if (list.get(position).isCheck()) {
                        ((HeaderViewHolder) holder).iv_check.setImageResource(R.mipmap.unselecte);
                        list.get(position).setCheck(false);
                    } else {
                        ((HeaderViewHolder) holder).iv_check.setImageResource(R.mipmap.selecte);
                        list.get(position).setCheck(true);
                    }
                    notifyItemChanged(position);
                    if (onCheckSelectListener != null) {
                        onCheckSelectListener.onCheckSelectListener(position);
                    }
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            // The same List object is handed to the nested adapter. It must not be null, since
            // size() is called on it right away.
            final List orderDetailBeanList = listBean.getOrderDetail();

            int size = orderDetailBeanList.size();
            // A new vertical LayoutManager and a new inner adapter are set on every bind, so a
            // recycled content row never keeps the previous order's details.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((ContentViewHolder) holder).autoScrollRecyclerView.setLayoutManager(linearLayoutManager);

            // at most three items are shown until the list is unfolded
            List list;
            // Example: five details while folded bind subList(0, 3), the first three, and show the
            // more-bar; three or fewer hide the bar and bind them all. subList is a view over the
            // original list, not a copy.
            if (size > 3) {
                ((ContentViewHolder) holder).ll_more.setVisibility(View.VISIBLE);
                list = this.list.get(position).isUnfold() ? orderDetailBeanList : orderDetailBeanList.subList(0, 3);
            } else {
                ((ContentViewHolder) holder).ll_more.setVisibility(View.GONE);
                list = orderDetailBeanList;
            }

            // Built from the possibly trimmed list and kept final so the more-bar handler below
            // can swap its contents without building another adapter.
            final OrderRecyAdapter orderRecyAdapter = new OrderRecyAdapter(mContext, list, listBean);
            ((ContentViewHolder) holder).autoScrollRecyclerView.setAdapter(orderRecyAdapter);

            ((DefaultItemAnimator) ((ContentViewHolder) holder).autoScrollRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            // The label and arrow follow the stored unfold flag, as does the inner list bound
            // above when there are more than three details.
            if (this.list.get(position).isUnfold()) {
                ((ContentViewHolder) holder).tv_more.setText("收起");
                ((ContentViewHolder) holder).iv_more.setImageResource(R.mipmap.dropup);
            } else {
                ((ContentViewHolder) holder).tv_more.setText("查看全部商品");
                ((ContentViewHolder) holder).iv_more.setImageResource(R.mipmap.dropdown);
            }

            ((ContentViewHolder) holder).ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The more-bar is only visible when there are more than three details, so
                    // subList(0, 3) here always has enough elements to take.
                    List newlist;
                    if (ValetOrderAllAdapter.this.list.get(position).isUnfold()) {
                        newlist = orderDetailBeanList.subList(0, 3);
                        // The new fold flag is saved in the bean together with the label and
                        // arrow, so a later rebind of this row restores the same fold state.
                        ValetOrderAllAdapter.this.list.get(position).setUnfold(false);
                        ((ContentViewHolder) holder).tv_more.setText("查看全部商品");
                        ((ContentViewHolder) holder).iv_more.setImageResource(R.mipmap.dropdown);
                    } else {
                        newlist = orderDetailBeanList;
                        ValetOrderAllAdapter.this.list.get(position).setUnfold(true);
                        ((ContentViewHolder) holder).tv_more.setText("收起");
                        ((ContentViewHolder) holder).iv_more.setImageResource(R.mipmap.dropup);
                    }
                    // Passes the chosen list to the inner adapter built at bind time. With five
                    // details, folding passes the first three and unfolding passes all five.
                    orderRecyAdapter.delAdapter(newlist);

                }
            });

        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).tv_order_time.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, listBean.getOrderGenerateDate()));

            ((BottomViewHolder) holder).tv_order_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(listBean.getOrderTotalMoney())));

            // Each money string goes through Double.parseDouble, so it must hold a number: null
            // throws NullPointerException and non-numeric text throws NumberFormatException. The
            // discount row appears only for a nonzero profit total: "0.00" parses to 0.0 and hides
            // it, while "5" shows it with a leading minus sign.
            if (Double.parseDouble(listBean.getUserProfitTotalMoney()) == 0) {
                ((BottomViewHolder) holder).ll_discounts_money.setVisibility(View.GONE);
            } else {
                ((BottomViewHolder) holder).ll_discounts_money.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_discounts_money.setText("-￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(listBean.getUserProfitTotalMoney())));
            }

            ((BottomViewHolder) holder).tv_freight_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(listBean.getOrderDistributionPay())));

            ((BottomViewHolder) holder).ll_weixin_money.setVisibility(View.GONE);
            ((BottomViewHolder) holder).ll_alipay_money.setVisibility(View.GONE);
            ((BottomViewHolder) holder).ll_coupons_money.setVisibility(View.GONE);
            ((BottomViewHolder) holder).ll_integral.setVisibility(View.GONE);
            ((BottomViewHolder) holder).ll_balance_money.setVisibility(View.GONE);
            ((BottomViewHolder) holder).ll_club_card_integral_money.setVisibility(View.GONE);
            ((BottomViewHolder) holder).ll_club_card_money.setVisibility(View.GONE);
            // All seven payment rows were hidden just above, so a recycled row shows only the
            // methods listed for this order. Every entry is checked against each known pay-type
            // name; a name matching none adds no row, and two entries of the same type leave the
            // later amount in the text. Example: WECHAT_PAY "12.5" and ACCUMULATION_PAY "300" show
            // the WeChat row with a formatted ￥ amount and the points row as 300积分.
            if (listBean.getExchangeOrderTotal() != null && listBean.getExchangeOrderTotal().size() > 0) {
                for (int i = 0; i < listBean.getExchangeOrderTotal().size(); i++) {

                    OrderDetailsResultBean.PageListBean.ExchangeOrderTotalBean exchangeOrderTotal = listBean.getExchangeOrderTotal().get(i);
                    // getPayType must be non-null for every entry, since equals is called on it
                    // for each of the seven names.
                    if (exchangeOrderTotal.getPayType().equals("WECHAT_PAY")) {
                        ((BottomViewHolder) holder).ll_weixin_money.setVisibility(View.VISIBLE);

                        ((BottomViewHolder) holder).tv_weixin_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(exchangeOrderTotal.getPayMoney())));

                    }
                    if (exchangeOrderTotal.getPayType().equals("ALIPAY")) {
                        ((BottomViewHolder) holder).ll_alipay_money.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).tv_alipay_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(exchangeOrderTotal.getPayMoney())));

                    }
                    if (exchangeOrderTotal.getPayType().equals("CouponPay")) {
                        ((BottomViewHolder) holder).ll_coupons_money.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).tv_coupons_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(exchangeOrderTotal.getPayMoney())));


                    }
                    // Points amounts are printed as the raw string with 积分 appended, without
                    // parsing or money formatting; the member-card points row below is filled the
                    // same way.
                    if (exchangeOrderTotal.getPayType().equals("ACCUMULATION_PAY")) {
                        ((BottomViewHolder) holder).ll_integral.setVisibility(View.VISIBLE);

                        ((BottomViewHolder) holder).tv_integral.setText(exchangeOrderTotal.getPayMoney() + "积分");
                    }
                    if (exchangeOrderTotal.getPayType().equals("BANLANCE_PAY")) {
                        ((BottomViewHolder) holder).ll_balance_money.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).tv_balance_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(exchangeOrderTotal.getPayMoney())));

                    }
                    if (exchangeOrderTotal.getPayType().equals("MEMEBER_CARD_ACCUMULATION_PAY")) {
                        ((BottomViewHolder) holder).ll_club_card_integral_money.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).tv_club_card_integral_money.setText(exchangeOrderTotal.getPayMoney() + "积分");
                    }
                    if (exchangeOrderTotal.getPayType().equals("MEMBER_CARD_BANLANCE_PAY")) {
                        ((BottomViewHolder) holder).ll_club_card_money.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).tv_club_card_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(exchangeOrderTotal.getPayMoney())));
                    }

                }
            }


            // Unlike the string amounts above, the already-paid and still-to-pay values are
            // numbers. When the already-paid amount is positive, both rows appear: already paid 20
            // with 80 still to pay shows 80 in tv_actual_money and 20 in coupon, each with a ￥
            // prefix. Zero or below hides both rows.
            if (listBean.getOrderAlreadyPayMoney() > 0) {
                ((BottomViewHolder) holder).ll_actual_money.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).coupon_lin.setVisibility(View.VISIBLE);

                ((BottomViewHolder) holder).tv_actual_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(listBean.getWaitPayMoney()));
                ((BottomViewHolder) holder).coupon.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(listBean.getOrderAlreadyPayMoney()));
            }else {
                ((BottomViewHolder) holder).ll_actual_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).coupon_lin.setVisibility(View.GONE);
            }


            // Bill type 3 runs after the payment loop and overrides it: it forces the points row
            // visible and hides every other payment row plus the order-total and freight rows. Any
            // other bill type shows the order-total and freight rows again, which a recycled
            // holder needs after an earlier bill-type-3 order hid them.
            if (listBean.getOrderBillType()==3) {
                ((BottomViewHolder) holder).ll_integral.setVisibility(View.VISIBLE);

                ((BottomViewHolder) holder).ll_weixin_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_alipay_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_coupons_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_balance_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_club_card_integral_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_club_card_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_order_money.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_freight_money.setVisibility(View.GONE);

            }else {
                ((BottomViewHolder) holder).ll_order_money.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_freight_money.setVisibility(View.VISIBLE);

            }




            // type is sent with send-code taps through onSinceCodeListener: 1 for a self-pickup
            // order with status 3, 2 for other status-3 orders whose rejected status is not 6, and
            // 0 for everything else.
            int type = 0;
            // The action bar follows the order status. Statuses 3, 5 and 6 show the again button
            // with the bar; 4 and 8 show the logistics button; 12 shows again and cancel order; 2
            // hides the bar and its divider; any status not listed hides the bar and divider as
            // well.
            if (listBean.getOrderStatus() == 3) {
                // Self-pickup is tested before rejected status 6, the same order as in the header
                // label, so a self-pickup order with status 3 always gets type 1.
                if (listBean.getOrderDistributionWay().equals("SELF_EXTRACT")) {
                    ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_send_code.setText("自提码");
                    type = 1;
                } else if (listBean.getOrderRejectedStatus()==6) {
                    ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);

                    type = 0;
                } else {
                    ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                    ((BottomViewHolder) holder).tv_send_code.setText("配送码");
                    type = 2;
                }

                ((BottomViewHolder) holder).again.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.GONE);


            } else if (listBean.getOrderStatus() == 4) {
                ((BottomViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).again.setVisibility(View.VISIBLE);
            } else if (listBean.getOrderStatus() == 2) {
                ((BottomViewHolder) holder).view_line.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).again.setVisibility(View.VISIBLE);
            } else if (listBean.getOrderStatus() == 8) {
                ((BottomViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
            } else if (listBean.getOrderStatus() == 12) {
                ((BottomViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).again.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.VISIBLE);

            }  else if (listBean.getOrderStatus() == 6) {
                ((BottomViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).again.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.GONE);

            } else if (listBean.getOrderStatus() == 5) {
                ((BottomViewHolder) holder).view_line.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_take_order.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_delivery.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_query_the_logistics.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_cancel_after_verification.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_send_code.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_no_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tv_yes_refund.setVisibility(View.GONE);
                ((BottomViewHolder) holder).again.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).tv_cancel_order.setVisibility(View.GONE);

            }
            else {
                ((BottomViewHolder) holder).view_line.setVisibility(View.GONE);
                ((BottomViewHolder) holder).view_line.setVisibility(View.GONE);
                ((BottomViewHolder) holder).ll_botton.setVisibility(View.GONE);
            }

            ((BottomViewHolder) holder).again.setOnClickListener(new View.OnClickListener() {
                // Each tap handler forwards only the adapter position captured at bind time; the
                // host looks the order up in the list it passed to setList.
                @Override
                public void onClick(View v) {
                    if (onAaginListener != null) {
                        onAaginListener.onAaginListener(position);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_cancel_order.setOnClickListener(new View.OnClickListener() {
                // Cancel-order taps report through onCancelOrderListenter; the button is made
                // visible only for status 12 above.
                @Override
                public void onClick(View v) {
                    if (onCancelOrderListenter != null) {
                        onCancelOrderListenter.onCancelOrderListener(position);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_take_order.setOnClickListener(new View.OnClickListener() {
                // Take-order taps report through onOrderListener.
                @Override
                public void onClick(View v) {
                    if (onOrderListener != null) {
                        onOrderListener.onOrderListenter(position);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_delivery.setOnClickListener(new View.OnClickListener() {
                // The delivery button reports through the send-code listener rather than through a
                // listener of its own.
                @Override
                public void onClick(View v) {
                    if (onSendCodeListener != null) {
                        onSendCodeListener.onSendCodeListener(position);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_query_the_logistics.setOnClickListener(new View.OnClickListener() {
                // Logistics taps report through onQueryLogisticsListenter; the button is made
                // visible for statuses 4 and 8.
                @Override
                public void onClick(View v) {
                    if (onQueryLogisticsListenter != null) {
                        onQueryLogisticsListenter.onQueryLogisticsListenter(position);
                    }
                }
            });

            // Anonymous classes may capture only effectively final locals, and type is reassigned
            // above, so its final value is copied here for the send-code handler.
            final int finalType = type;
            ((BottomViewHolder) holder).tv_send_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the type chosen in the status block along with the position, so the
                    // host can tell a self-pickup order (1) from another status-3 order (2) or any
                    // other case (0).
                    if (onSinceCodeListener != null) {
                        onSinceCodeListener.onSinceCodeListener(position, finalType);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_cancel_after_verification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on tv_cancel_after_verification report through onCAVListener with only
                    // the position.
                    if (onCAVListener != null) {
                        onCAVListener.onCAVListener(position);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_no_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two refund buttons report through separate listeners, each with only the
                    // position.
                    if (onNoRefundListener != null) {
                        onNoRefundListener.onNoRefundListener(position);
                    }
                }
            });

            ((BottomViewHolder) holder).tv_yes_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onYesRefundListener != null) {
                        onYesRefundListener.onYesRefundListener(position);
                    }
                }
            });

        }else if (holder instanceof NoDataViewHolder){
            ((NoDataViewHolder) holder).tv_no_data_name.setText("暂无订单");
        }
    }

    /**
     * Counts every bean, headers, content, buttons and no-data rows alike. list.size() is never
     * negative, so taking the max with 0 leaves it unchanged.
     */
    @Override
    public int getItemCount() {
        return Math.max(list.size(), 0);
    }


    /**
     * Holds the header row's views. The lookups run once per inflated row, and onBindViewHolder
     * reuses them for whichever order the row is bound to next.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_order_no, tv_order_user_name, tv_statu;
        private ImageView iv_check;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_user_name = itemView.findViewById(R.id.tv_order_user_name);
            tv_statu = itemView.findViewById(R.id.tv_statu);
            tv_statu = itemView.findViewById(R.id.tv_statu);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
        }
    }


    /**
     * Holds the nested order-detail list and the more-bar with its label and arrow; the bar's
     * click handler and the inner adapter are replaced on every bind.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private AutoScrollRecyclerView autoScrollRecyclerView;
        private TextView tv_more;
        private ImageView iv_more;
        private LinearLayout ll_more;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            autoScrollRecyclerView = itemView.findViewById(R.id.order_recycler);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_more = itemView.findViewById(R.id.tv_more);
            iv_more = itemView.findViewById(R.id.iv_more);
        }
    }

    /**
     * Holds every amount row, payment row and action button of the bottom layout. Each payment
     * method pairs a LinearLayout whose visibility is toggled with a TextView that carries its
     * amount.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_order_time, ll_order_money, ll_discounts_money, ll_freight_money, ll_weixin_money,
                ll_alipay_money, ll_coupons_money, ll_integral, ll_balance_money, ll_club_card_integral_money, ll_club_card_money,ll_actual_money,coupon_lin;
        private TextView tv_order_time, tv_order_money, tv_discounts_money, tv_freight_money,
                tv_weixin_money, tv_alipay_money, tv_coupons_money, tv_integral, tv_balance_money, tv_club_card_integral_money, tv_club_card_money,
                tv_cancel_order, tv_take_order, tv_delivery, tv_send_code, tv_query_the_logistics, tv_actual_money,coupon,tv_cancel_after_verification,tv_no_refund,tv_yes_refund,again;
        private LinearLayout ll_botton;
        private View view_line;

        /**
         * Lookups run once per inflated row; onBindViewHolder then only sets text, visibility and
         * click handlers on these cached views.
         */
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_order_time = itemView.findViewById(R.id.ll_order_time);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            ll_order_money = itemView.findViewById(R.id.ll_order_money);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            ll_discounts_money = itemView.findViewById(R.id.ll_discounts_money);
            tv_discounts_money = itemView.findViewById(R.id.tv_discounts_money);
            ll_freight_money = itemView.findViewById(R.id.ll_freight_money);
            tv_freight_money = itemView.findViewById(R.id.tv_freight_money);

            ll_integral = itemView.findViewById(R.id.ll_integral);
            tv_integral = itemView.findViewById(R.id.tv_integral);

            ll_club_card_money = itemView.findViewById(R.id.ll_club_card_money);
            tv_club_card_money = itemView.findViewById(R.id.tv_club_card_money);

            ll_actual_money = itemView.findViewById(R.id.ll_actual_money);
            coupon_lin=itemView.findViewById(R.id.coupon_lin);
            coupon=itemView.findViewById(R.id.coupon);
            tv_actual_money = itemView.findViewById(R.id.tv_actual_money);
            view_line = itemView.findViewById(R.id.view_line);

            ll_botton = itemView.findViewById(R.id.ll_botton);
            tv_cancel_order = itemView.findViewById(R.id.tv_cancel_order);
            tv_take_order = itemView.findViewById(R.id.tv_take_order);
            tv_delivery = itemView.findViewById(R.id.tv_delivery);
            tv_query_the_logistics = itemView.findViewById(R.id.tv_query_the_logistics);

            ll_club_card_integral_money = itemView.findViewById(R.id.ll_club_card_integral_money);
            tv_club_card_integral_money = itemView.findViewById(R.id.tv_club_card_integral_money);
            ll_coupons_money = itemView.findViewById(R.id.ll_coupons_money);
            tv_coupons_money = itemView.findViewById(R.id.tv_coupons_money);
            ll_alipay_money = itemView.findViewById(R.id.ll_alipay_money);
            tv_alipay_money = itemView.findViewById(R.id.tv_alipay_money);
            ll_weixin_money = itemView.findViewById(R.id.ll_weixin_money);
            tv_weixin_money = itemView.findViewById(R.id.tv_weixin_money);
            ll_balance_money = itemView.findViewById(R.id.ll_balance_money);
            tv_balance_money = itemView.findViewById(R.id.tv_balance_money);
            tv_send_code = itemView.findViewById(R.id.tv_send_code);

            tv_cancel_after_verification = itemView.findViewById(R.id.tv_cancel_after_verification);
            tv_no_refund = itemView.findViewById(R.id.tv_no_refund);
            tv_yes_refund = itemView.findViewById(R.id.tv_yes_refund);

            again = itemView.findViewById(R.id.again);

        }
    }

    /**
     * Holds the empty-list row; binding fills its single text view with the fixed message 暂无订单.
     */
    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_no_data_name;

        public NoDataViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_no_data_name = itemView.findViewById(R.id.tv_no_data_name);
        }
    }

    /**
     * Each callback interface receives the adapter position of the row whose control was tapped.
     */
    public interface OnOrderListenter {
        void onOrderListenter(int position);
    }

    /**
     * Called by the delivery button, not by the send-code button.
     */
    public interface OnSendCodeListener {
        void onSendCodeListener(int position);
    }

    public interface OnCancelOrderListenter {
        void onCancelOrderListener(int position);
    }

    public interface OnQueryLogisticsListenter {
        void onQueryLogisticsListenter(int position);
    }

    public interface OnRefundOrderListenter {
        void onRefundOrderListenter(int position);
    }

    public interface OnAaginListener {
        void onAaginListener(int position);
    }

    public interface OnSeeAllGoodsListener {
        void onSeeAllGoodsListener(int position);
    }

    /**
     * Called after the row's check flag has already been flipped and the row marked changed.
     */
    public interface OnCheckSelectListener {
        void onCheckSelectListener(int position);
    }

    /**
     * The second argument is the copied type from onBindViewHolder: 1, 2 or 0 as chosen by the
     * status block.
     */
    public interface OnSinceCodeListener {
        void onSinceCodeListener(int position, int type);
    }

    public interface OnCAVListener {
        void onCAVListener(int position);
    }
    public interface OnNoRefundListener {
        void onNoRefundListener(int position);
    }
    public interface OnYesRefundListener {
        void onYesRefundListener(int position);
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }

}
