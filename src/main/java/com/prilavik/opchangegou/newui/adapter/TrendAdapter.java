/*
 * Shows a ranked list of TrendBean rows, one inflated layout_trend row per list entry, each with a
 * 1-based rank plus a name, a percentage and an up or down arrow icon. The constructor's type
 * decides whether the name comes from the category field or the commodity field. Taps on a row are
 * passed to the listener given through setOnItemClickListener, so that setter must be called
 * before any row can be tapped.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.TrendBean;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.List;

public class TrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;// 上下文
    //商品列表
    private final List<TrendBean> goodsTemplateListBeanList;
    // 点击事件
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Picks the name source in onBindViewHolder: 1 means category name, any other value means
     * commodity name.
     */
    private final int type;

    /**
     * The list is kept by reference, not copied, so the caller's later edits reach the adapter
     * once it is notified.
     */
    public TrendAdapter(Context context, List<TrendBean> goodsTemplateListBeanList, int type) {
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
        // Stores the bound position on the row view so code that holds only the view can read it
        // back.
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder only ever returns HeadHolder.
        HeadHolder headHolder = (HeadHolder) holder;
        TrendBean peopleLabelBean = goodsTemplateListBeanList.get(position);
        String nub;
        if (type == 1) {
            // Example: position 0 with type 1 gives "1." followed by the category name as returned
            // by URLDUtils.URLDUtils.
            nub = (position + 1) + "." + URLDUtils.URLDUtils(peopleLabelBean.getCategoryName());
        } else {
            nub = (position + 1) + "." + URLDUtils.URLDUtils(peopleLabelBean.getCommodityName());
        }
        String tro = MoneyUtil.MoneyTwo(peopleLabelBean.getTrendRankingValue()) + "%";
        // Direction 1 selects the down arrow and the first color, and every other value, 0
        // included, gets the up arrow. Both branches set icon and color, so a recycled row never
        // keeps the previous row's look.
        if (peopleLabelBean.getTrendDirection() == 1) {
            headHolder.img.setImageResource(R.mipmap.jt_down);
            headHolder.tro.setTextColor(Color.parseColor("#0e932e"));
        } else {
            headHolder.img.setImageResource(R.mipmap.jt_up);
            headHolder.tro.setTextColor(Color.parseColor("#d81e06"));
        }

        headHolder.nub.setText(nub);
        headHolder.tro.setText(tro);

        // A new listener is set on each bind, and onClick calls mOnItemClickListener without a
        // null check, so a listener must already be set when a row is tapped.
        headHolder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trend, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Caches the row's child views once per inflated row, so binding doesn't repeat findViewById.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        private final LinearLayoutCompat rel;
        private final AppCompatTextView nub, tro;
        private final AppCompatImageView img;

        public HeadHolder(View view) {
            super(view);

            rel = view.findViewById(R.id.rel);
            nub = view.findViewById(R.id.nub);
            img = view.findViewById(R.id.img);
            tro = view.findViewById(R.id.tro);
        }

    }
}
