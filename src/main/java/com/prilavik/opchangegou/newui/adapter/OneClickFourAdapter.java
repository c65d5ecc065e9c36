/*
 * Shows label chips from a list of LabelBean that only grows. update appends beans and redraws
 * every row. Each bound row shows the bean's tag description, with one of two backgrounds and text
 * colors chosen by its status flag. A tap on a chip passes the clicked view and the holder's
 * current adapter position to the listener set through setOnItemClickListener, so that listener
 * must be set before the user can tap. Every row is a HeadHolder inflated from
 * layout_one_click_label, and the bind step depends on this when it casts.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class OneClickFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LabelBean> announctListBean = new ArrayList<>();
    private Context mContext;

    public OneClickFourAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends rather than replaces: calling it twice with the same two beans leaves four rows.
     * notifyDataSetChanged rebinds all rows because no changed range is tracked.
     */
    public void update(List<LabelBean> vegetableActivityBbean) {
        announctListBean.addAll(vegetableActivityBbean);
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return announctListBean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position); //用于标记当前丛id

        HeadHolder headHolder = (HeadHolder) holder;
        final LabelBean bean = announctListBean.get(headHolder.getAdapterPosition());
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // look of the label it showed before.
        if(bean.isStatus()){
            headHolder.label_rel.setBackgroundResource(R.drawable.one_click_order_two);
            headHolder.small_good.setTextColor(mContext.getResources().getColor(R.color.ff));
        }else{
            headHolder.label_rel.setBackgroundResource(R.drawable.one_click_order_one);
            headHolder.small_good.setTextColor(mContext.getResources().getColor(R.color.nub));
        }
        headHolder.small_good.setText(bean.getTagDesc());
        headHolder.label_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows the row if items shift without a rebind.
                mOnItemClickListener.onItemClick(view,headHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_one_click_label, parent, false);
        return new HeadHolder(views);
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView small_good;
        private final RelativeLayout label_rel;

        public HeadHolder(View view) {
            super(view);
            small_good = (AppCompatTextView) view.findViewById(R.id.small_good);
            label_rel = (RelativeLayout) view.findViewById(R.id.label_rel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
