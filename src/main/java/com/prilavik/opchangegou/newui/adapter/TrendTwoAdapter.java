/*
 * Shows a ranked TrendBean list in layout_trend_two rows, each with a 1-based rank and name, a
 * percentage and a direction icon. It adds a third state to the direction logic: an entry not
 * marked as falling whose value is zero gets no icon and plain text. Taps are reported through
 * OnItemClickListener with the row's current adapter position, so setOnItemClickListener must be
 * called before a row can be tapped.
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

public class TrendTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;// 上下文
    //商品列表
    private final List<TrendBean> goodsTemplateListBeanList;
    //点击事件
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * 1 selects the category name for the label, and any other value selects the commodity name.
     */
    private final int type;

    public TrendTwoAdapter(Context context, List<TrendBean> goodsTemplateListBeanList, int type) {
        this.mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
        this.type = type;
    }

    //recycleView条目进行点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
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
        HeadHolder headHolder = (HeadHolder) holder;
        TrendBean peopleLabelBean = goodsTemplateListBeanList.get(position);
        String nub;
        if (type == 1) {
            // Example: position 4 with type 1 gives "5." followed by the category name as returned
            // by URLDUtils.URLDUtils.
            nub = (position + 1) + "." + URLDUtils.URLDUtils(peopleLabelBean.getCategoryName());
        } else {
            nub = (position + 1) + "." + URLDUtils.URLDUtils(peopleLabelBean.getCommodityName());
        }
        // Read once so the same value feeds both the text and the zero check below.
        double trend = peopleLabelBean.getTrendRankingValue();
        String tro = MoneyUtil.MoneyTwo(trend) + "%";
        // Direction 1 wins whatever the value. Otherwise a nonzero value shows the up arrow and
        // exactly 0 shows none: direction 0 with 0.0 clears the icon, while direction 0 with 2.5
        // shows the up arrow.
        if (peopleLabelBean.getTrendDirection() == 1) {
            headHolder.img.setImageResource(R.mipmap.jt_down);
            headHolder.tro.setTextColor(Color.parseColor("#0e932e"));
        } else if (trend != 0) {
            headHolder.img.setImageResource(R.mipmap.jt_up);
            headHolder.tro.setTextColor(Color.parseColor("#d81e06"));
        } else {
            // Resource id 0 clears the image, so a recycled row doesn't keep the previous row's
            // arrow.
            headHolder.img.setImageResource(0);
            headHolder.tro.setTextColor(Color.parseColor("#000000"));
        }

        headHolder.nub.setText(nub);
        headHolder.tro.setText(tro);

        headHolder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it follows moves since binding and is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trend_two, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Caches the container, both texts and the icon once per inflated row.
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
