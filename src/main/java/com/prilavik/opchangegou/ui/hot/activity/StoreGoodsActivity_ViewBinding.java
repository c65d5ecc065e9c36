/*
 * Binds StoreGoodsActivity's view fields to views found under a root view and sends clicks on six
 * of them to onViewClicked, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each clickable view is also kept in its own field so that
 * unbind can remove its listener. The constructor runs once and unbind once; a second unbind
 * throws.
 */
package com.prilavik.opchangegou.ui.hot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class StoreGoodsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private StoreGoodsActivity target;

    /**
     * These six fields keep the clickable views so their listeners can still be removed after the
     * activity's own fields are nulled.
     */
    private View view7f0901d5;

    private View view7f090572;

    private View view7f090588;

    private View view7f090590;

    private View view7f090592;

    private View view7f09025d;

    public StoreGoodsActivity_ViewBinding(StoreGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreGoodsActivity_ViewBinding(final StoreGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        // castView then checks that the view is a TextView before the field is set.
        view = Utils.findRequiredView(source, R.id.tv_recommended, "field 'tvRecommended' and method 'onViewClicked'");
        target.tvRecommended = Utils.castView(view, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
        view7f090588 = view;
        // DebouncingOnClickListener ignores repeat taps until it re-enables itself. Every listener
        // passes on the clicked view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
        target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view7f090572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llGoods, the RecyclerView, llSearch and onFresh are bound without click listeners, so
        // unbind only nulls their fields.
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.storeGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_goods_recyclerView, "field 'storeGoodsRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_classification, "field 'llClassification' and method 'onViewClicked'");
        target.llClassification = Utils.castView(view, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.onFresh = Utils.findRequiredViewAsType(source, R.id.onFresh, "field 'onFresh'", SuperSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreGoodsActivity target = this.target;
        // target is nulled before anything else, so a second call fails here instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvRecommended = null;
        target.tvSales = null;
        target.tvPrice = null;
        target.llGoods = null;
        target.storeGoodsRecyclerView = null;
        target.ivBack = null;
        target.tvSearch = null;
        target.llClassification = null;
        target.llSearch = null;
        target.onFresh = null;
        // Removing each listener drops its reference to the activity, so a view that outlives the
        // activity does not keep it reachable.
        view7f090588.setOnClickListener(null);
        view7f090588 = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f090572.setOnClickListener(null);
        view7f090572 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f090592.setOnClickListener(null);
        view7f090592 = null;
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
    }
}
