/*
 * Shows promotion commodities in a RecyclerView and styles each card from one shared
 * GroupBuyingBean. onCreateViewHolder inflates one of two layouts chosen by type. onBindViewHolder
 * then loads the picture, sets the card's corner radius and border colour, and builds the current
 * and old price from the item's unit list. It also shows the button text from the shared bean.
 * Taps on the picture and on the button both reach the one OnItemClickListener with tag 4 and the
 * position read at tap time.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.bean.GroupBuyingBean;
import com.prilavik.opchangegou.newui.bean.PromotionSaleBean;
import com.prilavik.opchangegou.newui.util.rewrite.RelativeLayoutBackGround;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    private final Context mContext;
    private final int type;
    /**
     * Shared by every row: its border style, border flag, border colour, strike-through switch and
     * button text apply to all cards alike.
     */
    private final GroupBuyingBean groupBuyingBean;
    private final List<PromotionSaleBean.CommodityListBean> wechatAppletBlockGoodsInfoEntityBeanList;


    public GoodThreeAdapter(Context context, int type, GroupBuyingBean groupBuyingBean, List<PromotionSaleBean.CommodityListBean> wechatAppletBlockGoodsInfoEntityBeanList) {
        mContext = context;
        this.type = type;
        this.groupBuyingBean = groupBuyingBean;
        this.wechatAppletBlockGoodsInfoEntityBeanList = wechatAppletBlockGoodsInfoEntityBeanList;
    }

    /**
     * 自定义view点击时间接口
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param v
         * @param position
         * @param tag(用来区分点击事件)
         */
        void onItemClick(View v, int position, int tag);
    }

    /**
     * 提供set方法
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only one listener is kept, and both tappable views report to it.
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return wechatAppletBlockGoodsInfoEntityBeanList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Uses the bound position argument.
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder returns only HeadHolder instances.
        HeadHolder headHolder = (HeadHolder) holder;
        PromotionSaleBean.CommodityListBean wechatAppletBlockGoodsInfoEntityBean = wechatAppletBlockGoodsInfoEntityBeanList.get(position);

        // Every picture is requested at 160x160; when there is no picture, an empty Uri clears any
        // image left in a recycled row.
        if (wechatAppletBlockGoodsInfoEntityBean.getCommodityMainPic() != null) {
            ImageUtils.setImg(mContext, headHolder.goods_img, wechatAppletBlockGoodsInfoEntityBean.getCommodityMainPic(), 160, 160);
        } else {
            headHolder.goods_img.setImageURI(Uri.parse(""));
        }

        // Border style 2 gives 20-pixel rounded corners and any other style gives square ones. A
        // border flag of 1 makes the border transparent; any other value uses borderColor, which
        // must then be a string Color.parseColor accepts (such as "#RRGGBB"), or the call throws.
        if (groupBuyingBean.getBorderStyle() == 2) { //圆角
            if (groupBuyingBean.getHaveBorder() != 1) {
                headHolder.good_rel_a.setRectAdius(20.0f, Color.parseColor(groupBuyingBean.getBorderColor()));
            } else {
                headHolder.good_rel_a.setRectAdius(20.0f, Color.TRANSPARENT);
            }
        } else {
            if (groupBuyingBean.getHaveBorder() != 1) {
                headHolder.good_rel_a.setRectAdius(0.0f, Color.parseColor(groupBuyingBean.getBorderColor()));
            } else {
                headHolder.good_rel_a.setRectAdius(0.0f, Color.TRANSPARENT);
            }
        }


        // Both price texts are cleared first, so a row with no usable unit shows no price instead
        // of a recycled one.
        headHolder.good_price.setText("");
        headHolder.good_price_old.setText("");
        if (wechatAppletBlockGoodsInfoEntityBean.getUnitList() != null) {
            List<PromotionSaleBean.CommodityListBean.UnitListBean> unitList = wechatAppletBlockGoodsInfoEntityBean.getUnitList();
            // A unit is used only when its promotion price is above zero. The displayed text is
            // "promotion/unit", and the old text is "¥ batch/unit".
            if (unitList.size() > 0 && unitList.get(0).getCommodityPromotionPrice() > 0) {
                PromotionSaleBean.CommodityListBean.UnitListBean pricingUnits = unitList.get(0);
                String number = pricingUnits.getCommodityPromotionPrice() + "/" + pricingUnits.getCommodityWeightUnit();
                String numberOld = "¥ " + pricingUnits.getCommodityBatchPrice() + "/" + pricingUnits.getCommodityWeightUnit();

                headHolder.good_price.setText(number);

                // The old price is struck through and shown only when scribingOpen is 0; otherwise
                // it stays empty from the reset above.
                if (groupBuyingBean.getScribingOpen() == 0) {
                    headHolder.good_price_old.getPaint().setFlags(headHolder.good_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    headHolder.good_price_old.setText(numberOld);
                }
            }
            // A usable second unit overwrites what the first one wrote. Example: units (5.0, kg)
            // and (12.0, box) leave good_price as "12.0/box"; if the second unit's promotion price
            // is 0, "5.0/kg" stays.
            if (unitList.size() > 1 && unitList.get(1).getCommodityPromotionPrice() > 0) {
                PromotionSaleBean.CommodityListBean.UnitListBean pricingUnits = unitList.get(1);
                String number = pricingUnits.getCommodityPromotionPrice() + "/" + pricingUnits.getCommodityWeightUnit();
                String numberOld = "¥ " + pricingUnits.getCommodityBatchPrice() + "/" + pricingUnits.getCommodityWeightUnit();

                headHolder.good_price.setText(number);

                if (groupBuyingBean.getScribingOpen() == 0) {
                    headHolder.good_price_old.getPaint().setFlags(headHolder.good_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    headHolder.good_price_old.setText(numberOld);
                }
            }
        }


        headHolder.goods_name.setText(wechatAppletBlockGoodsInfoEntityBean.getCommodityName());
        headHolder.goods_jj.setText(wechatAppletBlockGoodsInfoEntityBean.getCommodityAdContent());
        // Every card hides add_red and shows the txt button, whose text and background are the
        // same for all rows.
        headHolder.add_red.setVisibility(View.GONE);

        headHolder.txt.setVisibility(View.VISIBLE);

        headHolder.txt.setText(groupBuyingBean.getBtnText());
        headHolder.txt.setBackgroundResource(R.drawable.background_all);
        headHolder.goods_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it follows later inserts and
                // removals; it is NO_POSITION (-1) if the row is no longer in the data set.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), 4);
            }
        });
        headHolder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), 4);
            }
        });
    }

    public int dip2px(Context context, float dpValue) {
        // Multiplies by the screen density and adds 0.5 so the cast rounds to nearest: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 pixels.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = null;
        // Type 1 inflates page_two_group_b and type 2 inflates page_two_group_a.
        switch (type) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_two_group_b, viewGroup, false);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_two_group_a, viewGroup, false);
                break;
        }
        return new HeadHolder(view);
    }

    /**
     * Caches the child views of one card; every id looked up here is used during binding without a
     * null check, so both layouts need them.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView goods_img;
        private final TextView goods_name;
        private final TextView goods_jj;
        private final ImageView add_red;
        private final TextView good_price;
        private final TextView good_price_old;
        private final RelativeLayoutBackGround good_rel_a;
        private final TextView txt;

        public HeadHolder(View itemView) {
            super(itemView);
            good_rel_a = itemView.findViewById(R.id.good_rel_a);
            goods_img = itemView.findViewById(R.id.goods_img);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_jj = itemView.findViewById(R.id.goods_jj);
            good_price = itemView.findViewById(R.id.good_price);
            good_price_old = itemView.findViewById(R.id.good_price_old);
            add_red = itemView.findViewById(R.id.add_red);
            txt = itemView.findViewById(R.id.txt);
        }
    }
}
