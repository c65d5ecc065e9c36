/*
 * Supplies RecyclerView rows that each show one string from a list, inflating a single row layout
 * and putting the string in its txt view. The adapter keeps the caller's list itself, so the row
 * count follows that list's size.
 */
package com.prilavik.opchangegou.test.anim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;

import java.util.List;

public class OneClickOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener stores a listener.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private final List<String> announctListBean;

    public OneClickOrderAdapter(Context mContext, List<String> announctListBean) {
        this.mContext = mContext;
        this.announctListBean = announctListBean;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return announctListBean.size();
    }

    @Override
    public void onBindViewHolder(final   RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds a HeadHolder for every view type; the
        // tag records the position this row was bound at.
        holder.itemView.setTag(position);
        ((HeadHolder) holder).txt.setText(announctListBean.get(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves adding it to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_one_click_order, parent, false);
        return new HeadHolder(itemView);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView txt;

        public HeadHolder(View view) {
            super(view);
            // The text view is looked up once per holder, so each bind only sets the text.
            txt = (TextView) view.findViewById(R.id.txt);

        }
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
