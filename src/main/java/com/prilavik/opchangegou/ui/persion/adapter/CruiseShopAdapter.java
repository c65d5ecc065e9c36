/*
 * setList hands in the beans, each bind writes one name into a reused order-row layout, and the
 * click handler looks up the row's position only when the row is tapped.
 */
package com.prilavik.opchangegou.ui.persion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.persion.bean.CruiseShopAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shops of the store patrol list, one name per row. A tap reports the row's position.
 */
public class CruiseShopAdapter extends RecyclerView.Adapter<CruiseShopAdapter.ContentViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Empty until setList, so no rows show before then.
     */
    private List<CruiseShopAdapterBean> list = new ArrayList<>();
    private OnItemListener onItemListener;

    public CruiseShopAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setList(List<CruiseShopAdapterBean> list) {
        // Keeps the caller's list itself, not a copy; later changes to it show only after another
        // setList or notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only tv_title of this layout is filled.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getName());
        // A new listener per bind. getAdapterPosition is read at tap time, so it follows inserts
        // and removals, and it is RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
