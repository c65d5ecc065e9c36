/*
 * Shows the goods of an order in a RecyclerView, with each bean's type code choosing a header,
 * goods or button row. Only goods rows are bound, using each bean's order detail. A goods row
 * shows the name, picture, ot price, count and optional SKU spec text. When the detail has an om
 * unit, it also shows a second price and a combined quantity. Four callback interfaces, each
 * taking a view and an int, can be registered through setters and are kept in fields.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.AllOrdersResultBean;
import com.prilavik.opchangegou.ui.classification.bean.OrdersGoodsAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class OrdersGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so nothing is shown before setList. setList swaps in the caller's list itself,
     * which must be non-null because getItemCount calls size on it.
     */
    private List<OrdersGoodsAdapterBean> list = new ArrayList<>();
    private Context context;
    /**
     * 普通布局
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    /**
     * 头布局
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_BUTTON = 3;
    //点击事件
    private OnButtonClickListener onButtonClickListener;
    private OnButton2ClickListener onButton2ClickListener;
    private OnButton3ClickListener onButton3ClickListener;
    private int number;
    private OnItemListener listener;

    public OrdersGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener fields belong to this adapter instance and are released with it.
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

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call builds a LayoutInflater from the stored context. Header and button rows use
        // vending_header and vending_button, and goods rows use orders_goods_adapter_item.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.vending_header, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.orders_goods_adapter_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new ButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.vending_button, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and button rows are left as inflated.
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            // A goods row's order detail must be non-null, since every getter below is called on
            // it.
            AllOrdersResultBean.PageListBean.OrderDetailBean orderDetailBean = list.get(position).getOrderDetailBean();

            // A non-empty om unit shows the om row and a combined quantity: om num 2 with unit
            // "box" and ot num 3 with unit "pc" gives "数量：2box3pc", and the ot unit label gets a
            // trailing " - ". With no om unit, the om row is GONE and only the ot part shows, such
            // as "数量：3pc".
            if (!TextUtils.isEmpty(orderDetailBean.getCommodityOmUnit())) {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tv_order_store_goods_item_om_price.setText("￥" + orderDetailBean.getCommoditySaleOmPrice());
                ((ContentViewHolder) holder).tv_order_goods_om_unit.setText("/" + orderDetailBean.getCommodityOmUnit());
                ((ContentViewHolder) holder).tv_order_goods_ot_unit.setText("/" + orderDetailBean.getCommodityOtUnit() + " - ");
                ((ContentViewHolder) holder).tv_order_store_goods_item_num.setText("数量：" + orderDetailBean.getCommodityOmNum() + orderDetailBean.getCommodityOmUnit() + orderDetailBean.getCommodityOtNum() + orderDetailBean.getCommodityOtUnit());
            } else {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.GONE);

                ((ContentViewHolder) holder).tv_order_goods_ot_unit.setText("/" + orderDetailBean.getCommodityOtUnit());
                ((ContentViewHolder) holder).tv_order_store_goods_item_num.setText("数量：" + orderDetailBean.getCommodityOtNum() + orderDetailBean.getCommodityOtUnit());
            }

            // Joins each SKU as name:value followed by a space, so color/red and size/L give
            // "color:red size:L ". A null or empty SKU list leaves the buffer empty.
            StringBuffer sb = new StringBuffer();
            if (orderDetailBean.getSkuUnitList() != null) {
                List<AllOrdersResultBean.PageListBean.OrderDetailBean.SkuUnitListBean> skuUnitList = orderDetailBean.getSkuUnitList();
                for (int i = 0; i < skuUnitList.size(); i++) {
                    sb.append(skuUnitList.get(i).getSkuName() + ":" + skuUnitList.get(i).getSkuValue() + " ");
                }
            }
            // TextUtils.isEmpty takes the buffer as a CharSequence, and an empty one hides the
            // spec view. Setting visibility in both branches stops a recycled row from showing an
            // old spec.
            if (!TextUtils.isEmpty(sb)) {
                ((ContentViewHolder) holder).tv_order_store_goods_item_spec.setText(sb);
                ((ContentViewHolder) holder).tv_order_store_goods_item_spec.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).tv_order_store_goods_item_spec.setVisibility(View.GONE);
            }

            ((ContentViewHolder) holder).tv_order_store_goods_number.setText("x " + orderDetailBean.getCommodityOtNum());
            ((ContentViewHolder) holder).tv_order_store_goods_item_price.setText("￥" + orderDetailBean.getCommoditySaleOtPrice());
            ((ContentViewHolder) holder).tv_order_store_goods_item_name.setText(orderDetailBean.getCommodityName());
            // Loads the commodity's main picture, falling back to the aaa drawable if the load
            // fails.
            Glide.with(context)
                    .load(orderDetailBean.getCommodityMainPic())
                    .error(R.mipmap.aaa)
                    .into(((ContentViewHolder) holder).iv_order_store_goods_item_image);

        } else if (holder instanceof ButtonViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setList(List<OrdersGoodsAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 根据position位置 来显示item的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Bean type codes 1, 2 and 3 map straight onto ITEM_TYPE_HEADER, ITEM_TYPE_CONTENT and
        // ITEM_TYPE_BUTTON; any other code gives 0.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }


    /**
     * 需要写上static变成静态类
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_order_store_goods_item_image;
        private TextView tv_order_store_goods_item_name;
        private TextView tv_order_store_goods_item_spec;
        private TextView tv_order_store_goods_item_price;
        private TextView tv_order_store_goods_number;
        private TextView tv_order_goods_ot_unit;
        private TextView tv_order_goods_om_unit;
        private TextView tv_order_store_goods_item_om_price;
        private TextView tv_order_store_goods_item_num;
        private LinearLayout ll_om;
        private View view_line;

        /**
         * Caches the goods row's child views once per holder. An id missing from
         * orders_goods_adapter_item leaves its field null, and binding the row then fails at that
         * view.
         */
        public ContentViewHolder(View itemView) {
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
            view_line = (View) itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * 需要写上static变成静态类
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_state;
        private TextView tv_store_title;

        /**
         * Looks up tv_state and tv_store_title in vending_header.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_store_title = (TextView) itemView.findViewById(R.id.tv_store_title);
        }
    }

    /**
     * 需要写上static变成静态类
     */
    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private Button button;
        private TextView tv_after;
        private Button button2;

        /**
         * button holds the view with id button5 and button2 holds the one with id button4, so the
         * field names do not follow the id numbers.
         */
        public ButtonViewHolder(View itemView) {
            super(itemView);
            tv_after = itemView.findViewById(R.id.tv_after);
            button = itemView.findViewById(R.id.button5);
            button2 = itemView.findViewById(R.id.button4);
        }
    }

    /**
     * Each of the four callback interfaces takes the clicked view and an int named number; only
     * the method names differ.
     */
    public interface OnButtonClickListener {
        public void onButtonClickListener(View view, int number);
    }

    public interface OnButton2ClickListener {
        public void onButton2ClickListener(View view, int number);
    }

    public interface OnButton3ClickListener {
        public void onButton3ClickListener(View view, int number);
    }

    public interface OnItemListener {
        public void onItemListener(View view, int number);
    }

}
