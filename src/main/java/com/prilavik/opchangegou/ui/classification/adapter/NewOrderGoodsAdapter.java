/*
 * Shows an order's goods as rows typed header, content or bottom, and binds data only into content
 * rows. setList keeps the caller's list and redraws every row, while setItemList redraws one
 * position after the caller has changed its bean. Each content row shows the name, the image, the
 * OT price and count, an optional OM price block, a combined quantity line and a spec line built
 * from the SKU list. The divider under a content row is hidden only when that row is the last item
 * of the whole list.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewOrderGoodsAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class NewOrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    /**
     * Empty until setList is called, so getItemCount is 0 before then.
     */
    private List<NewOrderGoodsAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnItemListener onItemListener;

    public NewOrderGoodsAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Redraws only the row at position and leaves the list untouched, so the bean must already
     * hold its new values.
     */
    public void setItemList(int position) {
        notifyItemChanged(position);
    }

    public void setList(List<NewOrderGoodsAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Unknown types map to 0 and get no holder, so every bean must be typed 1, 2 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and bottom rows both inflate recycler_buy_item and hold no child views.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_order_goods_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false));
        } else {
            return null;
        }
    }

    /**
     * Content rows take one of two forms. With a non-empty OM unit, the OM block shows "￥" plus
     * the OM real price, the OT unit gets a trailing " - ", and the quantity joins both counts: OM
     * num 2 with unit "A" and OT num 3 with unit "B" give "数量：2A3B". With an empty or null OM
     * unit, the block is hidden and the quantity shows only "数量：3B". Each branch sets the
     * visibility it needs, so a recycled row does not keep the other form's layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            // Compares against the full list size, so the divider disappears only when this
            // content row is the final item; if a bottom row follows it, the last content row
            // keeps its divider.
            if (position == list.size() - 1) {
                ((ContentViewHolder) holder).view_line.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).view_line.setVisibility(View.VISIBLE);
            }

            //商品信息
            NewGoodsPrePopulatedResultBean.OrderDetailBean orderDetailBean = list.get(position).getOrderDetailBean();

            //om是否没值，是否显示om
            if (!TextUtils.isEmpty(orderDetailBean.getCommodityOmUnit())) {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tv_order_store_goods_item_om_price.setText("￥" + orderDetailBean.getCommodityOmRealPrice());
                ((ContentViewHolder) holder).tv_order_goods_om_unit.setText("/" + orderDetailBean.getCommodityOmUnit());
                ((ContentViewHolder) holder).tv_order_goods_ot_unit.setText("/" + orderDetailBean.getCommodityOtUnit() + " - ");
                ((ContentViewHolder) holder).tv_order_store_goods_item_num.setText("数量：" + orderDetailBean.getCommodityOmNum() + orderDetailBean.getCommodityOmUnit() + orderDetailBean.getCommodityOtNum() + orderDetailBean.getCommodityOtUnit());
            } else {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.GONE);
                ((ContentViewHolder) holder).tv_order_goods_ot_unit.setText("/" + orderDetailBean.getCommodityOtUnit());
                ((ContentViewHolder) holder).tv_order_store_goods_item_num.setText("数量：" + orderDetailBean.getCommodityOtNum() + orderDetailBean.getCommodityOtUnit());
            }

            //判断商品规格
            StringBuffer stringBuffer = new StringBuffer();
            // A null SKU list leaves the buffer empty, as an empty list does, and the spec line is
            // then hidden.
            if (orderDetailBean.getSkuUnitList() != null) {
                List<NewGoodsPrePopulatedResultBean.OrderDetailBean.SkuUnitListBean> skuUnitListBeans = orderDetailBean.getSkuUnitList();
                for (int i = 0; i < skuUnitListBeans.size(); i++) {
                    // Each SKU adds "name:value " with a trailing space, so SKUs named a and b
                    // with values 1 and 2 produce "a:1 b:2 ".
                    stringBuffer.append(skuUnitListBeans.get(i).getSkuName());
                    stringBuffer.append(":");
                    stringBuffer.append(skuUnitListBeans.get(i).getSkuValue());
                    stringBuffer.append(" ");
                }
            }
            //是否显示商品规格
            if (!TextUtils.isEmpty(stringBuffer)) {
                ((ContentViewHolder) holder).tv_order_store_goods_item_spec.setText(stringBuffer);
                ((ContentViewHolder) holder).tv_order_store_goods_item_spec.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).tv_order_store_goods_item_spec.setVisibility(View.GONE);
            }
            ((ContentViewHolder) holder).tv_order_store_goods_number.setText("x " + orderDetailBean.getCommodityOtNum());

            ((ContentViewHolder) holder).tv_order_store_goods_item_price.setText("￥" + orderDetailBean.getCommodityOtRealPrice());
            ((ContentViewHolder) holder).tv_order_store_goods_item_name.setText(orderDetailBean.getCommodityName());

            // The count label and main price set above always use the OT fields, whichever branch
            // ran. The image falls back to R.mipmap.aaa when Glide cannot load it.
            Glide.with(mContext).load(orderDetailBean.getCommodityMainPic()).error(R.mipmap.aaa).into(((ContentViewHolder) holder).iv_order_store_goods_item_image);
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size.
        return list.size() > 0 ? list.size() : 0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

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
        /**
         * ll_om wraps the OM price block, which is visible only when the OM unit is non-empty.
         */
        private LinearLayout ll_om;
        /**
         * view_line is the divider that onBindViewHolder hides or shows depending on position.
         */
        private View view_line;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_order_store_goods_item_image = itemView.findViewById(R.id.iv_order_store_goods_item_image);
            tv_order_store_goods_item_name = itemView.findViewById(R.id.tv_order_store_goods_item_name);
            tv_order_store_goods_item_spec = itemView.findViewById(R.id.tv_order_store_goods_item_spec);
            tv_order_store_goods_item_price = itemView.findViewById(R.id.tv_order_store_goods_item_price);
            tv_order_store_goods_number = itemView.findViewById(R.id.tv_order_store_goods_number);
            tv_order_goods_ot_unit = itemView.findViewById(R.id.tv_order_goods_ot_unit);
            tv_order_goods_om_unit = itemView.findViewById(R.id.tv_order_goods_om_unit);
            tv_order_store_goods_item_om_price = itemView.findViewById(R.id.tv_order_store_goods_item_om_price);
            tv_order_store_goods_item_num = itemView.findViewById(R.id.tv_order_store_goods_item_num);
            ll_om = itemView.findViewById(R.id.ll_om);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
