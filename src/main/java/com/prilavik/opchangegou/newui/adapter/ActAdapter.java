/*
 * Binds one promotion card per result bean. Each card shows fixed sale labels, a countdown to the
 * promotion's end and a horizontal list of its goods. The countdown timer lives in the view holder
 * so that binding a recycled card can cancel the old timer before starting a new one. The goods
 * list uses a new ActGoodAdapter on each bind, and taps on the card's click area go to the
 * registered listener.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.newui.util.recycleview.NoScrollRecyclerView;
import com.prilavik.opchangegou.newui.util.timerUtil.TimerImproveUtils;

import java.util.List;

public class ActAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<RetailBean.ResultListBean> goodsTemplateListBeanList;
    /**
     * Stays null until setOnItemClickListener is called. It must be set before any card is tapped,
     * because onClick calls it without a null check.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ActAdapter(Context context, List<RetailBean.ResultListBean> goodsTemplateListBeans) {

        this.mContext = context;
        this.goodsTemplateListBeanList = goodsTemplateListBeans;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter position is stored as the row view's tag.
        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        RetailBean.ResultListBean resultListBean = goodsTemplateListBeanList.get(position);
        headHolder.act_name.setText("限时秒杀");
        headHolder.act_content.setText("每日特价抢购");
        headHolder.act_repeat_name.setText("限时秒杀");
        // Time from today to the promotion end date. It is used directly when no end date is set.
        long timeExpendOne = Strings.getTimeExpend(Strings.getToday(), resultListBean.getPromotionEndDate());
        // 有结束日期时：连续促销按结束日期计时，否则按今日的结束时间计时
        long timeExpendTwo;
        // A promotion that is not continuous ends today at its end time. The end moment is built
        // from today's date string, a space, promotionEndTime and ":00", so an end time of 18:30
        // becomes that day at 18:30:00.
        if(resultListBean.getPromotionEndDate()>0){
            if(resultListBean.getPromotionTimeContinuity()==1){
                timeExpendTwo = Strings.getTimeExpend(Strings.getToday(), resultListBean.getPromotionEndDate());
            }else {
                timeExpendTwo = Strings.getTimeExpend(Strings.getToday(), Strings.getTodayS()+" "+ resultListBean.getPromotionEndTime()+":00");
            }
        }else {
            // When the end date is zero or negative, the countdown falls back to timeExpendOne.
            timeExpendTwo=timeExpendOne;
        }
        // Seconds become milliseconds for the timer, ticking every 1000 ms. For example, 90 s left
        // gives a 90000 ms countdown. Both act_time and act_repeat_time are handed to the timer.
        // A rebound card stops the timer of the promotion it showed before.
        if (headHolder.timerUtil != null) {
            headHolder.timerUtil.cancel();
        }
        headHolder.timerUtil = new TimerImproveUtils(mContext, headHolder.act_time, headHolder.act_repeat_time, timeExpendTwo * 1000, 1000);
        headHolder.timerUtil.start();
        /*设置layoutManager
         * */
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headHolder.good_rec.setLayoutManager(layoutManager);
        // ActGoodAdapter shows at most two of these goods.
        ActGoodAdapter actGoodAdapter = new ActGoodAdapter(mContext, resultListBean.getCommodityListS());
        headHolder.good_rec.setAdapter(actGoodAdapter);
        headHolder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the tapped view is passed. The row position is stored on itemView's tag,
                // not on this view.
                mOnItemClickListener.onItemClick(view);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_act, parent, false);
        return new HeadHolder(view);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private final LinearLayoutCompat click;
        private final AppCompatTextView act_name;
        private final AppCompatTextView act_repeat_time;
        private final AppCompatTextView act_content;
        private final AppCompatTextView act_time;
        private final AppCompatTextView act_repeat_name;
        private final NoScrollRecyclerView good_rec;
        /**
         * The one field that is not final, because onBindViewHolder cancels and replaces the timer
         * each time the card is rebound.
         */
        private TimerImproveUtils timerUtil;

        public HeadHolder(View itemView) {
            super(itemView);
            click = itemView.findViewById(R.id.click);
            act_name = itemView.findViewById(R.id.act_name);
            act_content = itemView.findViewById(R.id.act_content);
            act_time = itemView.findViewById(R.id.act_time);
            act_repeat_name = itemView.findViewById(R.id.act_repeat_name);
            act_repeat_time = itemView.findViewById(R.id.act_repeat_time);
            good_rec = itemView.findViewById(R.id.good_rec);
        }
    }
}
