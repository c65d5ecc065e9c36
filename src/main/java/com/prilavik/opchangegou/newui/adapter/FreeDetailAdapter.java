/*
 * Renders a coupon list from FreeDetailBean.ReturnListBean entries, one layout_free_detail row per
 * entry. onBindViewHolder builds the amount label and condition text from the card type, discount
 * and threshold. It then fills in the validity period, scope and usage scenario, and styles the
 * row as either greyed out (expired or used) or active. Only active rows show z_user, and its
 * listener passes the position, the validity string, the limit type and the limit content to the
 * OnItemClickListener. mContext is used only to resolve colours during binding.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.FreeDetailBean;

import java.util.List;

public class FreeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; nothing in this adapter replaces or changes the list.
     */
    private List<FreeDetailBean.ReturnListBean> peopleImgBeanList;
    private OnItemClickListener mOnItemClickListener = null;

    public FreeDetailAdapter(Context mContext, List<FreeDetailBean.ReturnListBean> peopleImgBeanList) {
        this.mContext = mContext;
        this.peopleImgBeanList = peopleImgBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return peopleImgBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        FreeDetailBean.ReturnListBean returnListBean = peopleImgBeanList.get(position);

        // onCreateViewHolder only creates HeadHolder instances, so every holder made here passes
        // this check.
        if (holder instanceof HeadHolder) {
            HeadHolder viewHolder = (HeadHolder) holder;
            String name = "";
            String user;

            int cardType = returnListBean.getCardType();
            // Card types 4, 5 and 6 use the 折 suffix with 打 wording, and every other type shows an
            // amount in 元. For example, with amounts that print as 8 and 100, type 4 gives "8折"
            // and "满100打8折". Type 1 with a full amount of 0 takes the 无门槛 wording instead of a 满
            // threshold.
            if (cardType == 4 || cardType == 5 || cardType == 6) {
                name = returnListBean.getDiscountAmount() + "折";
                user = returnListBean.getFullAmount() == 0 ? "无门槛打" + name : "满" + returnListBean.getFullAmount() + "打" + name;
            } else {
                name = returnListBean.getDiscountAmount() + "元";
                user = returnListBean.getFullAmount() == 0 ? "无门槛优惠" + returnListBean.getDiscountAmount() + "元" : "满" + returnListBean.getFullAmount() + "优惠" + returnListBean.getDiscountAmount() + "元";
            }
            viewHolder.ze_nub.setText(name);
            viewHolder.z_name.setText(user);
            // The period string is kept in a variable that is never reassigned so the anonymous
            // click listener below can capture it and pass it on.
            String finalName = returnListBean.getCardStartTime() + "~" + returnListBean.getCardEndTime();
            viewHolder.z_time.setText(finalName);

            // user is reused as a scratch string for each later label once the condition text has
            // been set.
            user = "适用范围：" + returnListBean.getLimitContent();
            viewHolder.z_fw.setText(user);

            user = "适用场景：";
            // A usage scenario other than 0, 1 or 2 leaves only the "适用场景：" prefix in z_cj.
            if (returnListBean.getUsageScenarios() == 0) {
                user += "线上线下均可使用";
            } else if (returnListBean.getUsageScenarios() == 1) {
                user += "仅线上使用";
            } else if (returnListBean.getUsageScenarios() == 2) {
                user += "仅线下使用";
            }
            viewHolder.z_cj.setText(user);

            // A card counts as expired only when its use state is 0 and its expire state is 1. A
            // card with use state 1 takes the greyed branch as "已使用" whatever its expire state.
            boolean isPast = (returnListBean.getCardUseState() == 0 && returnListBean.getExpireState() == 1) ? true : false;


            // Rows are recycled, so both branches set every colour, background and visibility
            // explicitly. Otherwise a greyed row reused for an active coupon would keep its grey
            // look.
            if (isPast || returnListBean.getCardUseState() == 1) {
                if (isPast) {
                    viewHolder.guang.setText("已过期");
                } else {
                    viewHolder.guang.setText("已使用");
                }
                viewHolder.z_user.setVisibility(View.GONE);
                viewHolder.guang.setVisibility(View.VISIBLE);
                viewHolder.rel_detail.setBackgroundResource(R.color.backcolor);
                viewHolder.guang.setTextColor(mContext.getResources().getColor(R.color.hint_black));
                viewHolder.ze_nub.setTextColor(mContext.getResources().getColor(R.color.hint_black));
                viewHolder.z_name.setTextColor(mContext.getResources().getColor(R.color.hint_black));
                viewHolder.z_time.setTextColor(mContext.getResources().getColor(R.color.hint_black));
                viewHolder.z_fw.setTextColor(mContext.getResources().getColor(R.color.hint_black));
                viewHolder.z_cj.setTextColor(mContext.getResources().getColor(R.color.hint_black));

            } else {
                viewHolder.z_user.setVisibility(View.VISIBLE);
                viewHolder.guang.setVisibility(View.GONE);
                viewHolder.rel_detail.setBackgroundResource(R.color.red);
                viewHolder.guang.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.ze_nub.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.z_name.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.z_time.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.z_fw.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.z_cj.setTextColor(mContext.getResources().getColor(R.color.white));

                // The listener captures this bind's position, period string and bean, so the
                // callback describes the entry that was shown when the row was bound.
                viewHolder.z_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, position, finalName, returnListBean.getLimitType(), returnListBean.getLimitContent());
                    }
                });
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_free_detail, parent, false);
        return new HeadHolder(itemLayoutView);
    }

    /**
     * Holds the eight views of layout_free_detail, looked up once per inflated row.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView ze_nub;
        private TextView z_name;
        private TextView z_time;
        private TextView z_fw;
        private TextView z_cj;
        private TextView z_user;
        private TextView guang;
        private RelativeLayout rel_detail;

        public HeadHolder(View itemView) {
            super(itemView);
            ze_nub = itemView.findViewById(R.id.ze_nub);
            z_name = itemView.findViewById(R.id.z_name);
            z_time = itemView.findViewById(R.id.z_time);
            z_fw = itemView.findViewById(R.id.z_fw);
            z_cj = itemView.findViewById(R.id.z_cj);
            z_user = itemView.findViewById(R.id.z_user);
            rel_detail = itemView.findViewById(R.id.rel_detail);
            guang = itemView.findViewById(R.id.guang);
        }
    }

    /**
     * Receives the validity period as "start~end" together with the card's limit type and limit
     * content.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String time, int limitType, String limitContent);
    }
}
