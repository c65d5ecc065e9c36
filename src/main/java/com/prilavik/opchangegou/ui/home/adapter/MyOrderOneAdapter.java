/*
 * Lists order entries in a RecyclerView, with each row's layout picked from its bean's type: 1
 * gives a header, 2 a content row and 3 a bottom row, using layouts from the my_order_adapter
 * family. setList replaces the data and redraws every row. Binding sets only each content row's
 * text to the bean's name; header and bottom rows bind nothing, and no click handling is attached
 * during binding.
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
import com.prilavik.opchangegou.ui.home.bean.MyOrderAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Begins empty so the adapter shows nothing until setList supplies data.
     */
    private List<MyOrderAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int selectPosition = 0;//标识默认选择的位置

    /**
     * Bean getType() values are matched against these codes, which double as the RecyclerView view
     * types.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;


    public MyOrderOneAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private OnItemListener onItemListener;

    /**
     * The listener is stored, but onBindViewHolder in this class attaches no click handler that
     * reads it.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * The caller's list is kept by reference; every visible row is rebound through
     * notifyDataSetChanged.
     */
    public void setList(List<MyOrderAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the value only; nothing is redrawn by this call.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a bean with type 3 maps to ITEM_TYPE_BUTTON and gets
        // my_order_adapter_bottom_item; a type outside 1 to 3 gives 0.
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
        // Inflated with attachToRoot false so RecyclerView attaches each row while the parent's
        // layout params still apply.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            // The bean at the bound position supplies the name text.
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.tv_name.setText(list.get(position).getName());
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields 0.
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
     * tv_name is bound to the view with id tv_title, so the bean's name appears in that view of
     * the content layout.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

}
