/*
 * Turns a flat list of AllRecyclerBean rows into an order list, where each row's getType() picks
 * one of three layouts: an order header, a commodity line, or a footer with totals, order time and
 * two buttons. setList fills the adapter's own list and triggers a full rebind. getItemViewType
 * and onCreateViewHolder map each row to its layout, and onBindViewHolder fills it from the bean's
 * order-level and detail-level objects. Clicks are passed to listeners set through the setters;
 * each listener field is read at click time, so it can be set or replaced after binding.
 */
package com.prilavik.opchangegou.ui.persion.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.utils.base.BaseUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Header4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private DecimalFormat df = new DecimalFormat("#0.##");
    private static final String TAG = "TAG";

    /**
     * Owned by the adapter and filled only by setList, so later changes to the caller's list are
     * not seen until setList runs again.
     */
    private List<AllRecyclerBean> list = new ArrayList<AllRecyclerBean>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * The inflater is built once from the given context, and the same context is later handed to
     * Glide for image loading.
     */
    public Header4Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public interface OnButtonClickListener {
        void onButtonClickListener(View view, int position);
    }

    /**
     * Held by each Header4Adapter instance and called by its own holders. The other three
     * listeners work the same way.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * The first int is the bean's getNumber() value and the second is the adapter position the
     * footer was bound at.
     */
    public interface OnButton2ClickListener {
        void onButton2ClickListener(View view, int position, int position1);
    }

    private Header4Adapter.OnButton2ClickListener onButton2ClickListener;

    public void setOnButton2ClickListener(Header4Adapter.OnButton2ClickListener onButton2ClickListener) {
        this.onButton2ClickListener = onButton2ClickListener;
    }

    public interface OnButton3ClickListener {
        void onButton3ClickListener(View view, int position);
    }

    private Header4Adapter.OnButton3ClickListener onButton3ClickListener;

    public void setOnButton3ClickListener(Header4Adapter.OnButton3ClickListener onButton3ClickListener) {
        this.onButton3ClickListener = onButton3ClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears and copies rather than keeping the caller's reference. A null argument makes addAll
     * throw a NullPointerException after the old rows are already cleared.
     */
    public void setList(List<AllRecyclerBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The bean's type value equals the view-type constant it maps to: 1 is header, 2 is content, 3
     * is footer. Any other type yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        }
        if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        }
        if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }


    /**
     * Each view type gets its own layout. The header layout is shared with Header5Adapter, while
     * the content and footer layouts are specific to this adapter.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new Header4Adapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.all_order_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new Header4Adapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_two4, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            holder = new Header4Adapter.ButtonViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_three_4, parent, false));
        }
        return holder;
    }

    /**
     * Every branch reads the bean at this position, and the header and footer rows also use
     * getPageListBean(), so those beans must carry that object. Content rows likewise need
     * getOrderDetailBean().
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_store_title.setText("订单号:" + list.get(position).getPageListBean().getOrderNo());
            ((HeaderViewHolder) holder).tv_state.setText(BaseUtil.statePay(list.get(position).getStatue()));
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).tv_pec.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).tv_pec.setText("会员折后价￥" + list.get(position).getOrderDetailBean().getCommoditySendOtPrice());
            ((ContentViewHolder) holder).number = list.get(position).getNumber();
            ((ContentViewHolder) holder).tv_title.setText(list.get(position).getOrderDetailBean().getCommodityName());
            ((ContentViewHolder) holder).tv_gui.setText("X" + list.get(position).getOrderDetailBean().getCommodityOtNum() + list.get(position).getOrderDetailBean().getCommodityOtUnit());
            // Glide ties the request to mContext and loads the main picture straight into the
            // recycled ImageView, which replaces any image left from an earlier row.
            Glide.with(mContext)
                    .load(list.get(position).getOrderDetailBean().getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(((ContentViewHolder) holder).iv_image);
            ((ContentViewHolder) holder).tv_unit_price.setText("￥" + list.get(position).getOrderDetailBean().getCommoditySaleOtPrice());
            // Commodity type 4 shows a fixed label instead of the sale price. The strike-through
            // is cleared and the discount line hidden because a recycled holder may still carry
            // the struck-out style from a normal item. Tv_pec is reset to VISIBLE above for the
            // same reason.
            if (list.get(position).getOrderDetailBean().getCommodityType() == 4) {
                ((ContentViewHolder) holder).tv_unit_price.setText("赠品");
                ((ContentViewHolder) holder).tv_unit_price.setPaintFlags(((ContentViewHolder) holder).tv_unit_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                ((ContentViewHolder) holder).tv_pec.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).tv_unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        } else if (holder instanceof ButtonViewHolder) {
            ((ButtonViewHolder) holder).tv_allmoney.setText("共" + list.get(position).getTotalNumber() + "件商品  合计" + list.get(position).getPageListBean().getOrderTotalMoney() + "元(含运费 ￥" + list.get(position).getPageListBean().getOrderDistributionPay() + ")");
            // getTime() is turned into a Long and formatted as epoch milliseconds. For example,
            // 1000 gives "1970-01-01 00:00:01" when the device zone is UTC.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Log.e("HEAD", "下单时间=" + list.get(position).getTime());
            ((ButtonViewHolder) holder).tv_time.setText("下单时间: " + formatter.format(Long.valueOf(list.get(position).getTime())));
            ((ButtonViewHolder) holder).button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean's number, not the adapter position, so the receiver gets the
                    // row's own identifier.
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClickListener(v, list.get(position).getNumber());
                    }
                }
            });
            ((ButtonViewHolder) holder).button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends both the bean's number and the position captured when this holder was
                    // bound.
                    if (onButton2ClickListener != null) {
                        onButton2ClickListener.onButton2ClickListener(v, list.get(position).getNumber(), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static holder: it only keeps two text views and never needs the adapter's listeners.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_state;
        private TextView tv_store_title;

        public HeaderViewHolder(View iteamView) {
            super(iteamView);
            tv_state = iteamView.findViewById(R.id.tv_state);
            tv_store_title = iteamView.findViewById(R.id.tv_store_title);
        }
    }

    /**
     * Non-static so that onClick can reach the adapter's onItemClickListener field.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tv_gui;
        private final TextView tv_title;
        private final ImageView iv_image;
        private final TextView tv_unit_price;
        private final TextView tv_pec;
        /**
         * Set on every bind from the bean's getNumber(), so a click on a recycled row reports the
         * value of the row it currently shows.
         */
        private int number;

        public ContentViewHolder(View iteamView) {
            super(iteamView);
            iteamView.setOnClickListener(this);
            tv_gui = iteamView.findViewById(R.id.tv_gui);
            tv_title = iteamView.findViewById(R.id.tv_title);
            iv_image = iteamView.findViewById(R.id.iv_image);
            tv_unit_price = iteamView.findViewById(R.id.tv_unit_price);
            tv_pec = iteamView.findViewById(R.id.tv_pec);
        }

        /**
         * The whole item view is the click target, registered in the constructor.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(v, number);
            }
        }
    }

    /**
     * Static holder for the footer. Its buttons get fresh click listeners on each bind in
     * onBindViewHolder.
     */
    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private Button button7;
        private Button button6;
        private TextView tv_address;
        private TextView all_money;
        private final TextView tv_time;
        private final TextView tv_allmoney;

        public ButtonViewHolder(View iteamView) {
            super(iteamView);
            tv_address = iteamView.findViewById(R.id.tv_address);
            button6 = iteamView.findViewById(R.id.button6);
            button7 = iteamView.findViewById(R.id.button7);
            tv_time = iteamView.findViewById(R.id.tv_time);
            tv_allmoney = iteamView.findViewById(R.id.tv_allmoney);
        }
    }

}
