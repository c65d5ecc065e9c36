/*
 * Turns a list of promotion beans into recycled rows, each showing a name and a picture fetched by
 * Glide from the bean's address. Data comes in through setList, which swaps in the caller's list
 * and redraws the whole view. Taps go to an OnItemListener that may be set at any time, because
 * the click handler reads the field only when a row is tapped.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.bean.AllPromotionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the all-promotions list: the promotion's picture and name. Tapping a row reports its
 * position.
 */
public class AllPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the adapter can be attached before data arrives; getItemCount returns 0
     * until setList is called.
     */
    private List<AllPromotionBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Null until set; taps are then ignored.
     */
    private OnItemListener onItemListener;

    public AllPromotionAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setList(List<AllPromotionBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent only supplies layout params; attachToRoot is false because RecyclerView adds
        // the row itself.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.all_promotion_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        // The position indexes straight into the held list, so that list must not shrink without
        // another setList call.
        AllPromotionBean bean = list.get(position);
        contentHolder.tv_name.setText(bean.getPromotionName());
        Glide.with(mContext).load(bean.getPromotionPic()).into(contentHolder.iv_promotion);
        // Set again on each bind because rows are recycled; the handler captures the position of
        // this bind, so the listener gets the index of the bean the row now shows.
        contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_promotion;
        private TextView tv_name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_promotion = (ImageView) itemView.findViewById(R.id.iv_promotion);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
