/*
 * Shows a mixed list of MyCardStockAdapterBean items: items of type 1 become header rows and items
 * of type 2 become coupon rows. For a coupon row, onBindViewHolder formats the nested
 * CardStockUseBean.UserCardBean as a coupon card. It then compares the money string with the
 * card's threshold to decide between an active "立即使用" button, which calls OnItemClickListener, and
 * a label naming the required amount. Header rows pass taps on their title to OnHeadClickListener.
 * The one-argument constructor sets neither list nor money, so setList has to supply a list before
 * the adapter is shown, and binding coupon rows needs the money value that only the three-argument
 * constructor sets.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.MyCardStockAdapterBean;

import java.util.List;

public class FreeDetailTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MyCardStockAdapterBean> peopleImgBeanList;
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder: header rows
     * use 1 and coupon rows use 2.
     */
    private final int ITEM_TYPE_HEADER = 0x00000001;
    private final int ITEM_TYPE_CONTENT =0x00000002;

    /**
     * Amount kept as text and parsed with Double.parseDouble on every coupon bind, so it has to
     * hold a number in text form.
     */
    private   String money;

    public FreeDetailTwoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public FreeDetailTwoAdapter(Context mContext, List<MyCardStockAdapterBean> peopleImgBeanList,String money) {
        this.mContext = mContext;
        this.peopleImgBeanList = peopleImgBeanList;
        this.money=money;
    }
    /**
     * Replaces the list reference and redraws all rows, because notifyDataSetChanged gives
     * RecyclerView no finer change information.
     */
    public void setList(List<MyCardStockAdapterBean> peopleImgBeanList) {
        this.peopleImgBeanList = peopleImgBeanList;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnHeadClickListener(OnHeadClickListener listener) {
        this.mOnHeadClickListener = listener;
    }

    private OnHeadClickListener mOnHeadClickListener = null;

    @Override
    public int getItemCount() {
        return peopleImgBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's own type field: an item of type 1 is drawn as a
        // header and an item of type 2 as a coupon row.
        if (peopleImgBeanList.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (peopleImgBeanList.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        }


        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);


        if (holder instanceof HeadHolder) {

            // Coupon rows carry their card data in a nested UserCardBean, so all fields below are
            // read from it rather than from the list item.
            CardStockUseBean.UserCardBean returnListBean = peopleImgBeanList.get(position).getUserCardBeanList();
            HeadHolder  viewHolder = (HeadHolder) holder;
            String name = "";
            String user;


            int cardType = returnListBean.getCardType();
            // Uses the same formatting as FreeDetailAdapter: types 4 to 6 get 折 and 打 wording,
            // other types get 元 and 优惠, and a full amount of 0 selects the 无门槛 text.
            if (cardType == 4 || cardType == 5 || cardType == 6) {
                name = returnListBean.getDiscountAmount() + "折";
                user = returnListBean.getFullAmount() == 0 ? "无门槛打" + name : "满" + returnListBean.getFullAmount() + "打" + name;
            } else {
                name = returnListBean.getDiscountAmount() + "元";
                user = returnListBean.getFullAmount() == 0 ? "无门槛优惠" + returnListBean.getDiscountAmount() + "元" : "满" + returnListBean.getFullAmount() + "优惠" + returnListBean.getDiscountAmount() + "元";
            }
            viewHolder.ze_nub.setText(name);
            viewHolder.z_name.setText(user);
            // Here the value captured for the callback is the condition text, such as "满100优惠10元",
            // not the validity period that FreeDetailAdapter passes.
            String finalName = user;
            String time = returnListBean.getCardStartTime() + "~" + returnListBean.getCardEndTime();
            viewHolder.z_time.setText(time);
            user = "适用范围：" + returnListBean.getLimitContent();
            viewHolder.z_fw.setText(user);
            user = "适用场景：";
            if (returnListBean.getUsageScenarios() == 0) {
                user += "线上线下均可使用";
            } else if (returnListBean.getUsageScenarios() == 1) {
                user += "仅线上使用";
            } else if (returnListBean.getUsageScenarios() == 2) {
                user += "仅线下使用";
            }
            viewHolder.z_cj.setText(user);

            // A stored money of "150" against a full amount of 100 gives 150 ≥ 100, so the button
            // reads "立即使用" and a tap reports the position, condition text, card type and discount
            // amount. A value of "50" takes the else branch. An amount exactly equal to the
            // threshold counts as usable.
            if (Double.parseDouble(money) >= returnListBean.getFullAmount()){
                viewHolder.z_user.setText("立即使用");
                viewHolder.z_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, position, finalName, returnListBean.getCardType(), returnListBean.getDiscountAmount());
                    }
                });
            }else {
                // Below the threshold, the button text states the amount required and any listener
                // left from an earlier binding is cleared in this branch.
                user = "满"+returnListBean.getFullAmount()+"元可用";
                viewHolder.z_user.setText(user);
                viewHolder.z_user.setOnClickListener(null);
            }

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Header rows bind no data of their own; the only wiring is a tap on tv_title, which
            // is passed to OnHeadClickListener.
            headerViewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnHeadClickListener.onHeadClick(view);
                }
            });
        }

    }

    /**
     * Header rows use store_coupons_adapter_header. Coupon rows reuse layout_free_detail, so
     * HeadHolder finds the same view ids as in FreeDetailAdapter.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 进行判断显示类型，来创建返回不同的View
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_coupons_adapter_header, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            return headerViewHolder;

        } else if (viewType == ITEM_TYPE_CONTENT) {

            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_free_detail, parent, false);
            return new HeadHolder(itemLayoutView);
        }


        return null;
    }

    /**
     * This holder looks up neither guang nor rel_detail, so coupon rows here never get the greyed
     * expired or used styling.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView ze_nub;
        private TextView z_name;
        private TextView z_time;
        private TextView z_fw;
        private TextView z_cj;
        private TextView z_user;

        public HeadHolder(View itemView) {
            super(itemView);
            ze_nub = itemView.findViewById(R.id.ze_nub);
            z_name = itemView.findViewById(R.id.z_name);
            z_time = itemView.findViewById(R.id.z_time);
            z_fw = itemView.findViewById(R.id.z_fw);
            z_cj = itemView.findViewById(R.id.z_cj);
            z_user = itemView.findViewById(R.id.z_user);
        }
    }
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);



        }
    }
    public  interface OnHeadClickListener {
        void onHeadClick(View view);
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String finalName, int type, double discountAmount);
    }
}
