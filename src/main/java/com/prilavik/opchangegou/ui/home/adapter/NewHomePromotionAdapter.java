/*
 * Shows one flat list in which each bean's own type picks the row layout: getItemViewType returns
 * that type, onCreateViewHolder turns it into a header or content holder, and onBindViewHolder
 * fills the holder by its class. Header rows show a title, and content rows rebuild their name
 * texts from the bean's card list on every bind. The caller builds the list in display order and
 * hands it over through setList.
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
import com.prilavik.opchangegou.ui.home.bean.NewHomePromotionAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewSortVpCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the home activity area. A header row (type 1) shows the area's title; the content row
 * after it (type 2) lists the names of that area's promotions.
 */
public class NewHomePromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any type value other than ITEM_TYPE_HEADER, not just ITEM_TYPE_CONTENT, creates a content
     * row.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    private List<NewHomePromotionAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public NewHomePromotionAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setList(List<NewHomePromotionAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, not the position, so headers and content rows appear
        // wherever the caller put them.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.new_home_promotion_adapter_header_item, parent, false));
        }
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_home_promotion_adapter_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses by holder class; this matches the bean's type because the holder was created
        // from that type.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_title.setText(list.get(position).getTitle());
        } else {
            LinearLayout llPromotion = ((ContentViewHolder) holder).ll_promotion;
            // Emptied first because a recycled content row still holds the names of the area it
            // showed before.
            llPromotion.removeAllViews();
            // One text per promotion, from a shared item layout whose root must be a TextView; an
            // empty card list leaves the row blank.
            for (NewSortVpCardBean cardBean : list.get(position).getNewSortVpCardBeanList()) {
                TextView tvName = (TextView) mLayoutInflater.inflate(R.layout.sort_vp_card_item, llPromotion, false);
                tvName.setText(cardBean.getPromotionName());
                llPromotion.addView(tvName);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_promotion;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_promotion = (LinearLayout) itemView.findViewById(R.id.ll_promotion);
        }
    }
}
