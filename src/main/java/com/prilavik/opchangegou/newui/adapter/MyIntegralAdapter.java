/*
 * Lists score records over the list given at construction: a name, a time, and an amount signed by
 * direction. The adapter keeps that list by reference rather than copying it. The view found as
 * R.id.view is shown on every row except the last. A click listener can be registered, but binding
 * attaches no click handler.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.IntegralListBean;

import java.util.List;

public class MyIntegralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;
    private final List<IntegralListBean.ScoreListBean> peopleImgBeanList;

    public MyIntegralAdapter(Context context, List<IntegralListBean.ScoreListBean> peopleImgBeanList) {
        this.mContext = context;
        // Stored by reference, so items the caller adds later appear once the adapter is notified.
        this.peopleImgBeanList = peopleImgBeanList;

    }


    //接口回调方法
    public void setOnItemClickListener(MyIntegralAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return peopleImgBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Only HeadHolder rows are created, so this check always passes.
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;

            headHolder.content.setText(peopleImgBeanList.get(position).getName());
            headHolder.time.setText(peopleImgBeanList.get(position).getTime());

            // Hides R.id.view on the last row only. Setting VISIBLE otherwise resets a recycled
            // row that was last before. With 3 items, only position 2 hides it.
            if (position+1 == peopleImgBeanList.size()){
                headHolder.view.setVisibility(View.GONE);
            } else {
                headHolder.view.setVisibility(View.VISIBLE);
            }

            double v = peopleImgBeanList.get(position).getPrice();
            String s;
            // The flag picks both the sign and the colour: true gives a red "+" and false a black
            // "-". Because v is a double, an amount of 5 shows as "+5.0".
            if (peopleImgBeanList.get(position).isJournaIO()) {
                headHolder.integral.setTextColor(Color.RED);
                s = "+" + v;
            } else {
                headHolder.integral.setTextColor(Color.BLACK);
                s = "-" + v;
            }
            headHolder.integral.setText(s);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_integral, parent, false));
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private TextView time;
        private TextView integral;
        private View view;

        public HeadHolder(@NonNull View view) {
            super(view);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            integral = view.findViewById(R.id.integral);
            this.view = view.findViewById(R.id.view);
        }

    }
}
