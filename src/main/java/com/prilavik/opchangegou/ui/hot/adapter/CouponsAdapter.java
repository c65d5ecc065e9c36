/*
 * Shows a coupon list in a RecyclerView where each row is a header, a coupon or a bottom item,
 * picked per row by the bean's type value. setList swaps in the backing list and forces a full
 * rebind. getItemViewType maps each bean to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only coupon rows. A click on a coupon row passes its position
 * and three of its views to the OnUseListener, so the caller can restyle that row directly.
 */
package com.prilavik.opchangegou.ui.hot.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.bean.CouponsAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Starts empty, so getItemCount returns 0 before setList is called. setList then replaces it
     * with the caller's own list object, not a copy.
     */
    private List<CouponsAdapterBean> mGoodsBeanList = new ArrayList<>();
    private Context mContext;
    private int selectPosition = 0;
    private LayoutInflater mLayoutInflater;
    private OnItemListener onItemListener;
    private OnUseListener onUseListener;
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    //构造方法，参数是上下文
    public CouponsAdapter(Context context) {

        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    /**
     * data must not be null, because getItemCount calls size() on it. The adapter keeps this exact
     * list, so later changes the caller makes to it appear only after another notify call.
     */
    public void setList(List<CouponsAdapterBean> data) {
        mGoodsBeanList = data;
        notifyDataSetChanged();  //有变化进行刷新
    }

    public void setOnUseListener(OnUseListener onUseListener) {
        this.onUseListener = onUseListener;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    /**
     * Bean types 1, 2 and 3 map to header, coupon and bottom rows. Any other type yields 0, which
     * matches no case in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if(mGoodsBeanList.get(position).getType()==1){
            return ITEM_TYPE_HEADER;
        } else if(mGoodsBeanList.get(position).getType()==2){
            return ITEM_TYPE_CONTENT;
        }else if(mGoodsBeanList.get(position).getType()==3){
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout. The bottom row uses recommend_bottom_item, the
        // same layout the other adapters in this package use. Inflating with attachToRoot false
        // lets RecyclerView add the view itself.
        if(viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_home_recycler_header_item, parent, false));
        }else if(viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.coupons_adapter_item, parent, false));
        } else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Header and bottom rows are shown exactly as inflated. Only coupon rows get data and a
        // click handler.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).ll_coupons_vis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks. With no listener set, the click does nothing.
                    if (onUseListener != null) {
                        onUseListener.onUseListener(position,((ContentViewHolder) holder).ll_coupons_vis,((ContentViewHolder) holder).tv_card_type,((ContentViewHolder) holder).tv_receive);
                    }
                }
            });
            // Card type "2" means a discount: money 8 shows as "8折" with the discount-coupon
            // label. Any other card type shows an amount, so money 20 becomes "￥ 20" with the
            // coupon label. A null card type would throw here.
            if (mGoodsBeanList.get(position).getCardType().equals("2")) {
                ((ContentViewHolder) holder).tv_money.setText(mGoodsBeanList.get(position).getMoney() + "折");
                ((ContentViewHolder) holder).tv_card_type.setText("折扣券");
            } else {
                ((ContentViewHolder) holder).tv_money.setText("￥ " + mGoodsBeanList.get(position).getMoney());
                ((ContentViewHolder) holder).tv_card_type.setText("优惠券");

            }

            ((ContentViewHolder) holder).tv_conditions.setText("满" + mGoodsBeanList.get(position).getConditions() + "可用");
            // Conditions 100 renders above as "满100可用". Both branches set the background, the
            // label colour and the receive text's visibility, because a recycled holder would
            // otherwise keep the previous row's styling. INVISIBLE hides the receive text but
            // keeps its space, so the row layout does not shift.
            if (mGoodsBeanList.get(position).isHave()) {
                ((ContentViewHolder) holder).ll_coupons_vis.setBackground(mContext.getResources().getDrawable(R.mipmap.coupons_2));
                ((ContentViewHolder) holder).tv_card_type.setTextColor(Color.parseColor("#989A9B"));
                ((ContentViewHolder) holder).tv_receive.setVisibility(View.INVISIBLE);
            }else{
                ((ContentViewHolder) holder).ll_coupons_vis.setBackground(mContext.getResources().getDrawable(R.mipmap.coupons));
                ((ContentViewHolder) holder).tv_card_type.setTextColor(Color.parseColor("#5f96f5"));
                ((ContentViewHolder) holder).tv_receive.setVisibility(View.VISIBLE);

            }

        } else if (holder instanceof BottomViewHolder) {

        }

    }

    /**
     * Returns the list size, which is 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (mGoodsBeanList.size() > 0) {
            return mGoodsBeanList.size();
        } else {
            return 0;
        }
    }

    /**
     * 头部
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 内容
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_money,tv_conditions,tv_receive,tv_card_type;
        private LinearLayout ll_coupons_vis;
        /**
         * Looks up the coupon row's views once per holder so each bind can reuse them without
         * searching the view tree again.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_coupons_vis = itemView.findViewById(R.id.ll_coupons_vis);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_conditions = itemView.findViewById(R.id.tv_conditions);
            tv_receive = itemView.findViewById(R.id.tv_receive);
            tv_card_type = itemView.findViewById(R.id.tv_card_type);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }

    }



    /**
     * 监听器
     */
    public interface OnUseListener {
        /**
         * Passes the clicked position together with the row's container, type label and receive
         * text, so the caller can change how they look without a rebind.
         */
        void onUseListener(int position,LinearLayout ll_coupons_vis,TextView tv_card_type,TextView tv_receive);
    }


}
