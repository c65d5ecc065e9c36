/*
 * Backs a RecyclerView of returnable orders. setList copies the beans into the adapter's own list,
 * getItemViewType maps each bean's type to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row. Header and footer rows read order-level data from
 * getPageListBean(), and item rows read getOrderDetailBean(). The footer always shows both
 * buttons. Each button forwards to a listener field that is read only when the button is tapped,
 * so a listener set after binding is still used, and an unset one makes the tap do nothing.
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
 * Orders that can still be returned, as flat rows chosen by each bean's getType(): 1 is the
 * header with order number and state, 2 is one returnable item, 3 is the footer with the order
 * time and the return buttons. Listeners get the row's getNumber(), the order's index in the
 * page it came in.
 */
public class Header6Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values match the bean types 1, 2 and 3, so getItemViewType returns the bean's own number
     * for these three.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    /**
     * The adapter owns this list: setList replaces its contents, not the reference, and every
     * lookup by position reads it.
     */
    private List<AllRecyclerBean> list = new ArrayList<AllRecyclerBean>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Either listener may stay null; each tap checks before calling it.
     */
    private OnButtonClickListener onButtonClickListener;
    private OnButton2ClickListener onButton2ClickListener;

    /**
     * The context serves both the inflater and the Glide loads in onBindViewHolder.
     */
    public Header6Adapter(Context context) {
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
     * Only stores the listener. The click handlers read the field when tapped, so replacing or
     * clearing it also affects rows that are already bound.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * 取消退货
     */
    public interface OnButton2ClickListener {
        void onButton2ClickListener(View view, int position);
    }

    public void setOnButton2ClickListener(OnButton2ClickListener onButton2ClickListener) {
        this.onButton2ClickListener = onButton2ClickListener;
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list show
     * after another setList call.
     */
    public void setList(List<AllRecyclerBean> list) {
        // Clearing before addAll makes the call replace rather than append. An empty argument
        // empties the list, and a null one makes addAll throw before anything is redrawn.
        this.list.clear();
        this.list.addAll(list);
        // Every row is redrawn, because a full replacement has no finer change to report.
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
            // The three layouts are the same ones HeaderAdapter inflates, so both adapters'
            // holders find the same view ids.
            holder = new HeaderViewHolder(mLayoutInflater.inflate(R.layout.all_order_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ContentViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_two4, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            holder = new ButtonViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_three_4, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Final so the footer's click handlers can capture it; each bind installs new handlers, so
        // a recycled footer reports the order it now shows.
        final AllRecyclerBean bean = list.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_store_title.setText("订单号:" + bean.getPageListBean().getOrderNo());
            ((HeaderViewHolder) holder).tv_state.setText(BaseUtil.statePay(bean.getPageListBean().getOrderStatus()));
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.tv_title.setText(bean.getOrderDetailBean().getCommodityName());
            // Count and unit are joined with no space: a count of 2 and unit 箱 show as X2箱.
            contentHolder.tv_gui.setText("X" + bean.getOrderDetailBean().getCommodityOtNum() + bean.getOrderDetailBean().getCommodityOtUnit());
            // Glide drops any request still pending on this ImageView from the holder's previous
            // row, so a recycled row does not end up with the old picture.
            Glide.with(mContext)
                    .load(bean.getOrderDetailBean().getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(contentHolder.iv_image);
            // Set to visible on every bind because a recycled holder may still carry GONE from a
            // gift row.
            contentHolder.tv_pec.setVisibility(View.VISIBLE);
            contentHolder.tv_pec.setText("会员折后价￥" + bean.getOrderDetailBean().getCommoditySendOtPrice());
            contentHolder.tv_unit_price.setText("￥" + bean.getOrderDetailBean().getCommoditySaleOtPrice());
            // Commodity type 4 is a gift: fixed label, no member price. Others strike the sale
            // price through because the member price applies.
            if (bean.getOrderDetailBean().getCommodityType() == 4) {
                contentHolder.tv_unit_price.setText("赠品");
                // setFlags replaces the whole flag set, so this also clears a strike-through left
                // on a recycled holder by a non-gift row.
                contentHolder.tv_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                contentHolder.tv_pec.setVisibility(View.GONE);
            } else {
                contentHolder.tv_unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        } else if (holder instanceof ButtonViewHolder) {
            final ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
            buttonHolder.tv_address.setText(bean.getPageListBean().getReceiveAddress());
            buttonHolder.tv_allmoney.setText("合计" + bean.getPageListBean().getOrderTotalMoney()
                    + "元(含运费 ￥" + bean.getPageListBean().getOrderDistributionPay() + ")");
            // Prints year-month-day and a 24-hour time with seconds, in the device's default time
            // zone and locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            buttonHolder.tv_time.setText("下单时间: " + formatter.format(bean.getTime()));
            // Both buttons are made visible and relabelled on every bind, whatever the order
            // state, unlike HeaderAdapter.bindButtons, which varies them by state.
            buttonHolder.button6.setVisibility(View.VISIBLE);
            buttonHolder.button6.setText("申请退货");
            buttonHolder.button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener set or cleared after binding
                    // takes effect on the next tap.
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClickListener(v, bean.getNumber());
                    }
                }
            });
            buttonHolder.button7.setVisibility(View.VISIBLE);
            buttonHolder.button7.setText("取消退货");
            buttonHolder.button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton2ClickListener != null) {
                        onButton2ClickListener.onButton2ClickListener(v, bean.getNumber());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows, not orders: an order built as a header, two items and a footer takes four
        // rows.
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
     * The item row's views; the price views are reset on every bind because their visibility and
     * paint flags carry over when the holder is reused.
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
     * Footer views. button6 and button7 come from the layout shared with HeaderAdapter, whose
     * footer reassigns their text and actions per order state.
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
