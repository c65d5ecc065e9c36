/*
 * Shows RecommendBannerBean entries either as a header with a banner image or as a bottom row with
 * a tappable classification label. Content rows are inflated but get no data. The caller supplies
 * the data through setList, the tap handler through setOnItemListener and the highlighted entry
 * through setSelectPosition. A tap only reports the row's position, so the highlight moves only
 * when the caller sets the new position and the rows are bound again.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.RecommendBannerBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same code values as the bean's getType(), and they are used directly as view types.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    private List<RecommendBannerBean> list = new ArrayList<>();
    private int selectPosition = 0;
    private OnItemListener onItemListener;
    private LayoutInflater mLayoutInflater;



    public RecommendBannerAdapter(Context context) {
        this.mContext = context;


        mLayoutInflater = LayoutInflater.from(context);

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setList(List<RecommendBannerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Calls no notify method, so the new highlight shows only when rows are bound again, for
     * example after setList.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // A type code outside 1 to 3 becomes view type 0, which onCreateViewHolder does not match.
        if (list.get(position).getType() == ITEM_TYPE_HEADER) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == ITEM_TYPE_CONTENT) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == ITEM_TYPE_BUTTON) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.recommend_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Takes the first entry of the banner frame's retail promotion list, so that list must
            // not be empty for header rows. The image is decoded at 784 by 447 and scaled with
            // fitCenter, and classify_banner is shown if the load fails.
            Glide.with(mContext).load(list.get(position).gethBannerFarmeResultBean().getRetailPromotionList().get(0).getShowPic()).error(R.mipmap.classify_banner).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(784, 447).fitCenter().into(headerViewHolder.bannerImage);

        } else if (holder instanceof ContentViewHolder) {


        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;

            // The handler keeps the position from this bind. Each rebind replaces it with a
            // handler for the row's current position.
            bottomViewHolder.tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
            // Highlight the selected entry
            if (selectPosition == position) {
                // Compares adapter positions across all rows, headers included. With
                // selectPosition 2 and rows [header, label, label], only the third row is black
                // and the other label is white.
                bottomViewHolder.tv_date.setTextColor(Color.BLACK);
            } else {
                bottomViewHolder.tv_date.setTextColor(Color.WHITE);
            }
            bottomViewHolder.tv_date.setText(list.get(position).getClassification());

        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list shows no rows.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }


    /**
     * Holds the banner ImageView that onBindViewHolder fills for header rows.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView bannerImage;

        public HeaderViewHolder(View view) {
            super(view);
            bannerImage = view.findViewById(R.id.banner_image);
        }

    }

    /**
     * Holds the commodity row views, which onBindViewHolder does not fill.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView commodityImage;
        private TextView commodityName;
        private TextView commodityData;
        private TextView commodityMoney;

        public ContentViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            commodityImage = view.findViewById(R.id.commodity_image);
            commodityName = (TextView) view.findViewById(R.id.commodity_name);
            commodityData = (TextView) view.findViewById(R.id.commodity_data);
            commodityMoney = view.findViewById(R.id.commodity_money);
        }


    }

    /**
     * Holds the classification label whose colour and text are set each time the row is bound.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_date;

        public BottomViewHolder(View view) {
            super(view);
            tv_date = (TextView) view.findViewById(R.id.tv_date);

        }
    }


}
