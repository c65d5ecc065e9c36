/*
 * Shows up to three promoted commodities from HomePromotionResultBean, each in a layout_trend_good
 * row with an image, a name, a promotion price and a spec line. The price and the weight unit come
 * from whichever of the first two unit entries is flagged default, and the price view is hidden
 * when neither is. Tapping a row opens NewGoodsDetailsTwoActivity with the commodity's own id and
 * supplier id, so no shared state from other screens is read.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.List;

public class TrendGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;// 上下文
    //商品列表
    private final List<HomePromotionResultBean.CommodityListBean> goodsTemplateListBeanList;
    //点击事件
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * The list is kept by reference and may be null, which getItemCount turns into zero rows.
     */
    public TrendGoodAdapter(Context context, List<HomePromotionResultBean.CommodityListBean> goodsTemplateListBeanList) {
        this.mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
    }

    //recycleView条目进行点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int pos, int isAdd);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows, and otherwise the count is capped at three: a list of 5 gives
        // 3 rows, a list of 2 gives 2.
        return goodsTemplateListBeanList != null ? Math.min(goodsTemplateListBeanList.size(), 3) : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Stores the bound position on the row view.
        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        // position is always below 3 here, so entries past the third are never bound.
        HomePromotionResultBean.CommodityListBean peopleLabelBean = goodsTemplateListBeanList.get(position);
        // Loads the main picture through ImageUtils.setImg, passing 50 and 50 as the size.
        ImageUtils.setImg(mContext, headHolder.act_good_img, peopleLabelBean.getCommodityMainPic(), 50, 50);
        headHolder.act_good_name.setText(URLDUtils.URLDUtils(peopleLabelBean.getCommodityName()));
        // The unit list must hold at least one entry, since every branch below reads index 0; only
        // indices 0 and 1 are ever read.
        List<HomePromotionResultBean.CommodityListBean.UnitListBean> unitListBeans = peopleLabelBean.getUnitList();
        // Both start empty, so a row with no default unit gets a spec line ending in "1" with no
        // unit after it.
        String unp = "";
        String weightUnit = "";
        // With two or more units, the default unit's price is shown. If both units are default,
        // the second one's price and weight unit win.
        if (unitListBeans.size() > 1) {
            if (unitListBeans.get(0).getCommodityUnitDefault() == 1) {
                unp = "特价 ¥ " + unitListBeans.get(0).getCommodityPromotionPrice();
                weightUnit = unitListBeans.get(0).getCommodityWeightUnit();
                headHolder.act_price.setText(unp);
                headHolder.act_price.setVisibility(View.VISIBLE);
            } else {
                headHolder.act_price.setVisibility(View.GONE);
            }
            // Runs after the first check. Example: units flagged 0 then 1 hide the price above,
            // then show it again here with the second unit's price.
            if (unitListBeans.get(1).getCommodityUnitDefault() == 1) {
                unp = "特价 ¥ " + unitListBeans.get(1).getCommodityPromotionPrice();
                weightUnit = unitListBeans.get(1).getCommodityWeightUnit();
                headHolder.act_price.setText(unp);
                headHolder.act_price.setVisibility(View.VISIBLE);
            }
        } else if (unitListBeans.get(0).getCommodityUnitDefault() == 1) {
            unp = "特价 ¥ " + unitListBeans.get(0).getCommodityPromotionPrice();
            weightUnit = unitListBeans.get(0).getCommodityWeightUnit();
            headHolder.act_price.setText(unp);
            headHolder.act_price.setVisibility(View.VISIBLE);
        } else {
            // act_price visibility is set on every path, so a recycled row never keeps an older
            // row's price state.
            headHolder.act_price.setVisibility(View.GONE);
        }

        // Example: a weight unit "kg" gives a spec of 1kg; the count shown is always 1.
        String act_ot = "规格:1" + weightUnit;

        headHolder.act_ot.setText(act_ot);
        // Unlike the trend detail list, the supplier id here comes from the bean itself, read when
        // the row is tapped.
        headHolder.clickS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                // Ids are sent as String extras, built by concatenation with "".
                intent.putExtra("commodityId", "" + peopleLabelBean.getCommodityId());
                intent.putExtra("commoditySupplierId", "" + peopleLabelBean.getCommoditySupplierId());
                intent.putExtra("type", "1");
                mContext.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trend_good, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Holds the row's image, three text views and the clickable container, looked up once per
     * inflated row.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        private final SimpleDraweeView act_good_img;
        private final AppCompatTextView act_good_name, act_ot, act_price;
        private final LinearLayoutCompat clickS;

        public HeadHolder(View view) {
            super(view);
            clickS = view.findViewById(R.id.clickS);
            act_good_img = view.findViewById(R.id.act_good_img);
            act_good_name = view.findViewById(R.id.act_good_name);
            act_ot = view.findViewById(R.id.act_ot);
            act_price = view.findViewById(R.id.act_price);
        }

    }
}
