/*
 * Shows customer company entries in a RecyclerView, with each row's layout picked from its bean's
 * type: 1 gives a header, 2 a company card and 3 a bottom row. setList replaces the data and
 * redraws every row. Binding fills only company cards, putting name, phone and address into their
 * texts and reporting taps on the card container to the registered OnItemListener with the row
 * position. Header and bottom rows inflate fixed layouts and bind nothing.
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
import com.prilavik.opchangegou.ui.home.bean.CustomerAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setList is first called.
     */
    private List<CustomerAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int selectPosition = 0;//标识默认选择的位置

    /**
     * These codes are compared with each bean's getType() and also serve as the RecyclerView view
     * types, so getItemViewType can return them unchanged.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;


    public CustomerChangeAdapter(Context mContext) {
        this.mContext = mContext;
        // Built once from the given context and reused for every row that onCreateViewHolder
        // inflates.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * The caller's list is kept by reference, so later edits to it show only after another notify
     * call; notifyDataSetChanged rebinds every visible row without per-item diffing.
     */
    public void setList(List<CustomerAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; unlike setList it sends no notify call, so visible rows are not
     * redrawn by this call.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a bean with type 2 yields ITEM_TYPE_CONTENT, so onCreateViewHolder inflates
        // customer_item for it; a type outside 1 to 3 falls through to 0.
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
        // Inflating with attachToRoot false lets RecyclerView attach the view itself, while layout
        // params still come from the parent.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.customer_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Header and bottom rows have fixed content, so there is nothing to bind for them.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.tv_company_name.setText(list.get(position).getName());
            contentHolder.tv_company_phone.setText(list.get(position).getPhone());
            contentHolder.tv_company_address.setText(list.get(position).getAddress());
            // A new listener replaces the one from the holder's earlier use on every bind; it
            // captures the position from bind time, so moving items without a rebind reports the
            // old index.
            contentHolder.ll_company.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until setOnItemListener has been called.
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
        // Both branches return list.size(), so an empty list gives 0 either way.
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
     * Looks up the card's views once, when the holder is created, so binding does not repeat
     * findViewById; binding sets only name, phone, address and the ll_company click.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_company_name, tv_company_phone, tv_company_number, tv_company_address;
        private LinearLayout ll_company;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
            tv_company_phone = (TextView) itemView.findViewById(R.id.tv_company_phone);
            tv_company_number = (TextView) itemView.findViewById(R.id.tv_company_number);
            tv_company_address = (TextView) itemView.findViewById(R.id.tv_company_address);
            ll_company = (LinearLayout) itemView.findViewById(R.id.ll_company);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
