/*
 * Feeds store entries (GoStoreAdapterBean) to a RecyclerView, with each row's layout picked from
 * its bean's type: 1 gives a header, 2 a store card and 3 a bottom row. setList swaps in new data
 * and redraws all rows. Binding a store card only attaches a click handler to its rl_go_store
 * container, which reports the row position to OnItemListener; its texts and images keep whatever
 * the inflated layout holds. Three image listener setters store callbacks in fields, but
 * onBindViewHolder reads only the item listener.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.bean.GoStoreAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setList runs, so getItemCount returns 0 for a fresh adapter.
     */
    private List<GoStoreAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int selectPosition = 0;//标识默认选择的位置

    /**
     * Each bean's getType() is matched against these codes, and the same numbers are used as view
     * types for holder creation.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;


    public CustomerStoreAdapter(Context mContext) {
        this.mContext = mContext;
        // The inflater is built once from the given context and reused for all rows this adapter
        // creates.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private OnItemListener onItemListener;
    /**
     * These callbacks are held only for callers that register one; the binding in this class reads
     * only onItemListener.
     */
    private OnImageOneListener onImageOneListener;
    private OnImageTwoListener onImageTwoListener;
    private OnImageThreeListener onImageThreeListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnImageOneListener(OnImageOneListener onImageOneListener) {
        this.onImageOneListener = onImageOneListener;
    }

    public void setOnImageTwoListener(OnImageTwoListener onImageTwoListener) {
        this.onImageTwoListener = onImageTwoListener;
    }

    public void setOnImageThreeListener(OnImageThreeListener onImageThreeListener) {
        this.onImageThreeListener = onImageThreeListener;
    }

    /**
     * Keeps the caller's list by reference and rebinds every visible row through
     * notifyDataSetChanged.
     */
    public void setList(List<GoStoreAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the value without notifying the RecyclerView, so no row is redrawn by this call.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a bean with type 1 maps to ITEM_TYPE_HEADER and gets recommend_header_item; a
        // type outside 1 to 3 yields 0.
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
        // The header and bottom layouts are the same ones CustomerChangeAdapter and
        // HomePromotionAdapter inflate; only store cards use customer_store_adapter_item.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.customer_store_adapter_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // A fresh listener is set on each bind, replacing the earlier one on a reused holder;
            // it keeps the bind-time position, so the reported index is stale if items shift
            // without a rebind.
            contentHolder.rl_go_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing while no item listener is registered.
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list simply gives 0 rows.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Caches the store card's child views at creation time; binding reads only rl_go_store.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_store_icon, iv_good_store_icon;
        private TextView tv_store_name, tv_focus, tv_score, tv_go_store, tv_store_address;
        private RelativeLayout rl_go_store;


        public ContentViewHolder(View itemView) {
            super(itemView);

            iv_store_icon = (ImageView) itemView.findViewById(R.id.iv_store_icon);
            iv_good_store_icon = (ImageView) itemView.findViewById(R.id.iv_good_store_icon);
            tv_store_name = (TextView) itemView.findViewById(R.id.tv_store_name);
            tv_focus = (TextView) itemView.findViewById(R.id.tv_focus);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_go_store = (TextView) itemView.findViewById(R.id.tv_go_store);
            tv_store_address = (TextView) itemView.findViewById(R.id.tv_store_address);
            rl_go_store = (RelativeLayout) itemView.findViewById(R.id.rl_go_store);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each callback takes an int, and its method has the same name as its interface, so
     * implementers override OnImageOneListener(int) and so on.
     */
    public interface OnImageOneListener {
        void OnImageOneListener(int position);
    }

    public interface OnImageTwoListener {
        void OnImageTwoListener(int position);
    }

    public interface OnImageThreeListener {
        void OnImageThreeListener(int position);
    }
}
