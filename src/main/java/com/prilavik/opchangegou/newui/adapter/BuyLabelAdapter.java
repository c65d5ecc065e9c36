/*
 * Shows a list of labels, each drawn as an icon plus a name. The list passed to the constructor is
 * used as is, so the adapter does not copy it. Each bind reads the icon and text from the bean at
 * that position. The click listener can be stored, but no binding in this class attaches it to a
 * view.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.PeopleLabelBean;

import java.util.List;

public class BuyLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference. Changes to the caller's list become visible only after the adapter is
     * notified.
     */
    private final List<PeopleLabelBean> goodsTemplateListBeanList;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public BuyLabelAdapter(Context context, List<PeopleLabelBean> goodsTemplateListBeans) {

        this.mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeans;
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list. An empty list shows no rows.
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is stored as the row's tag so later code can read it back from the view.
        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        PeopleLabelBean peopleLabelBean = goodsTemplateListBeanList.get(position);
        // getImg is treated as a drawable resource id and passed straight to setImageResource.
        headHolder.label_img.setImageResource(peopleLabelBean.getImg());
        headHolder.name.setText(peopleLabelBean.getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_buy_label, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Looks up the icon and name views once per row, so binding does not search the layout again.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView label_img;
        private final AppCompatTextView name;

        public HeadHolder(View itemView) {
            super(itemView);
            label_img = itemView.findViewById(R.id.label_img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
