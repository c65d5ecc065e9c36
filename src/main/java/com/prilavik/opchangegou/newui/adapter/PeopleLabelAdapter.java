/*
 * Displays people label beans in layout_people_label, each row showing an image resource, a name
 * and a js view whose visibility follows the bean's isShow flag. Rows are bound straight from the
 * list by position.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.PeopleLabelBean;

import java.util.List;

public class PeopleLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held as passed; size and rows are read live, so changes to the list need an adapter notify
     * call.
     */
    private final List<PeopleLabelBean> goodsTemplateListBeanList;
    private OnItemClickListener mOnItemClickListener = null;
    public interface OnItemClickListener {
        void onItemClick(View view, int position,int type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public PeopleLabelAdapter(Context context, List<PeopleLabelBean> goodsTemplateListBeanList) {
        mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_people_label, parent, false);

        return new HeadHolder(itemView);  // HeadHolder是ViewHolder的子类
    }
    @Override
    public int getItemCount() {
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag keeps the bound position on the root view for code that only has the view.
        holder.itemView.setTag(position);
            ((HeadHolder) holder).label_img.setImageResource(goodsTemplateListBeanList.get(position).getImg());
            ((HeadHolder) holder).name.setText(goodsTemplateListBeanList.get(position).getName());
            // Both branches set visibility because holders are recycled; a row that once showed js
            // would otherwise keep it visible.
            if (goodsTemplateListBeanList.get(position).isShow()){
                ((HeadHolder) holder).js.setVisibility(View.VISIBLE);
            }else {
                ((HeadHolder) holder).js.setVisibility(View.GONE);
            }

    }

    /**
     * Caches the row's three child views once per inflated view.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView label_img;
        private final AppCompatTextView name;
        private final AppCompatTextView js;

        public HeadHolder(View itemView) {
            super(itemView);
            label_img = itemView.findViewById(R.id.label_img);
            name = itemView.findViewById(R.id.name);
            js = itemView.findViewById(R.id.js);
        }
    }
}
