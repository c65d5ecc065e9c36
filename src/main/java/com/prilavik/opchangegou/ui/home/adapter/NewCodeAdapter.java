/*
 * Binds tier beans to recycled rows, writing each bean's name into the row's one text view.
 * setList swaps in the caller's list by reference and redraws all rows; before that call, the
 * starting empty list gives zero rows.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.NewCodeAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the tiered-price section of the goods detail, one line of text per price tier.
 */
public class NewCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty rather than null so getItemCount works before setList.
     */
    private List<NewCodeAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public NewCodeAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setList(List<NewCodeAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_code_adapter_content_item, parent, false));
    }

    /**
     * Reads the bean at this position from the held list, so that list must still have the index
     * when rows are bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContentViewHolder) holder).tv_name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
