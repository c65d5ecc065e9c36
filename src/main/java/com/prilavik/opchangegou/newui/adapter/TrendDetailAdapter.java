/*
 * Lists TrendBean rows in layout_trend_detail rows that show a rank, a product picture, a name, a
 * percentage and an up or down arrow. Each bind fills one row from the list entry at that
 * position, with the name taken from the category or commodity field according to the
 * constructor's type. A tap opens NewGoodsDetailsTwoActivity for that row's commodity. The
 * supplier id comes from the static MainActivity.supplierStoreListBean, which must be non-null
 * when the row is tapped.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.TrendBean;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.List;

public class TrendDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;// 上下文
    //商品列表
    private final List<TrendBean> goodsTemplateListBeanList;
    //点击事件
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 1 makes the row show the category name, and any other value shows the commodity name.
     */
    private final int type;

    /**
     * The context is used both for Glide image loading and for starting the detail activity; the
     * list is kept by reference.
     */
    public TrendDetailAdapter(Context context, List<TrendBean> goodsTemplateListBeanList, int type) {
        this.mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
        this.type = type;
    }

    //recycleView条目进行点击事件
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Stores the bound position on the row view so it can be read back from the view alone.
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder only returns HeadHolder.
        HeadHolder headHolder = (HeadHolder) holder;
        TrendBean peopleLabelBean = goodsTemplateListBeanList.get(position);
        String nub;
        if (type == 1) {
            nub = URLDUtils.URLDUtils(peopleLabelBean.getCategoryName());
        } else {
            nub = URLDUtils.URLDUtils(peopleLabelBean.getCommodityName());
        }
        // The rank sits in its own view here, so the name text carries no number; position 2 shows
        // "3.".
        String posi = (position + 1) + ".";
        headHolder.posi.setText(posi);
        // The load is tied to mContext's lifecycle, and calling into() on a recycled view replaces
        // any earlier load still pending for it.
        Glide.with(mContext).load(peopleLabelBean.getCommodityMainPic()).into(headHolder.imgpic);


        String tro = MoneyUtil.MoneyTwo(peopleLabelBean.getTrendRankingValue()) + "%";
        // Direction 1 gives the down arrow and first color, and any other value gives the up arrow
        // and second color. Setting both on every path keeps recycled rows from showing stale
        // state.
        if (peopleLabelBean.getTrendDirection() == 1) {
            headHolder.img.setImageResource(R.mipmap.jt_down);
            headHolder.tro.setTextColor(Color.parseColor("#0e932e"));
        } else {
            headHolder.img.setImageResource(R.mipmap.jt_up);
            headHolder.tro.setTextColor(Color.parseColor("#d81e06"));
        }

        headHolder.nub.setText(nub);
        headHolder.tro.setText(tro);

        // The bean is captured per bind, so a tap opens the commodity the row was last bound to.
        headHolder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                // Ids become strings through concatenation with "", so the receiving activity gets
                // String extras, not numbers.
                intent.putExtra("commodityId", "" + peopleLabelBean.getCommodityId());
                // This static field is read when the row is tapped, not when it is bound.
                intent.putExtra("commoditySupplierId", "" + MainActivity.supplierStoreListBean.getId());
                intent.putExtra("type", "1");
                mContext.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trend_detail, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Holds the six child views, looked up once per inflated row.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        private final LinearLayoutCompat rel;
        private final AppCompatTextView nub, tro, posi;
        private final AppCompatImageView imgpic, img;

        public HeadHolder(View view) {
            super(view);

            rel = view.findViewById(R.id.rel);
            nub = view.findViewById(R.id.nub);
            img = view.findViewById(R.id.img);
            posi = view.findViewById(R.id.posi);
            imgpic = view.findViewById(R.id.imgpic);
            tro = view.findViewById(R.id.tro);
        }

    }
}
