/*
 * Backs the full order list. setList keeps the caller's list, getItemViewType maps each bean's
 * type to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * header and item rows itself while handing footer rows to bindButtons. bindButtons picks the
 * button texts and actions from bean.getStatue() through a switch, and setDeleteButton serves the
 * delete variants that share a listener. The ten optional listeners are fields read when a tap
 * happens. Each tap passes the bean's getNumber(), captured at bind time, and some also pass the
 * holder's adapter position, read at tap time.
 */
package com.prilavik.opchangegou.ui.persion.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.utils.base.BaseUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * All orders as flat rows chosen by each bean's getType(): 1 is the header with order number and
 * state, 2 is one purchased item, 3 is the footer with totals, order time and two buttons whose
 * actions follow the order state. The "position" a listener gets is the row's getNumber(), the
 * order's index among all loaded orders; "subPosition" is the adapter position of the clicked row.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values equal the bean types 1, 2 and 3, so getItemViewType hands back the bean's own
     * number for these.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    /**
     * Starts empty so getItemCount is 0 before setList; after setList this is the caller's own
     * list object.
     */
    private List<AllRecyclerBean> list = new ArrayList<AllRecyclerBean>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * Any of these may stay null; every click handler checks its field before calling it.
     */
    private OnButtonClickListener onButtonClickListener;
    private OnButton2ClickListener onButton2ClickListener;
    private OnButton3ClickListener onButton3ClickListener;
    private OnButton4ClickListener onButton4ClickListener;
    private OnItemClickListener onItemClickListener;
    private OnButtonBottomClickListener onButtonBottomClickListener;
    private OnButtonBottom2ClickListener onButtonBottom2ClickListener;
    private OnButtonBottom5ClickListener onButtonBottom5ClickListener;
    private OnButtonBottom6ClickListener onButtonBottom6ClickListener;
    private OnButtonBottom7ClickListener onButtonBottom7ClickListener;

    /**
     * The context serves both the inflater and the Glide loads for item pictures.
     */
    public HeaderAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 申请退货
     */
    public interface OnButtonClickListener {
        void onButtonClickListener(View view, int position);
    }

    /**
     * 查看商品: position is the adapter position of the goods row.
     */
    public interface OnButton2ClickListener {
        void onButton2ClickListener(View view, int position);
    }

    /**
     * 去评价
     */
    public interface OnButton3ClickListener {
        void onButton3ClickListener(View view, int position);
    }

    /**
     * 删除订单 (order waiting for a rating)
     */
    public interface OnButton4ClickListener {
        void onButton4ClickListener(View view, int position, int subPosition);
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * 取消订单
     */
    public interface OnButtonBottomClickListener {
        void onButtonBottomClickListener(View view, int position, int subPosition);
    }

    /**
     * 去支付
     */
    public interface OnButtonBottom2ClickListener {
        void onButtonBottom2ClickListener(View view, int position);
    }

    /**
     * 查看物流
     */
    public interface OnButtonBottom5ClickListener {
        void onButtonBottom5ClickListener(View view, int position);
    }

    /**
     * 确认收货
     */
    public interface OnButtonBottom6ClickListener {
        void onButtonBottom6ClickListener(View view, int position, int subPosition);
    }

    /**
     * 删除订单 (finished, closed or cancelled order)
     */
    public interface OnButtonBottom7ClickListener {
        void onButtonBottom7ClickListener(View view, int position, int subPosition);
    }

    /**
     * Each setter only stores the listener. Handlers read the field when tapped, so setting,
     * replacing or clearing a listener affects rows already on screen.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnButton2ClickListener(OnButton2ClickListener onButton2ClickListener) {
        this.onButton2ClickListener = onButton2ClickListener;
    }

    public void setOnButton3ClickListener(OnButton3ClickListener onButton3ClickListener) {
        this.onButton3ClickListener = onButton3ClickListener;
    }

    public void setOnButton4ClickListener(OnButton4ClickListener onButton4ClickListener) {
        this.onButton4ClickListener = onButton4ClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnButtonBottomClickListener(OnButtonBottomClickListener onButtonBottomClickListener) {
        this.onButtonBottomClickListener = onButtonBottomClickListener;
    }

    public void setOnButtonBottom2ClickListener(OnButtonBottom2ClickListener onButtonBottom2ClickListener) {
        this.onButtonBottom2ClickListener = onButtonBottom2ClickListener;
    }

    public void setOnButtonBottom5ClickListener(OnButtonBottom5ClickListener onButtonBottom5ClickListener) {
        this.onButtonBottom5ClickListener = onButtonBottom5ClickListener;
    }

    public void setOnButtonBottom6ClickListener(OnButtonBottom6ClickListener onButtonBottom6ClickListener) {
        this.onButtonBottom6ClickListener = onButtonBottom6ClickListener;
    }

    public void setOnButtonBottom7ClickListener(OnButtonBottom7ClickListener onButtonBottom7ClickListener) {
        this.onButtonBottom7ClickListener = onButtonBottom7ClickListener;
    }

    /**
     * Keeps the caller's list itself, so rows the caller adds or removes show after the next
     * notify.
     */
    public void setList(List<AllRecyclerBean> list) {
        this.list = list;
        // Redraws every row, since the adapter cannot tell what changed in the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1, 2 or 3 returns 0.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        }
        if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        }
        if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(mLayoutInflater.inflate(R.layout.all_order_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            // Items use the same layout as in Header6Adapter, but only this adapter attaches click
            // handlers to the picture and the row.
            holder = new ContentViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_two4, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            holder = new ButtonViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_three_4, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the row's click handlers capture this bean; each bind installs new handlers, so
        // a recycled holder reports the order it now shows.
        final AllRecyclerBean bean = list.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_store_title.setText("订单号:" + bean.getPageListBean().getOrderNo());
            ((HeaderViewHolder) holder).tv_state.setText(BaseUtil.statePay(bean.getStatue()));
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.tv_title.setText(bean.getOrderDetailBean().getCommodityName());
            // Count and unit are joined with no space: 2 and 箱 give X2箱.
            contentHolder.tv_gui.setText("X" + bean.getOrderDetailBean().getCommodityOtNum() + bean.getOrderDetailBean().getCommodityOtUnit());
            // Glide cancels the request still pending on this ImageView from its previous row, so
            // a recycled row does not end up showing another item's picture.
            Glide.with(mContext)
                    .load(bean.getOrderDetailBean().getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(contentHolder.iv_image);
            // Set back to visible on every bind, because a recycled holder may still be GONE from
            // a gift row.
            contentHolder.tv_pec.setVisibility(View.VISIBLE);
            contentHolder.tv_pec.setText("会员折后价￥" + bean.getOrderDetailBean().getCommoditySendOtPrice());
            contentHolder.tv_unit_price.setText("￥" + bean.getOrderDetailBean().getCommoditySaleOtPrice());
            // Commodity type 4 is a gift: fixed label, no member price. Others strike the sale
            // price through because the member price applies.
            if (bean.getOrderDetailBean().getCommodityType() == 4) {
                contentHolder.tv_unit_price.setText("赠品");
                // setFlags replaces all paint flags, so a gift row also loses a strike-through
                // left by a previous non-gift bind of this holder.
                contentHolder.tv_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                contentHolder.tv_pec.setVisibility(View.GONE);
            } else {
                contentHolder.tv_unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            // The picture opens the goods page, the rest of the row the order details.
            contentHolder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton2ClickListener != null) {
                        // getAdapterPosition is read at tap time; it gives
                        // RecyclerView.NO_POSITION (-1) if the row has been removed but the layout
                        // has not yet been redone.
                        onButton2ClickListener.onButton2ClickListener(v, holder.getAdapterPosition());
                    }
                }
            });
            contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Passes the order's getNumber(), so a tap on any item of one order
                        // reports the same order.
                        onItemClickListener.onItemClickListener(v, bean.getNumber());
                    }
                }
            });
        } else if (holder instanceof ButtonViewHolder) {
            // The footer's buttons depend on the order state, so their binding lives in
            // bindButtons.
            bindButtons((ButtonViewHolder) holder, bean);
        }
    }

    /**
     * Footer: totals and order time, then the buttons of the order state. 待付款: cancel and pay;
     * 待发货: return; 待收货: logistics and confirm; 待评价: delete and rate; 订单完成: return and
     * delete; cancelled or closed: delete. Other states show no button.
     */
    private void bindButtons(final ButtonViewHolder holder, final AllRecyclerBean bean) {
        // With getTotalNumber() 3, total 58 and freight 8, this reads 共3件商品  合计58元(含运费 ￥8).
        holder.tv_allmoney.setText("共" + bean.getTotalNumber() + "件商品  合计" + bean.getPageListBean().getOrderTotalMoney()
                + "元(含运费 ￥" + bean.getPageListBean().getOrderDistributionPay() + ")");
        // Prints year-month-day and a 24-hour time with seconds, in the device's default time zone
        // and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.tv_time.setText("下单时间: " + formatter.format(bean.getTime()));
        holder.tv_address.setText(bean.getPageListBean().getReceiveAddress());
        // Reset before the switch because holders are recycled. A footer last bound to a state
        // that hid a button or set a handler would otherwise keep it, since each case only hides
        // or assigns what it needs.
        holder.button6.setVisibility(View.VISIBLE);
        holder.button7.setVisibility(View.VISIBLE);
        holder.button6.setOnClickListener(null);
        holder.button7.setOnClickListener(null);
        // Captured once so every handler below reports this order's index, while adapter positions
        // are read only on tap.
        final int number = bean.getNumber();
        // Any state value not listed below, such as 1 or 10, hides both buttons.
        switch (bean.getStatue()) {
            case 2:
                holder.button6.setText("取消订单");
                holder.button6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonBottomClickListener != null) {
                            // Cancel, confirm receipt and both delete actions also pass the
                            // footer's current adapter position as subPosition, read on tap; pay,
                            // return, logistics and rate pass only the order index.
                            onButtonBottomClickListener.onButtonBottomClickListener(v, number, holder.getAdapterPosition());
                        }
                    }
                });
                holder.button7.setText("去支付");
                holder.button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonBottom2ClickListener != null) {
                            onButtonBottom2ClickListener.onButtonBottom2ClickListener(v, number);
                        }
                    }
                });
                break;
            case 3:
                // Only one action applies here, so button6 is hidden and the return action takes
                // button7.
                holder.button6.setVisibility(View.GONE);
                holder.button7.setText("申请退货");
                holder.button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonClickListener != null) {
                            // The same return listener is wired to button7 here and to button6 in
                            // case 8; apart from the view, the callback arguments are the same in
                            // both states.
                            onButtonClickListener.onButtonClickListener(v, number);
                        }
                    }
                });
                break;
            case 4:
                holder.button6.setText("查看物流");
                holder.button6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonBottom5ClickListener != null) {
                            onButtonBottom5ClickListener.onButtonBottom5ClickListener(v, number);
                        }
                    }
                });
                holder.button7.setText("确认收货");
                holder.button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonBottom6ClickListener != null) {
                            onButtonBottom6ClickListener.onButtonBottom6ClickListener(v, number, holder.getAdapterPosition());
                        }
                    }
                });
                break;
            case 7:
                // Delete in this state goes to onButton4ClickListener, not to the
                // onButtonBottom7ClickListener that setDeleteButton uses for the other delete
                // cases.
                holder.button6.setText("删除订单");
                holder.button6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButton4ClickListener != null) {
                            onButton4ClickListener.onButton4ClickListener(v, number, holder.getAdapterPosition());
                        }
                    }
                });
                holder.button7.setText("去评价");
                holder.button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButton3ClickListener != null) {
                            onButton3ClickListener.onButton3ClickListener(v, number);
                        }
                    }
                });
                break;
            case 8:
                holder.button6.setText("申请退货");
                holder.button6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onButtonClickListener(v, number);
                        }
                    }
                });
                // Delete for finished orders goes through setDeleteButton, the same path as cases
                // 5, 6 and 9.
                setDeleteButton(holder, holder.button7, number);
                break;
            case 5:
            case 6:
            case 9:
                // These three states share one branch: no button6, and button7 becomes delete.
                holder.button6.setVisibility(View.GONE);
                setDeleteButton(holder, holder.button7, number);
                break;
            default:
                // Both buttons are hidden, so the labels and handlers left from a previous bind
                // are not shown or reachable.
                holder.button6.setVisibility(View.GONE);
                holder.button7.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Takes the button as a parameter so any footer slot could host delete; both callers pass
     * button7. The holder is captured so the adapter position is read at tap time, which still
     * gives the right index if rows above were removed after binding.
     */
    private void setDeleteButton(final ButtonViewHolder holder, Button button, final int number) {
        button.setText("删除订单");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonBottom7ClickListener != null) {
                    onButtonBottom7ClickListener.onButtonBottom7ClickListener(v, number, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts rows of the caller's list directly, so it sees the caller's changes even before
        // they notify.
        return list.size();
    }

    /**
     * Looks up the header views once, at creation, so binds skip findViewById.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_state;
        private TextView tv_store_title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_store_title = itemView.findViewById(R.id.tv_store_title);
        }
    }

    /**
     * The item row's views; the price views' visibility and paint flags carry over between binds
     * of a recycled holder.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_gui;
        private TextView tv_title;
        private ImageView iv_image;
        private TextView tv_unit_price;
        private TextView tv_pec;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_gui = itemView.findViewById(R.id.tv_gui);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
            tv_pec = itemView.findViewById(R.id.tv_pec);
        }
    }

    /**
     * Footer views; bindButtons sets the text, visibility and handlers of button6 and button7 on
     * every bind.
     */
    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private Button button6;
        private Button button7;
        private TextView tv_address;
        private TextView tv_time;
        private TextView tv_allmoney;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            tv_address = itemView.findViewById(R.id.tv_address);
            button6 = itemView.findViewById(R.id.button6);
            button7 = itemView.findViewById(R.id.button7);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_allmoney = itemView.findViewById(R.id.tv_allmoney);
        }
    }
}
