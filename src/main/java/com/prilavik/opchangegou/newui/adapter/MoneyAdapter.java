/*
 * Shows purchasable plans as selectable rows: the name, a struck-through original price, and a
 * large figure. The figure is either the present price or the score, chosen by the type given to
 * the constructor. Rows are appended through setInfo. Each row's selected state is read from the
 * bean on every bind and picks the background of its clickable area. Taps on that area go to one
 * registered listener, which must be set before a tap because the handler calls it directly.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PricePlanBean.PlanListBean> planListBeanList = new ArrayList<>();
    private Context mContext;
    /**
     * Fixed for the adapter's life. 0 shows the present price with the money marker, and any other
     * value shows the score with the points marker.
     */
    private int type;//0现金
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;

    public MoneyAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;

    }


    /**
     * Appends to the rows already held rather than replacing them, then refreshes every row.
     */
    public void setInfo(List<PricePlanBean.PlanListBean> peopleImgBeanList) {
        planListBeanList.addAll(peopleImgBeanList);
        notifyDataSetChanged();
    }

    //接口回调方法
    public void setOnItemClickListener(MoneyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return planListBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        PricePlanBean.PlanListBean model = planListBeanList.get(position);

        headHolder.name.setText(model.getPlanName());


        String money = "¥ " + model.getOriginalPrice();
        headHolder.money.setText(money);
        // ORs in the strike-through flag so that any other paint flags already set on this text
        // stay on.
        headHolder.money.getPaint().setFlags(headHolder.money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (type == 0) {
            // The price text is split at the decimal point; a missing or all-zero fraction counts
            // as a whole price.
            String b = model.getPresentPrice() + "";
            String[] split = b.split("\\.");
            // The part before the dot must be integer text, or parseInt throws before anything is
            // shown.
            int i = Integer.parseInt(split[0]);

            // Each branch sets the visibility of both markers, so a recycled row never shows both
            // of them or neither.
            headHolder.money_tops.setVisibility(View.VISIBLE);
            headHolder.integral_tops.setVisibility(View.GONE);

            // Whole prices are sized by value: "1200.0" gives 1200, which is above 999, so size
            // 24; "99.0" shows "99" at size 32.
            if (split.length < 2 || split[1].matches("0+")) {
                if (i > 999) {//大于999
                    headHolder.money_nub.setTextSize(24);
                } else {
                    headHolder.money_nub.setTextSize(32);
                }
                headHolder.money_nub.setText(split[0]);
            } else {
                // Prices with a fraction are sized by text length: "99.5" has 4 characters and
                // gets 32, while "199.5" has 5 and gets 24.
                if (b.length() > 4) {
                    headHolder.money_nub.setTextSize(24);
                } else {
                    headHolder.money_nub.setTextSize(32);
                }
                headHolder.money_nub.setText(b);
            }
        } else {
            String s = model.getScore() + "";
            // Score figures always use size 24, whatever their length.
            headHolder.money_nub.setTextSize(24);
            String[] split = s.split("\\.");
            int i = Integer.parseInt(split[0]);
            if (split.length < 2 || split[1].matches("0+")) {
                // The parsed int is printed instead of split[0], so "120.00" shows "120".
                String s1 = "" + i;
                headHolder.money_nub.setText(s1);
            } else {
                headHolder.money_nub.setText(s);
            }
            headHolder.money_tops.setVisibility(View.GONE);
            headHolder.integral_tops.setVisibility(View.VISIBLE);
        }

        // A changed selection in the bean shows only after the row is rebound, for example after
        // notifyDataSetChanged.
        if (model.isSelect()) {
            headHolder.click_xz.setBackgroundResource(R.drawable.one_click_vips);
        } else {
            headHolder.click_xz.setBackgroundResource(R.drawable.one_click_vip);
        }

        headHolder.click_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the row even if items shifted
                // after binding.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_one_click_buy, parent, false);
        return new HeadHolder(view);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout click_xz;
        private final AppCompatTextView money_tops;
        private final AppCompatTextView integral_tops;
        private final TextView name;
        private final TextView money_nub;
        private final TextView money;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            click_xz = itemView.findViewById(R.id.click_xz);
            name = itemView.findViewById(R.id.name);
            money_nub = itemView.findViewById(R.id.money_nub);
            money = itemView.findViewById(R.id.money);
            money_tops = itemView.findViewById(R.id.money_tops);
            integral_tops = itemView.findViewById(R.id.integral_tops);
        }
    }
}
