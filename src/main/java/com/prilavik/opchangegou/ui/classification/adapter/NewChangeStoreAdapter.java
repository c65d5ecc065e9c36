/*
 * Shows a list of stores, with each bean's type choosing its row, and only type-2 rows get data.
 * setList keeps the caller's list object without copying it, so the caller's later edits appear
 * once setList or setItemChage triggers a redraw. Each content row fills in the store name, the
 * address, the owner and phone, a distance in km and a logo loaded by Glide. Tapping a content row
 * reports its bound position to the OnItemListener if one is set. Header and bottom rows are
 * inflated, but nothing is bound into them.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class NewChangeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three constants match the type values 1, 2 and 3 that getItemViewType reads from each
     * bean.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setList is called.
     */
    private List<NewChangeStoreAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnNumChangeListener onNumChangeListener;
    private OnItemListener onItemListener;

    public NewChangeStoreAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnNumChangerListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setList(List<NewChangeStoreAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws only the row at position and changes nothing in the list, so the bean there must
     * already hold the new data.
     */
    public void setItemChage(int position) {
        notifyItemChanged(position);
    }

    /**
     * Types other than 1, 2 and 3 map to 0, and onCreateViewHolder has no holder for 0, so every
     * bean needs one of those three types.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows reuse the recycler_buy_item layout and bottom rows the
        // promotion_adapter_bottom_item layout; neither holder looks up any child views.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_change_store_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.promotion_adapter_bottom_item, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {

            // Content rows need a store bean on their list entry; header and bottom rows read
            // nothing from the list.
            NewChangeStoreBean.ReturnStoreListBean storeListBean = list.get(position).getReturnStoreListBean();

            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tv_store_name.setText(storeListBean.getStoreName());
            contentViewHolder.tv_store_address.setText(storeListBean.getStoreAddress());
            // The owner name and the phone share one line, separated by four spaces.
            contentViewHolder.tv_store_owner.setText(storeListBean.getUserName() + "    " + storeListBean.getPhone());
            // Dividing by 1000.00 is floating-point division, so fractions survive: a stored 2500
            // shows as "距离 2.5km" and 1234 as "距离 1.234km".
            contentViewHolder.tv_store_distance.setText("距离 " + (storeListBean.getStoreDistance() / 1000.00) + "km");
            // If the logo fails to load, Glide shows R.mipmap.aaa in its place.
            Glide.with(mContext).load(storeListBean.getStoreLogo()).error(R.mipmap.aaa).into(contentViewHolder.iv_store_logo);

            // The listener is reattached on every bind and passes the position this row was bound
            // with. It checks for a listener at tap time, so a listener set after binding still
            // receives taps.
            contentViewHolder.ll_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
        // Equals the list size, so an empty list gives no rows.
        return list.size() > 0 ? list.size() : 0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_store_logo;
        private TextView tv_store_name;
        private TextView tv_store_distance;
        private TextView tv_store_address;
        private TextView tv_store_owner;
        private LinearLayout ll_store;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_store_logo = itemView.findViewById(R.id.iv_store_logo);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_store_distance = itemView.findViewById(R.id.tv_store_distance);
            tv_store_address = itemView.findViewById(R.id.tv_store_address);
            tv_store_owner = itemView.findViewById(R.id.tv_store_owner);
            ll_store = itemView.findViewById(R.id.ll_store);

        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Callback that carries a number and a row position; this adapter only stores it.
     */
    public interface OnNumChangeListener {
        void onNumChangeListener(int num, int position);
    }
}
