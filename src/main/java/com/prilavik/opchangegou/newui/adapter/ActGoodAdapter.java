/*
 * Binds up to two promoted goods inside a promotion card. Each row shows the product image, the
 * name passed through URLDUtils, and up to two sale-price lines. Which price lines are visible
 * depends on the default flag of the product's first two units.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.List;

public class ActGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<HomePromotionResultBean.CommodityListBean> goodsTemplateListBeanList;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ActGoodAdapter(Context context, List<HomePromotionResultBean.CommodityListBean> goodsTemplateListBeans) {

        this.mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeans;
    }

    @Override
    public int getItemCount() {
        // Shows at most two goods and nothing at all for a null list. With five goods only the
        // first two are shown.
        return (goodsTemplateListBeanList != null ? Math.min(goodsTemplateListBeanList.size(), 2) : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        HomePromotionResultBean.CommodityListBean commodityListBeanS = goodsTemplateListBeanList.get(position);
        // Loads the main picture through ImageUtils with the sizes 94 and 90.
        ImageUtils.setImg(mContext, headHolder.act_good_img, commodityListBeanS.getCommodityMainPic(), 94, 90);
        headHolder.act_good_name.setText(URLDUtils.URLDUtils(commodityListBeanS.getCommodityName()));
        // unitList must hold at least one unit, because both branches below read unit 0.
        List<HomePromotionResultBean.CommodityListBean.UnitListBean> unitList = commodityListBeanS.getUnitList();
        // 单位 判断并赋值  1为默认
        if (unitList.size() > 1) {
            if (unitList.get(0).getCommodityUnitDefault() == 1) {
                String priceOne = "特价" + " ¥ " + unitList.get(0).getCommodityPromotionPrice();
                headHolder.act_price.setText(priceOne);
                headHolder.act_price.setVisibility(View.VISIBLE);

            } else {
                // Each branch sets visibility explicitly because rows are reused, and a row would
                // otherwise keep the visibility set for an earlier product.
                headHolder.act_price.setVisibility(View.GONE);
            }
            if (unitList.get(1).getCommodityUnitDefault() == 1) {
                String priceOne = "特价" + " ¥ " + unitList.get(1).getCommodityPromotionPrice();
                headHolder.act_priceOm.setText(priceOne);
                headHolder.act_priceOm.setVisibility(View.VISIBLE);

            } else {
                headHolder.act_priceOm.setVisibility(View.GONE);
            }
        } else {
            if (unitList.get(0).getCommodityUnitDefault() == 1) {
                String priceOne = "特价" + " ¥ " + unitList.get(0).getCommodityPromotionPrice();
                headHolder.act_price.setText(priceOne);
                headHolder.act_price.setVisibility(View.VISIBLE);

            } else {
                headHolder.act_price.setVisibility(View.GONE);
            }
            // A product with a single unit never shows the second price line.
            headHolder.act_priceOm.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_act_good, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Caches the image view, the name view and the two price views that onBindViewHolder fills.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        private final SimpleDraweeView act_good_img;
        private final AppCompatTextView act_good_name;
        private final AppCompatTextView act_priceOm;
        private final AppCompatTextView act_price;

        public HeadHolder(View itemView) {
            super(itemView);
            act_good_img = itemView.findViewById(R.id.act_good_img);
            act_good_name = itemView.findViewById(R.id.act_good_name);
            act_price = itemView.findViewById(R.id.act_price);
             act_priceOm = itemView.findViewById(R.id.act_priceOm);
        }
    }
}
