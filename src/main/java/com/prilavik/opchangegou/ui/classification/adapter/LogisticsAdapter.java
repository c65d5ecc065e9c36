/*
 * Lists logistics tracking entries, one order_logistics_item row per LogisticsListBean, showing
 * its status and time. The list given to the constructor is used directly for both count and
 * binding, and the first row is drawn in a highlight colour.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<LogisticsBean.LogisticsListBean> logisticsList;


    public LogisticsAdapter(Context context, List<LogisticsBean.LogisticsListBean> logisticsList) {
        this.context = context;
        this.logisticsList = logisticsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_logistics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 gets #ff5468 on both texts and every other row is set back to black; the reset is
        // needed because a recycled holder may still carry the highlight from row 0.
        if( position==0 ){
            ((ViewHolder) holder).tv_data.setTextColor(Color.parseColor("#ff5468"));
            ((ViewHolder) holder).tv_time.setTextColor(Color.parseColor("#ff5468"));
        }else {
            ((ViewHolder) holder).tv_data.setTextColor(Color.parseColor("#000000"));
            ((ViewHolder) holder).tv_time.setTextColor(Color.parseColor("#000000"));
        }

        ((ViewHolder) holder).tv_data.setText(logisticsList.get(position).getStatus());
        // Writes each row's time to the log at error level under tag DDD on every bind.
        Log.e("DDD","生成订单时间"+logisticsList.get(position).getTime());
        ((ViewHolder) holder).tv_time.setText(logisticsList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // Follows the constructor's list directly, so changes to it need a notify call before they
        // show.
        return logisticsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_time;

        private TextView tv_data;

        private View view;

        /**
         * Caches the time and status TextViews from the row layout so binding only sets colour and
         * text.
         */
        public ViewHolder(View view) {
            super(view);

            tv_time= view.findViewById(R.id.tv_time);
            tv_data= view.findViewById(R.id.tv_data);

        }
    }

}
