/*
 * Works as a ConvenientBanner page holder: createView inflates one container and keeps it, and
 * UpdateUI fills that container with one inflated goods view per bean of the page's list. UpdateUI
 * therefore relies on createView having run first on the same instance.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.RecommendGoodsBean;

import java.util.List;

/**
 * One page of the recommended-goods banner: the page's goods side by side, each with its picture,
 * name, price and struck-through old price.
 */
public class ItemRecommendAdapter implements Holder<List<RecommendGoodsBean>> {
    private LinearLayout llRecommend;

    @Override
    public View createView(Context context) {
        // Inflated without a parent, so the root's own layout params stay unset until the banner
        // attaches the view.
        llRecommend = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_recommend_page, null);
        return llRecommend;
    }

    @Override
    public void UpdateUI(Context context, int position, List<RecommendGoodsBean> data) {
        // Emptied first because the holder can be rebound to another page.
        llRecommend.removeAllViews();
        for (RecommendGoodsBean goods : data) {
            View goodsView = LayoutInflater.from(context).inflate(R.layout.item_recommend_goods, llRecommend, false);
            Glide.with(context).load(goods.getPic()).into((ImageView) goodsView.findViewById(R.id.iv_goods));
            ((TextView) goodsView.findViewById(R.id.tv_name)).setText(goods.getName());
            ((TextView) goodsView.findViewById(R.id.tv_price)).setText("￥" + goods.getPrice());
            TextView tvOldPrice = (TextView) goodsView.findViewById(R.id.tv_old_price);
            tvOldPrice.setText("￥" + goods.getOldPrice());
            // setFlags replaces every paint flag, so anti-aliasing is set again next to the
            // strike-through.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            llRecommend.addView(goodsView);
        }
    }
}
