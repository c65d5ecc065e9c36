/*
 * Shows price plans as rows of plan name and score, and reports taps on a row's button to one
 * registered listener. Rows arrive through setInfo, which appends them to the adapter's own list
 * and refreshes the whole list. RecyclerView then calls getItemCount, creates rows in
 * onCreateViewHolder and fills them in onBindViewHolder. The listener must be set through
 * setOnItemClickListener before any tap, because the click handler calls it directly.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PricePlanBean.PlanListBean> planListBeanList = new ArrayList<>();
    private final Context mContext;
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;

    public IntegralStoreAdapter(Context context) {
        this.mContext = context;

    }


    /**
     * Appends rather than replaces, so a second call adds rows after the ones already shown. The
     * caller's elements are copied into the adapter's own list.
     */
    public void setInfo(List<PricePlanBean.PlanListBean> peopleImgBeanList) {
        planListBeanList.addAll(peopleImgBeanList);
        notifyDataSetChanged();
    }
    //接口回调方法
    public void setOnItemClickListener(IntegralStoreAdapter.OnItemClickListener mOnItemClickListener) {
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
        // onCreateViewHolder only ever returns a HeadHolder, so this cast holds for every row.
        HeadHolder headHolder = (HeadHolder) holder;
        PricePlanBean.PlanListBean model = planListBeanList.get(position);
        // A missing or all-zero fraction shows only the whole part: "120.0" splits into "120" and
        // "0", so "120" is shown, while "12.5" is shown as it stands.
        String s = model.getScore() + "";
        String[] split = s.split("\\.");
        if (split.length < 2 || split[1].matches("0+")) {
            headHolder.integral.setText(split[0]);
        }else {
            headHolder.integral.setText(s);
        }

        headHolder.card_name.setText(model.getPlanName());

        headHolder.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's position at tap time, not the one it was
                // bound with, which may have shifted since.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_integral_st, parent, false);
        return new HeadHolder(view);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout go;
        private final AppCompatTextView integral_name;
        private final AppCompatTextView integral;
        private final AppCompatTextView card_name;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            go = itemView.findViewById(R.id.go);
            integral_name = itemView.findViewById(R.id.integral_name);
            integral = itemView.findViewById(R.id.integral);
            card_name = itemView.findViewById(R.id.card_name);
        }
    }
}
