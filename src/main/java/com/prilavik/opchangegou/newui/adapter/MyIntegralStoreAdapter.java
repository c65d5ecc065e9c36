/*
 * Shows exchangeable goods from the list passed to the constructor, which is kept by reference.
 * Each row gets the main picture, the name, and the first price value found in the bean's nested
 * price lists. Tapping a row opens the IntegralDetail screen, with that row's bean passed as an
 * extra under "ExchangeListBean". A click listener can be registered, but no row calls it;
 * navigation is started here directly from the stored context.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.activity.IntegralDetail;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyIntegralStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to load pictures and to start the detail screen.
     */
    private final Context mContext;
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;
    private final List<IntegralStoreBean.ExchangeListBean> peopleImgBeanList;

    public MyIntegralStoreAdapter(Context context, List<IntegralStoreBean.ExchangeListBean> peopleImgBeanList) {
        this.mContext = context;
        this.peopleImgBeanList = peopleImgBeanList;

    }


    //接口回调方法
    public void setOnItemClickListener(MyIntegralStoreAdapter.OnItemClickListener mOnItemClickListener) {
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

            IntegralStoreBean.ExchangeListBean exchangeListBean = peopleImgBeanList.get(position);
            IntegralStoreBean.ExchangeListBean.CommodityBaseInfoBean commodityBaseInfo = exchangeListBean.getCommodityBaseInfo();

            // Requests the main picture at 150 by 150 through the shared image helper.
            ImageUtils.setImg(mContext, headHolder.simpleDraweeView, commodityBaseInfo.getCommodityMainPic(), 150, 150);
            headHolder.store_content.setText(commodityBaseInfo.getCommodityName());
            // Reads the first price of the first price list, so each item needs at least one of
            // each, or get(0) throws IndexOutOfBoundsException.
            String s = "" +
                    peopleImgBeanList.get(position).getCommodityPriceList().get(0).getPriceList().get(0).getPriceVal();
            headHolder.store_integral.setText(s);


            // A new listener is set on each bind and captures the current bean, so a recycled row
            // opens the item it now shows, not an earlier one.
            headHolder.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, IntegralDetail.class);
                    intent.putExtra("ExchangeListBean", exchangeListBean);
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the layout's own size parameters apply
        // inside the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_integral_store, parent, false);
        return new HeadHolder(view);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView simpleDraweeView;
        private final TextView store_content;
        private final TextView store_integral;
        private final RelativeLayout all;


        public HeadHolder(@NonNull View view) {
            super(view);
            all = view.findViewById(R.id.all);
            simpleDraweeView = view.findViewById(R.id.goods_img);
            store_content = view.findViewById(R.id.store_content);
            store_integral = view.findViewById(R.id.store_integral);
        }

    }
}
