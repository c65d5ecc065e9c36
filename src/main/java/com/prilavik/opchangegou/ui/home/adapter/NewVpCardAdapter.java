/*
 * Binds section beans to recycled rows that share one layout: each row sets its section title and
 * rebuilds a container of name texts, one per promotion bean of that section. setList swaps in the
 * caller's list and redraws every section.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.NewSortVpCardBean;
import com.prilavik.opchangegou.ui.home.bean.NewVpCardAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the home sales area (seckill, group buy, special price): the section title over the
 * names of its promotions.
 */
public class NewVpCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty so getItemCount is 0 until setList is called.
     */
    private List<NewVpCardAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public NewVpCardAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself and redraws every section.
     */
    public void setList(List<NewVpCardAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_vp_card_adapter_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        contentHolder.tv_title.setText(list.get(position).getTitle());
        // Cleared before rebuilding, because a recycled row keeps the names of the section it
        // showed before, and they would otherwise pile up.
        contentHolder.ll_card.removeAllViews();
        // An empty card list leaves the container empty under the title; a null one throws when
        // the loop starts.
        for (NewSortVpCardBean cardBean : list.get(position).getNewSortVpCardBeanList()) {
            // The item layout's root must be a TextView; the container is passed for layout params
            // only, and the view is added explicitly below.
            TextView tvName = (TextView) mLayoutInflater.inflate(R.layout.sort_vp_card_item, contentHolder.ll_card, false);
            tvName.setText(cardBean.getPromotionName());
            contentHolder.ll_card.addView(tvName);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private LinearLayout ll_card;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_card = (LinearLayout) itemView.findViewById(R.id.ll_card);
        }
    }
}
