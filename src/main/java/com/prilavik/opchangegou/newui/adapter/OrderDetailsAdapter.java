/*
 * Builds the rows of an order details list from a list of OrderDetailsAdapterBean, where each
 * bean's type picks the row kind. setList swaps in the whole list and redraws every row.
 * getItemViewType passes that type to onCreateViewHolder, which inflates the header or the goods
 * layout. onBindViewHolder then fills the row from the bean's store result or its order detail.
 * Each holder looks up its child views once and keeps them in final fields for later bindings.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.bean.OrderDetailsAdapterBean;
import com.prilavik.opchangegou.newui.bean.OrderDetailsTwoResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the order details screen: type 1 shows the store the order is sent from
 * (order_store_header_item), type 2 one goods line with its picture, name, unit prices and
 * quantities (orders_goods_adapter_item).
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must match what OrderDetailsAdapterBean.getType returns, because
     * getItemViewType passes that type straight through.
     */
    private static final int ITEM_TYPE_HEADER = 1;
    /**
     * Any type other than 1, not only 2, falls through to the goods layout in onCreateViewHolder.
     */
    private static final int ITEM_TYPE_CONTENT = 2;

    private final Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is called.
     */
    private List<OrderDetailsAdapterBean> list = new ArrayList<>();

    public OrderDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object rather than a copy, so the argument must not be null:
     * getItemCount calls size on it.
     */
    public void setList(List<OrderDetailsAdapterBean> list) {
        this.list = list;
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Inflated with attachToRoot false, because RecyclerView adds the row view to the
            // parent itself.
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.order_store_header_item, parent, false));
        }
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.orders_goods_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder class, so a content holder is never bound from a header
        // bean.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_order_store_item_store_name.setText(list.get(position).getOrderDetailsTwoResultBean().getOrderSendStoreName());
        } else {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // Goods rows read only getOrderDetail, so each bean of a content type must carry a
            // non-null detail.
            OrderDetailsTwoResultBean.OrderDetailBean detail = list.get(position).getOrderDetail();
            // Goods sold in two units show the large-unit price too, and the quantity in both
            // units, e.g. "数量：2箱3瓶".
            if (!TextUtils.isEmpty(detail.getCommodityOmUnit())) {
                // Holders are reused across rows, so both branches set ll_om and the unit text;
                // without that a one-unit row could keep a two-unit row's large-unit price.
                contentHolder.ll_om.setVisibility(View.VISIBLE);
                contentHolder.tv_order_store_goods_item_om_price.setText("￥" + detail.getCommoditySendOmPrice());
                contentHolder.tv_order_goods_om_unit.setText("/" + detail.getCommodityOmUnit());
                // The " - " suffix appears only when a large-unit price is shown as well.
                contentHolder.tv_order_goods_ot_unit.setText("/" + detail.getCommodityOtUnit() + " - ");
                contentHolder.tv_order_store_goods_item_num.setText("数量：" + detail.getCommodityOmNum() + detail.getCommodityOmUnit() + detail.getCommodityOtNum() + detail.getCommodityOtUnit());
            } else {
                contentHolder.ll_om.setVisibility(View.GONE);
                contentHolder.tv_order_goods_ot_unit.setText("/" + detail.getCommodityOtUnit());
                // For example, small-unit number 6 and unit 瓶 give "数量：6瓶".
                contentHolder.tv_order_store_goods_item_num.setText("数量：" + detail.getCommodityOtNum() + detail.getCommodityOtUnit());
            }
            // The spec text is hidden on every goods row.
            contentHolder.tv_order_store_goods_item_spec.setVisibility(View.GONE);
            // Shows only the small-unit number, so a line of 2箱3瓶 shows "x 3".
            contentHolder.tv_order_store_goods_number.setText("x " + detail.getCommodityOtNum());
            contentHolder.tv_order_store_goods_item_price.setText("￥" + detail.getCommoditySendOtPrice());
            contentHolder.tv_order_store_goods_item_name.setText(detail.getCommodityName());
            // Loads the main picture into the reused image view and shows R.mipmap.aaa when the
            // load fails.
            Glide.with(context)
                    .load(detail.getCommodityMainPic())
                    .error(R.mipmap.aaa)
                    .into(contentHolder.iv_order_store_goods_item_image);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the store name view of a header row.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_order_store_item_store_name;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tv_order_store_item_store_name = (TextView) itemView.findViewById(R.id.tv_order_store_item_store_name);
        }
    }

    /**
     * Holds the views of one goods row.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_order_store_goods_item_image;
        private final TextView tv_order_store_goods_item_name;
        private final TextView tv_order_store_goods_item_spec;
        private final TextView tv_order_store_goods_item_price;
        private final TextView tv_order_store_goods_number;
        private final TextView tv_order_goods_ot_unit;
        private final TextView tv_order_goods_om_unit;
        private final TextView tv_order_store_goods_item_om_price;
        private final TextView tv_order_store_goods_item_num;
        /**
         * Holds the large-unit price parts, shown or hidden on each bind.
         */
        private final LinearLayout ll_om;

        ContentViewHolder(View itemView) {
            super(itemView);
            iv_order_store_goods_item_image = (ImageView) itemView.findViewById(R.id.iv_order_store_goods_item_image);
            tv_order_store_goods_item_name = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_name);
            tv_order_store_goods_item_spec = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_spec);
            tv_order_store_goods_item_price = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_price);
            tv_order_store_goods_number = (TextView) itemView.findViewById(R.id.tv_order_store_goods_number);
            tv_order_goods_ot_unit = (TextView) itemView.findViewById(R.id.tv_order_goods_ot_unit);
            tv_order_goods_om_unit = (TextView) itemView.findViewById(R.id.tv_order_goods_om_unit);
            tv_order_store_goods_item_om_price = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_om_price);
            tv_order_store_goods_item_num = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_num);
            ll_om = (LinearLayout) itemView.findViewById(R.id.ll_om);
        }
    }
}
