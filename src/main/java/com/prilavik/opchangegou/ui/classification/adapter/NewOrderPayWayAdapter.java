/*
 * Shows a list of payment options in a RecyclerView, choosing each row's layout from its bean's
 * type code. Type 1 and type 3 rows inflate the same plain layout and bind nothing. Type 2 rows
 * show the option's name, icon and a checked or unchecked mark. Tapping a content row's check area
 * passes that row's adapter position to the registered OnItemListener. The adapter never changes
 * beans itself, so the mark changes on screen only after the caller updates the bean's checked
 * flag and calls setItemList or setList.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewOrderPayWayAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class NewOrderPayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setList is called. setList keeps the caller's
     * list itself, not a copy, and it must be non-null because getItemCount calls size on it.
     */
    private List<NewOrderPayWayAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * 普通布局
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    /**
     * 头布局
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_BUTTON = 3;
    private OnItemListener onItemListener;

    public NewOrderPayWayAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Rebinds just one row. For example, after the caller flips isChecked on the bean at position
     * 2, only that row's check icon is redrawn.
     */
    public void setItemList(int position) {
        notifyItemChanged(position);
    }

    /**
     * Redraws every row. Use it when rows are added, removed or reordered, because click listeners
     * keep the position they were given at bind time.
     */
    public void setList(List<NewOrderPayWayAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Bean type codes 1, 2 and 3 map one-to-one onto the view type constants, so a bean with
        // type 2 yields ITEM_TYPE_CONTENT. Any other code yields 0.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Header rows use the same layout as button rows, and neither holder looks up any
            // child views.
            HeaderViewHolder holder = new HeaderViewHolder(
                    //直接在这里实例化了View来填充数据
                    mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false)
            );
            return holder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_order_pay_way_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and button rows have nothing to bind.
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            //这里展示的对象就需要data中的item对象
            if (list.get(position).isChecked()) {
                ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.ic_checked);
            } else {
                ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.ic_uncheck);
            }

            ((ContentViewHolder) holder).tv_pay_way_name.setText(list.get(position).getName());
            // Both branches go through Glide with the same error drawable, so a failed load shows
            // pay_on_delivery, and a null picture is never handed to Glide.
            if (list.get(position).getPic() != null) {
                Glide.with(mContext)
                        .load(list.get(position).getPic())
                        .error(R.mipmap.pay_on_delivery)
                        .into(((ContentViewHolder) holder).iv_pay_way_icon);
            } else {
                Glide.with(mContext)
                        .load("")
                        .error(R.mipmap.pay_on_delivery)
                        .into(((ContentViewHolder) holder).iv_pay_way_icon);
            }

            ((ContentViewHolder) holder).ll_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound. With no listener
                    // set, taps are ignored.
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
        // A list size is never negative, so both branches return list.size().
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }


    /**
     * 需要写上static变成静态类
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pay_way_icon;
        private TextView tv_pay_way_name;
        private ImageView iv_check;
        private LinearLayout ll_check;

        /**
         * Looks up the four child views once per holder so binding does not search the tree each
         * time. If an id is missing from new_order_pay_way_adapter_content_item, that field stays
         * null and binding the row fails.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_pay_way_name = (TextView) itemView.findViewById(R.id.tv_pay_way_name);
            iv_pay_way_icon = (ImageView) itemView.findViewById(R.id.iv_pay_way_icon);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
            ll_check = (LinearLayout) itemView.findViewById(R.id.ll_check);
        }
    }

    /**
     * 需要写上static变成静态类
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 需要写上static变成静态类
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
