/*
 * Turns the orders of AllOrdersFragment into two rows each and routes taps back to the fragment.
 * getItemViewType reads each bean's type, onCreateViewHolder picks the top or bottom layout from
 * it, and onBindViewHolder fills the top row directly and hands the bottom row to bindBottom,
 * which chooses the buttons from the order status. Every listener is optional and checked for null
 * at click time, so listeners may be set before or after setList.
 */
package com.prilavik.opchangegou.ui.persion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderAdapterBean;
import com.prilavik.opchangegou.ui.persion.listener.OnCancelOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnConfirmOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnDeleteOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnEvaluationOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnPayOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnQueryLogisticsListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnRefundOrderListenter;
import com.prilavik.opchangegou.utils.base.BaseUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list of AllOrdersFragment. Each order is a type 2 row (order number, buyer, state) and a
 * type 3 row (total and the actions of the order state). Every listener gets the row's
 * getPosition(), the order's index in the latest page.
 */
public class AllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values of AllOrderAdapterBean.getType(); only ITEM_TYPE_ORDER is tested in
     * onCreateViewHolder, so any type other than 2, not just 3, gets the bottom layout.
     */
    public static final int ITEM_TYPE_ORDER = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as an empty list so getItemCount returns 0 before setList; after setList it is the
     * caller's own list, so changes the caller makes show only after another setList or notify
     * call.
     */
    private List<AllOrderAdapterBean> list = new ArrayList<>();

    private OnCancelOrderListenter onCancelOrderListenter;
    private OnDeleteOrderListenter onDeleteOrderListenter;
    private OnPayOrderListenter onPayOrderListenter;
    private OnConfirmOrderListenter onConfirmOrderListenter;
    private OnQueryLogisticsListenter onQueryLogisticsListenter;
    private OnRefundOrderListenter onRefundOrderListenter;
    private OnEvaluationOrderListenter onEvaluationOrderListenter;
    private OnItemListener onItemListener;
    private OnAgainListener onAgainListener;

    public AllOrderAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The order row was tapped.
     */
    public interface OnItemListener {
        void onItemListener(int position);
    }

    /**
     * 再次购买: put the order's goods in the cart again.
     */
    public interface OnAgainListener {
        void onAgainListener(int position);
    }

    /**
     * Keeps the caller's list itself; the fragment hands over its whole accumulated list.
     */
    public void setList(List<AllOrderAdapterBean> list) {
        this.list = list;
        // notifyDataSetChanged rebinds every row, since the new list may differ anywhere.
        notifyDataSetChanged();
    }

    public void setOnCancelOrderListenter(OnCancelOrderListenter onCancelOrderListenter) {
        this.onCancelOrderListenter = onCancelOrderListenter;
    }

    public void setOnDeleteOrderListenter(OnDeleteOrderListenter onDeleteOrderListenter) {
        this.onDeleteOrderListenter = onDeleteOrderListenter;
    }

    public void setOnPayOrderListenter(OnPayOrderListenter onPayOrderListenter) {
        this.onPayOrderListenter = onPayOrderListenter;
    }

    public void setOnConfirmOrderListenter(OnConfirmOrderListenter onConfirmOrderListenter) {
        this.onConfirmOrderListenter = onConfirmOrderListenter;
    }

    public void setOnQueryLogisticsListenter(OnQueryLogisticsListenter onQueryLogisticsListenter) {
        this.onQueryLogisticsListenter = onQueryLogisticsListenter;
    }

    public void setOnRefundOrderListenter(OnRefundOrderListenter onRefundOrderListenter) {
        this.onRefundOrderListenter = onRefundOrderListenter;
    }

    public void setOnEvaluationOrderListenter(OnEvaluationOrderListenter onEvaluationOrderListenter) {
        this.onEvaluationOrderListenter = onEvaluationOrderListenter;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnAgainListener(OnAgainListener onAgainListener) {
        this.onAgainListener = onAgainListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's view type comes straight from the bean, so each bean must carry 2 or 3 for its
        // row to get the matching holder.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layouts are chosen by view type only, so a recycled holder is always of the class that
        // onBindViewHolder's instanceof checks expect for that row.
        if (viewType == ITEM_TYPE_ORDER) {
            return new OrderViewHolder(mLayoutInflater.inflate(R.layout.adapter_top_order_all_item, parent, false));
        }
        return new BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_bottom_order_all_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bean is final so the click listener built below can read it; the listener keeps the bean
        // of this bind, and the next bind of the holder replaces it.
        final AllOrderAdapterBean bean = list.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            // The check box of the shared top layout is never used in this list, so it is hidden
            // on every bind.
            orderHolder.iv_check.setVisibility(View.GONE);
            orderHolder.tv_order_no.setText(bean.getOrderNo());
            // Name and phone are joined with two spaces; a null name or phone is printed as the
            // text null by string concatenation.
            orderHolder.tv_order_user_name.setText(bean.getOrderUserName() + "  " + bean.getOrderUserPhone());
            orderHolder.tv_statu.setText(BaseUtil.statePay(bean.getOrderStatus()));
            orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        // Passes the order's index stored in the bean, not the adapter position,
                        // so both rows of one order report the same number.
                        onItemListener.onItemListener(bean.getPosition());
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            // The bottom row gets the bean itself; bindBottom reads the order index from it, not
            // from the holder.
            bindBottom((BottomViewHolder) holder, bean);
        }
    }

    /**
     * Shows the order total and the actions of the state: 待付款 cancel and pay; 待发货 refund
     * while no return is under way; 待收货 logistics and confirm; 待评价 rate and buy again;
     * finished, closed or cancelled orders delete and buy again.
     */
    private void bindBottom(BottomViewHolder holder, final AllOrderAdapterBean bean) {
        holder.tv_order_money.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(bean.getOrderTotalMoney()));
        // All five buttons are hidden first because holders are recycled: a holder last bound to
        // status 2 would otherwise keep its cancel and pay buttons when rebound to status 3.
        holder.tv_cancel_order.setVisibility(View.GONE);
        holder.tv_take_order.setVisibility(View.GONE);
        holder.tv_yes_refund.setVisibility(View.GONE);
        holder.tv_query_the_logistics.setVisibility(View.GONE);
        holder.again.setVisibility(View.GONE);
        // Read once and captured by every listener below, so each button reports the index of the
        // order it was bound with.
        final int position = bean.getPosition();
        switch (bean.getOrderStatus()) {
            // Status 2 shows two buttons; tv_cancel_order and tv_take_order are reused with other
            // texts and listeners for later statuses, and setOnClickListener replaces the listener
            // of the previous bind.
            case 2:
                show(holder.tv_cancel_order, "取消订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCancelOrderListenter != null) {
                            onCancelOrderListenter.onCancelOrderListener(position);
                        }
                    }
                });
                show(holder.tv_take_order, "去支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPayOrderListenter != null) {
                            onPayOrderListenter.onPayOrderListenter(position);
                        }
                    }
                });
                break;
            case 3:
                // Refund is offered only while orderRejectedStatus is 0; for example status 3 with
                // orderRejectedStatus 1 leaves the row with the total and no buttons.
                if (bean.getOrderRejectedStatus() == 0) {
                    show(holder.tv_yes_refund, "申请退款", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onRefundOrderListenter != null) {
                                onRefundOrderListenter.onRefundOrderListenter(position);
                            }
                        }
                    });
                }
                break;
            case 4:
                // Status 4 puts confirm on tv_take_order, the same view that shows pay for status
                // 2.
                show(holder.tv_query_the_logistics, "查看物流", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onQueryLogisticsListenter != null) {
                            onQueryLogisticsListenter.onQueryLogisticsListenter(position);
                        }
                    }
                });
                show(holder.tv_take_order, "确认收货", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onConfirmOrderListenter != null) {
                            onConfirmOrderListenter.onConfirmOrderListenter(position);
                        }
                    }
                });
                break;
            // Status 7 and the closing statuses 5, 6, 8 and 9 also get 再次购买 through showAgain.
            case 7:
                show(holder.tv_take_order, "去评价", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEvaluationOrderListenter != null) {
                            onEvaluationOrderListenter.onEvaluationOrderListenter(position);
                        }
                    }
                });
                showAgain(holder, position);
                break;
            case 5:
            case 6:
            case 8:
            case 9:
                show(holder.tv_cancel_order, "删除订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteOrderListenter != null) {
                            onDeleteOrderListenter.onDeleteOrderListenter(position);
                        }
                    }
                });
                showAgain(holder, position);
                break;
            // Any other status, such as 1 or 10, shows the total with every button hidden.
            default:
                break;
        }
    }

    /**
     * Shared by status 7 and statuses 5, 6, 8 and 9 so the buy-again button is set up the same way
     * in both.
     */
    private void showAgain(BottomViewHolder holder, final int position) {
        show(holder.again, "再次购买", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAgainListener != null) {
                    onAgainListener.onAgainListener(position);
                }
            }
        });
    }

    /**
     * Shows a button and sets its text and listener together, so a visible button never keeps the
     * listener of another status.
     */
    private void show(TextView button, String text, View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // Counts rows, not orders: with two rows per order, five orders give 10.
        return list.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;
        private TextView tv_order_user_name;
        private TextView tv_order_no;
        private TextView tv_statu;

        public OrderViewHolder(View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_order_user_name = itemView.findViewById(R.id.tv_order_user_name);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_statu = itemView.findViewById(R.id.tv_statu);
        }
    }

    /**
     * Only the order total and the action texts are used; the other rows of the shared bottom
     * layout are hidden once here.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Six texts are bound: the total and the five action buttons, of which again holds 再次购买.
         */
        private TextView tv_order_money;
        private TextView tv_cancel_order;
        private TextView tv_take_order;
        private TextView tv_yes_refund;
        private TextView tv_query_the_logistics;
        private TextView again;

        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            tv_cancel_order = itemView.findViewById(R.id.tv_cancel_order);
            tv_take_order = itemView.findViewById(R.id.tv_take_order);
            tv_yes_refund = itemView.findViewById(R.id.tv_yes_refund);
            tv_query_the_logistics = itemView.findViewById(R.id.tv_query_the_logistics);
            again = itemView.findViewById(R.id.again);
            // Every one of these sixteen ids must exist in adapter_bottom_order_all_item, since
            // findViewById returns null for a missing id and setVisibility would then throw;
            // hiding them in the constructor runs once per holder, as bindBottom never shows them.
            int[] unused = {R.id.coupon_lin, R.id.ll_integral, R.id.ll_order_time, R.id.ll_actual_money, R.id.ll_alipay_money,
                    R.id.ll_balance_money, R.id.ll_club_card_integral_money, R.id.ll_club_card_money, R.id.ll_coupons_money,
                    R.id.ll_discounts_money, R.id.ll_freight_money, R.id.ll_weixin_money, R.id.tv_cancel_after_verification,
                    R.id.tv_delivery, R.id.tv_no_refund, R.id.tv_send_code};
            for (int id : unused) {
                itemView.findViewById(id).setVisibility(View.GONE);
            }
        }
    }
}
