/*
 * Shows store coupons for sale in a RecyclerView whose rows are a header, coupon offers or a
 * bottom item, chosen by each bean's type value. setList swaps in the backing list and forces a
 * rebind. getItemViewType picks the view type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder gives the header a fixed title and fills coupon rows with value,
 * condition, store, validity period and price. On a coupon row, the buy button reports its
 * position to OnUseListener and the whole row reports to OnItemListener.
 */
package com.prilavik.opchangegou.ui.hot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.bean.StoreCouponsAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class StoreCouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Starts empty, so there are no rows until setList is called. setList keeps the caller's list
     * object itself.
     */
    private List<StoreCouponsAdapterBean> mGoodsBeanList = new ArrayList<>();
    private Context mContext;
    private int selectPosition = 0;
    private LayoutInflater mLayoutInflater;
    private OnItemListener onItemListener;
    private OnUseListener onUseListener;
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    //构造方法，参数是上下文
    public StoreCouponsAdapter(Context context) {

        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnUseListener(OnUseListener onUseListener) {
        this.onUseListener = onUseListener;
    }

    /**
     * data must not be null, because getItemCount calls size() on it. notifyDataSetChanged rebinds
     * all rows, so positions captured by the click handlers are refreshed.
     */
    public void setList(List<StoreCouponsAdapterBean> data) {
        mGoodsBeanList = data;
        notifyDataSetChanged();  //有变化进行刷新
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    @Override
    public int getItemViewType(int position) {
        // Bean types 1, 2 and 3 give header, coupon and bottom rows. Any other value returns 0,
        // which onCreateViewHolder does not match.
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
        // Header and coupon rows have layouts specific to this adapter. The bottom row shares
        // recommend_bottom_item with the other adapters in this package.
        if(viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_coupons_adapter_header, parent, false));
        }else if(viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.store_coupons_adapter_content_item, parent, false));
        } else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every header row shows the same fixed title, whatever its bean holds.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_title.setText("优惠券购买");
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onUseListener != null) {
                        onUseListener.onUseListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
            // Card type "2" means a discount, so money 8 shows "8折". Any other type shows an
            // amount with no space after the sign, so money 20 shows "￥20". A null card type would
            // throw here.
            if (mGoodsBeanList.get(position).getCardType().equals("2")) {
                ((ContentViewHolder) holder).tv_coupons_money.setText(mGoodsBeanList.get(position).getMoney() + "折");
            } else {
                ((ContentViewHolder) holder).tv_coupons_money.setText("￥" + mGoodsBeanList.get(position).getMoney());
            }
            ((ContentViewHolder) holder).tv_conditions.setText("满" + mGoodsBeanList.get(position).getConditions() + "可用");
            ((ContentViewHolder) holder).tv_store_name.setText("限购【"+ mGoodsBeanList.get(position).getStoreName()+"】");
            ((ContentViewHolder) holder).tv_time.setText(mGoodsBeanList.get(position).getStartTime()+"至"+mGoodsBeanList.get(position).getEndTime());
            ((ContentViewHolder) holder).tv_buy_money.setText("￥ "+ mGoodsBeanList.get(position).getBuyMoney());

        } else if (holder instanceof BottomViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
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
        private TextView tv_title;

        /**
         * Holds only the title view that onBindViewHolder fills for header rows.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * 内容
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_store_name,tv_conditions,tv_coupons_money,tv_time,tv_buy,tv_buy_money;
        private LinearLayout ll_all;
        /**
         * Looks up the coupon row's views once per holder so each bind can reuse them.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_conditions = itemView.findViewById(R.id.tv_conditions);
            tv_coupons_money = itemView.findViewById(R.id.tv_coupons_money);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_buy = itemView.findViewById(R.id.tv_buy);
            tv_buy_money = itemView.findViewById(R.id.tv_buy_money);
            ll_all = itemView.findViewById(R.id.ll_all);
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
         * Receives the position of the row whose buy button was tapped.
         */
        void onUseListener(int position);
    }


}
