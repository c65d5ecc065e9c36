/*
 * Produces one card per bean from a fixed layout; binding sets nothing, so the cards look alike
 * and only the list's size decides how many appear. setList swaps in the caller's list and redraws
 * all cards.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.NewPreferentialAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the home preferential strip. The beans carry no data, so every card shows the
 * placeholder picture.
 */
public class NewPreferentialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only its size is read, through getItemCount; it stays empty until setList is called.
     */
    private List<NewPreferentialAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public NewPreferentialAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself and redraws every card.
     */
    public void setList(List<NewPreferentialAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position gets the same layout, inflated with attachToRoot false since RecyclerView
        // adds it.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_preferential_adapter_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps no view references because binding touches no view.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
