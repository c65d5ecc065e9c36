/*
 * Shows new-brand entries in a RecyclerView, with each row's layout picked from its bean's type
 * (1, 2 or 3); header and bottom rows both inflate recycler_buy_item. Content rows display the
 * bean's name and report taps on that text to onItemListener with the row position. The adapter
 * also owns a SparseArray of CountDownTimer created in the constructor, and cancelAllTimers
 * cancels every timer it holds, so owners can stop the countdowns.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.NewBrandAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class NewBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setList is called, so no rows are shown at first.
     */
    private List<NewBrandAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Codes compared with bean getType() and returned directly as view types.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;


    public NewBrandAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        // Created here, so cancelAllTimers finds a map on any constructed adapter.
        countDownMap = new SparseArray<>();
    }

    private OnItemListener onItemListener;

    /**
     * Keeps the caller's list by reference and redraws all visible rows.
     */
    public void setList(List<NewBrandAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 2 maps to ITEM_TYPE_CONTENT and new_brand_adapter_content_item; a type
        // outside 1 to 3 gives 0.
        if (list.get(position).getType() == ITEM_TYPE_HEADER) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == ITEM_TYPE_CONTENT) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == ITEM_TYPE_BUTTON) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    /**
     * 取消所有的计时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Walks the map by index, using keyAt to fetch each timer; cancelled timers stay in the
        // map.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            // Null entries are skipped, so only real timers are cancelled.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Holds timers keyed by int so they can be cancelled together.
     */
    private SparseArray<CountDownTimer> countDownMap;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and bottom rows share the recycler_buy_item layout and bind nothing.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_brand_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.tv_name.setText(list.get(position).getName());
            // The click handler is attached to the name text itself rather than the whole row, and
            // it captures the bind-time position.
            contentHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while onItemListener is null; this class has no setter for
                    // it.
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
        // Both branches return list.size(), so an empty list gives 0.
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
     * Looks up the name view once, at creation, so binding only sets its text and click handler.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
