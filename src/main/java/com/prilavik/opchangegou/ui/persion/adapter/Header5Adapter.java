/*
 * Turns a flat list of AllRecyclerBean rows into an order list with four layouts picked by each
 * row's getType(): an order header, a commodity line, a footer button row, and a title image row.
 * Here the commodity layout also carries the order totals, the order time and its own buttons, so
 * content beans need both order-level and detail-level data. setList copies rows in and rebinds
 * everything. onBindViewHolder fills each row and hooks its buttons to listener fields, which are
 * read when the click happens; a listener that is still null makes the click do nothing.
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

public class Header5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Extra view type for a row that shows only a fixed title image.
     */
    public static final int ITEM_TYPE_TITLE = 4;

    private boolean isNull = false;
    private DecimalFormat df = new DecimalFormat("#0.##");
    private static final String TAG = "TAG";

    /**
     * Filled only through setList; the adapter never edits it in any other way.
     */
    private List<AllRecyclerBean> list = new ArrayList<AllRecyclerBean>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public Header5Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public interface OnButtonClickListener {
        void onButtonClickListener(View view, int position);
    }

    /**
     * Held by each Header5Adapter instance and called by its own holders. The same holds for the
     * other five listeners.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButton2ClickListener {
        void onButton2ClickListener(View view, int position);
    }

    private Header5Adapter.OnButton2ClickListener onButton2ClickListener;

    public void setOnButton2ClickListener(Header5Adapter.OnButton2ClickListener onButton2ClickListener) {
        this.onButton2ClickListener = onButton2ClickListener;
    }

    public interface OnButton3ClickListener {
        void onButton3ClickListener(View view, int position);
    }

    private Header5Adapter.OnButton3ClickListener onButton3ClickListener;

    public void setOnButton3ClickListener(Header5Adapter.OnButton3ClickListener onButton3ClickListener) {
        this.onButton3ClickListener = onButton3ClickListener;
    }

    /**
     * The first int is the bean's getNumber() value and the second is the adapter position the row
     * was bound at.
     */
    public interface OnButton4ClickListener {
        void onButton4ClickListener(View view, int position, int position1);
    }

    private Header5Adapter.OnButton4ClickListener onButton4ClickListener;

    public void setOnButton4ClickListener(Header5Adapter.OnButton4ClickListener onButton4ClickListener) {
        this.onButton4ClickListener = onButton4ClickListener;
    }

    /**
     * Fired from the footer row's button8 with the bean's getNumber() value.
     */
    public interface OnButton8ClickListener {
        void onButton8ClickListener(View view, int position);
    }

    private Header5Adapter.OnButton8ClickListener onButton8ClickListener;

    public void setOnButton8ClickListener(Header5Adapter.OnButton8ClickListener onButton8ClickListener) {
        this.onButton8ClickListener = onButton8ClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces all rows with a copy of the given list and calls notifyDataSetChanged, so every
     * visible holder is rebound. A null argument makes addAll throw after the old rows are
     * cleared.
     */
    public void setList(List<AllRecyclerBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Types 1 to 4 map to the constant with the same value, and any other type yields 0.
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
        if (list.get(position).getType() == 4) {
            return ITEM_TYPE_TITLE;
        }
        return 0;
    }


    /**
     * Header rows reuse the same layout as Header4Adapter. The content, footer and title rows each
     * inflate their own layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new Header5Adapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.all_order_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new Header5Adapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_two5, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            holder = new Header5Adapter.ButtonViewHolder(mLayoutInflater.inflate(R.layout.all_order_item_three_5, parent, false));
        } else if (viewType == ITEM_TYPE_TITLE) {
            holder = new Header5Adapter.TitleViewHolder(mLayoutInflater.inflate(R.layout.title_image_item, parent, false));
        }
        return holder;
    }

    /**
     * Branches on the holder class, which follows from the view type. Content rows read
     * getOrderDetailBean(), getPageListBean(), getTotalNumber() and getTime() from one bean.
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
            Glide.with(mContext)
                    .load(list.get(position).getOrderDetailBean().getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(((ContentViewHolder) holder).iv_image);
            ((ContentViewHolder) holder).tv_unit_price.setText("￥" + list.get(position).getOrderDetailBean().getCommoditySaleOtPrice());
            // Type 4 items show a fixed label with no strike-through and no discount line. Other
            // items get their paint flags replaced outright by strike-through plus anti-alias.
            // Because holders are recycled, each branch has to set the state the other one might
            // have left behind.
            if (list.get(position).getOrderDetailBean().getCommodityType() == 4) {
                ((ContentViewHolder) holder).tv_unit_price.setText("赠品");
                ((ContentViewHolder) holder).tv_unit_price.setPaintFlags(((ContentViewHolder) holder).tv_unit_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                ((ContentViewHolder) holder).tv_pec.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).tv_unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            ((ContentViewHolder) holder).tv_allmoney.setText("共" + list.get(position).getTotalNumber() + "件商品  合计" + list.get(position).getPageListBean().getOrderTotalMoney() + "元(含运费 ￥" + list.get(position).getPageListBean().getOrderDistributionPay() + ")");
            // getTime() is converted with Long.valueOf and formatted as epoch milliseconds in the
            // device's default zone. For example, 60000 gives "1970-01-01 00:01:00" under UTC.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ((ContentViewHolder) holder).tv_time.setText("下单时间: " + formatter.format(Long.valueOf(list.get(position).getTime())));
            ((ContentViewHolder) holder).tv_back_statu.setVisibility(View.GONE);
            ((ContentViewHolder) holder).button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton4ClickListener != null) {
                        onButton4ClickListener.onButton4ClickListener(v, list.get(position).getNumber(), position);
                    }
                }
            });
            ((ContentViewHolder) holder).button2.setVisibility(View.GONE);
            ((ContentViewHolder) holder).button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClickListener(v, position);
                    }
                }
            });
            ((ContentViewHolder) holder).button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton3ClickListener != null) {
                        onButton3ClickListener.onButton3ClickListener(v, ((ContentViewHolder) holder).number);
                    }
                }
            });
        } else if (holder instanceof ButtonViewHolder) {
                ((ButtonViewHolder) holder).button3.setVisibility(View.GONE);
                ((ButtonViewHolder) holder).button8.setVisibility(View.VISIBLE);
                ((ButtonViewHolder) holder).button8.setOnClickListener(new View.OnClickListener() {
                    // In the footer row, button3 is hidden and button8 shown on every bind, and
                    // button8 passes the bean's number to its listener.
                    @Override
                    public void onClick(View v) {
                        if (onButton8ClickListener != null) {
                            onButton8ClickListener.onButton8ClickListener(v, list.get(position).getNumber());
                        }
                    }
                });
            } else if (holder instanceof TitleViewHolder) {
                // Title rows always show the same image resource, whatever the bean holds beyond
                // its type.
                Log.e("ALL","待评价头图片="+list.get(position).getType());
                ((TitleViewHolder) holder).image_titel.setImageResource(R.mipmap.evaluation_title);
            }
        }


        /**
         * Counts every row, including header, footer and title rows, since each is its own bean in
         * the list.
         */
        @Override
        public int getItemCount () {
            return list.size();
        }

        /**
         * Static holder for the order header, holding the order-number and state views.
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
         * Non-static so that onClick and the button handlers can use the adapter's listener fields
         * and list.
         */
        public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final TextView tv_gui;
            private final TextView tv_title;
            private final ImageView iv_image;
            private final TextView tv_unit_price;
            private final TextView tv_pec;
        private final TextView tv_allmoney;
        private Button button2;
        private Button button4;
        private Button button7;
            private final TextView tv_time;
            private final TextView tv_back_statu;
            /**
             * Refreshed on every bind from the bean's getNumber(). Both the whole-item click and
             * button4 report this value.
             */
            private int number;

            public ContentViewHolder(View iteamView) {
                super(iteamView);
                iteamView.setOnClickListener(this);
                tv_unit_price = iteamView.findViewById(R.id.tv_unit_price);
                tv_pec = iteamView.findViewById(R.id.tv_pec);
                tv_gui = iteamView.findViewById(R.id.tv_gui);
                tv_title = iteamView.findViewById(R.id.tv_title);
                iv_image = iteamView.findViewById(R.id.iv_image);
                button2 = iteamView.findViewById(R.id.button2);
                button4 = iteamView.findViewById(R.id.button4);
                button7 = iteamView.findViewById(R.id.button7);
                tv_time = iteamView.findViewById(R.id.tv_time);
                tv_allmoney = iteamView.findViewById(R.id.tv_allmoney);
                tv_back_statu = iteamView.findViewById(R.id.tv_back_statu);
            }

            /**
             * The item view itself is registered as the click target in the constructor.
             */
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, number);
                }
            }
        }

        /**
         * Static holder; its button visibility and listener are set fresh in each bind.
         */
        public static class ButtonViewHolder extends RecyclerView.ViewHolder {
            private Button button8;
            private Button button3;
            private TextView tv_address;
            private TextView all_money;


            public ButtonViewHolder(View iteamView) {
                super(iteamView);
                tv_address = iteamView.findViewById(R.id.tv_address);
                button3 = iteamView.findViewById(R.id.button3);
                button8 = iteamView.findViewById(R.id.button8);
            }
        }

    /**
     * Holds the single ImageView, found by R.id.image_title, that shows the title picture.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private ImageView image_titel;

        public TitleViewHolder(View iteamView) {
            super(iteamView);
            image_titel = iteamView.findViewById(R.id.image_title);
        }
    }
    }
