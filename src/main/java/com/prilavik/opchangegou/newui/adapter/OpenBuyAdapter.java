/*
 * Binds product cards for a list of PageListBean that only grows through add, in one of two modes
 * fixed by the type given at construction. With type 1 it shows at most the first product, with
 * its own order count and two optional purchase-history rows: the last purchase amount with its
 * time, and the average amount per order with the purchase cycle. Any other type shows every
 * product with a sale count summed over its units and a position badge. Both modes end by showing
 * the first unit's price, promotional or batch, and send taps on the card to the listener with the
 * holder's current adapter position.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.util.Strings;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开团热销
 */

public class OpenBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<StoreClassificationRightResultBean.PageListBean> announctListBean = new ArrayList<>();
    private final Context mContext;
    private final  int type;

    public OpenBuyAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type=type;
    }

    /**
     * Appends the elements of the given list, so later additions or removals on the caller's list
     * do not show up here until add is called again.
     */
    public void add(List<StoreClassificationRightResultBean.PageListBean> data) {
        announctListBean.addAll(data);
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // In type 1 the count is capped at one: an empty list gives 0, and a list of 5 products
        // still gives 1, so only index 0 is ever bound.
        if (type==1){
            if (announctListBean.size()<1){
                return announctListBean.size();
            }
            return 1;
        }else {
            return announctListBean.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(holder.getAdapterPosition()); //用于标记当前丛id

        HeadHolder headHolder = (HeadHolder) holder;
        StoreClassificationRightResultBean.PageListBean bean = announctListBean.get(holder.getAdapterPosition());
        if (bean.getCommodityMainPic()!=null){
            Glide.with(mContext).load(bean.getCommodityMainPic()).fitCenter().into(headHolder.good_img);
        }
        // The name is shown only after passing through URLDUtils and then Strings.ToDBC. With a
        // null name the TextView keeps whatever text it already holds.
        if (bean.getCommodityName()!=null){
            String s = URLDUtils.URLDUtils(bean.getCommodityName());
            String trim = Strings.ToDBC(s);
            headHolder.name.setText(trim);
        }
        if (type==1){

            // The count is compared as text. A value of 5 gives the label "订过5次" and limits the
            // name to one line, while 0 hides the label and lets the name use two lines.
            String nub = bean.getPurchaseTotalTimes() + "";
            if (!nub.equals("0")){
                headHolder.nub.setVisibility(View.VISIBLE);
                String purchaseTotalTimes = "订过" + nub+"次";
                headHolder.nub.setText(purchaseTotalTimes);
                headHolder.name.setMaxLines(1);
            }else {
                headHolder.nub.setVisibility(View.GONE);
                headHolder.name.setMaxLines(2);
            }
            // The position badge belongs to the other mode, so it is hidden for every card here.
            headHolder.label.setVisibility(View.GONE);

            // each row is shown only when both of its values are present
            int lin_time=0;
            int lin_ave=0;
            // The time is checked only inside this branch, so lin_time can reach 2 only when the
            // last amount is nonzero and the time is non-null and nonzero. An amount of 0 keeps
            // the row hidden even when a time is set. The unit suffix reads the first unit of the
            // list.
            if (bean.getLastPurchaseOtNum().doubleValue()!=0) {
                String lastPurchaseOtNum = MoneyUtil.MoneyFomatWithTwoPointSS(bean.getLastPurchaseOtNum().doubleValue());
                String lastPurchase =  lastPurchaseOtNum+bean.getUnitList().get(0).getCommodityWeightUnit();
                headHolder.nubS.setText(lastPurchase);
                lin_time++;

                if (bean.getLastPurchaseTime()!=null && bean.getLastPurchaseTime().longValue()!=0L){
                    String stampToDateFF = Strings.stampToDateFF(bean.getLastPurchaseTime());
                    headHolder.time.setText(stampToDateFF);
                    lin_time++;
                }
            }

            // The average and the cycle are counted independently. An average of 3.5 with a cycle
            // of 0 leaves lin_ave at 1, so the row stays hidden even though pieces already holds
            // text.
            if (bean.getAvgPurchaseOtNum().doubleValue()!=0){
                String piece = MoneyUtil.MoneyFomatWithTwoPointSS(bean.getAvgPurchaseOtNum().doubleValue());
                headHolder.pieces.setText(piece);
                String weight =  bean.getUnitList().get(0).getCommodityWeightUnit()+"/次";
                headHolder.pieces_weight.setText(weight);
                lin_ave++;
            }

            if (bean.getPurchaseTimeCycle().doubleValue()!=0){
                 String purchaseDays = MoneyUtil.MoneyFomatWithTwoPointSS(bean.getPurchaseTimeCycle().doubleValue());
                headHolder.sky.setText(purchaseDays);
                lin_ave++;
            }
            if (lin_time==2){
                headHolder.lin_time.setVisibility(View.VISIBLE);
            }else {
                headHolder.lin_time.setVisibility(View.GONE);
            }

            if (lin_ave==2){
                headHolder.lin_ave.setVisibility(View.VISIBLE);
            }else {
                headHolder.lin_ave.setVisibility(View.GONE);
            }
        }else {
            // The history rows belong to type 1, so every card in this mode hides them.
            headHolder.lin_ave.setVisibility(View.GONE);
            headHolder.lin_time.setVisibility(View.GONE);
            List<StoreClassificationRightResultBean.PageListBean.UnitListBean> unitListBeanList = bean.getUnitList();
            long purchaseTotalTimes=0;
            // Adds the sale times of the first unit and, only when exactly two units exist, those
            // of the second; a null count adds nothing. Units with 4 and 6 give 10 and the label
            // "被订10次". With three or more units, only the first unit is counted.
            if (unitListBeanList!=null) {
                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitListBeanList.get(0);
                 if (unitListBean.getCommoditySaleTimes()!=null) {
                     purchaseTotalTimes = unitListBean.getCommoditySaleTimes()+purchaseTotalTimes;
                 }
                if (unitListBeanList.size()==2){
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean2 = unitListBeanList.get(1);
                    if (unitListBean2.getCommoditySaleTimes()!=null){
                        purchaseTotalTimes = unitListBean2.getCommoditySaleTimes() + purchaseTotalTimes;
                    }
                }
            }

            // As in type 1, the total is compared as text. Zero hides the label and frees a second
            // line for the name.
            String nub = ""+purchaseTotalTimes;
            if (!nub.equals("0")){
                headHolder.nub.setVisibility(View.VISIBLE);
                String purchaseTotalTimes2 = "被订" + nub+"次";
                headHolder.nub.setText(purchaseTotalTimes2);
                headHolder.name.setMaxLines(1);
            }else {
                headHolder.nub.setVisibility(View.GONE);
                headHolder.name.setMaxLines(2);
            }

            // Position 0 gets the one badge, and every other position, including 1, gets the two
            // badge.
            if (position==0){
                headHolder.label.setImageResource(R.mipmap.one);
            }else if (position==1){
                headHolder.label.setImageResource(R.mipmap.two);
            }else {
                headHolder.label.setImageResource(R.mipmap.two);
            }
        }
        // Both modes read the price from the first unit, so every product must have at least one
        // unit.
        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = bean.getUnitList().get(0);

        String sku="";
        // A product in a promotion shows the promotion price and any other shows the batch price.
        // Either price is joined to the weight unit with a slash, so a price rendered as 12.5 with
        // unit kg gives "12.5/kg".
        if (bean.isParticipatePromotion()){
            sku=unitListBean.getCommodityPromotionPrice()+"/"+unitListBean.getCommodityWeightUnit();
        }else {
            sku=unitListBean.getCommodityBatchPrice()+"/"+unitListBean.getCommodityWeightUnit();
        }
        headHolder.price.setText(sku);
        headHolder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the adapter position at tap time so that it matches the row's current
                // place in the list.
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_open_buy, parent, false);
        return new HeadHolder(views);
    }

    /**
     * Looks up each child view of layout_open_buy once, when the holder is created, so binding
     * only has to set values.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private final LinearLayoutCompat lin;
        private final AppCompatImageView label;
        private final AppCompatImageView good_img;
        private final AppCompatTextView name;
        private final AppCompatTextView nub;
        private final AppCompatTextView price;
        private final AppCompatTextView time;
        private final AppCompatTextView nubS;
        private final TextView pieces;
        private final TextView pieces_weight;
        private final TextView sky;
        private final LinearLayoutCompat lin_ave;
        private final LinearLayoutCompat lin_time;



        public HeadHolder(View view) {
            super(view);
            lin = (LinearLayoutCompat) view.findViewById(R.id.lin);
            label = (AppCompatImageView) view.findViewById(R.id.label);
            good_img = (AppCompatImageView) view.findViewById(R.id.good_img);
            name = (AppCompatTextView) view.findViewById(R.id.name);
            nub = (AppCompatTextView) view.findViewById(R.id.nub);
            price = (AppCompatTextView) view.findViewById(R.id.price);
            time = (AppCompatTextView) view.findViewById(R.id.time);
            nubS = (AppCompatTextView) view.findViewById(R.id.nubS);
            pieces = (TextView) view.findViewById(R.id.pieces);
            pieces_weight = (TextView) view.findViewById(R.id.pieces_weight);
            sky = (TextView) view.findViewById(R.id.sky);
            lin_time = (LinearLayoutCompat) view.findViewById(R.id.lin_time);
            lin_ave= (LinearLayoutCompat) view.findViewById(R.id.lin_ave);
        }
    }
}
