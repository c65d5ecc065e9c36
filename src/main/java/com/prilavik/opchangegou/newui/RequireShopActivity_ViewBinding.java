/*
 * Binds the views of RequireShopActivity's layout, found inside a given root view, to the
 * activity's fields, and sends taps on the search, check, wait-all and titles views to the
 * activity's single onViewClicked method. The constructor does all the binding at once. unbind
 * undoes it and may run only once.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.SlideRecyclerView;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class RequireShopActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here means the bindings were
     * already released.
     */
    private RequireShopActivity target;

    /**
     * Kept only so unbind can detach this view's click listener; the three fields below serve the
     * same purpose.
     */
    private View view7f090592;

    private View view7f0901da;

    private View view7f090490;

    private View view7f09047f;

    public RequireShopActivity_ViewBinding(final RequireShopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source lacks the id or the view has another type, and
        // the quoted text names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The clickable views are first fetched untyped so that one View reference can be cast
        // into the field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090592 = view;
        // All four listeners call the same onViewClicked with the tapped view, so the activity
        // tells them apart by id; the debouncing base class drops repeated taps in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SlideRecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_wait, "field 'tvAllWait' and method 'onViewClicked'");
        target.tvAllWait = Utils.castView(view, R.id.tv_all_wait, "field 'tvAllWait'", TextView.class);
        view7f090490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTitles, "field 'tvTitles' and method 'onViewClicked'");
        target.tvTitles = Utils.castView(view, R.id.tvTitles, "field 'tvTitles'", TextView.class);
        view7f09047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RequireShopActivity target = this.target;
        // A second call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSearch = null;
        target.recycler = null;
        target.refresh = null;
        target.ivCheck = null;
        target.tvMoney = null;
        target.tvAllWait = null;
        target.llButton = null;
        target.tvTitles = null;

        // Each anonymous listener captured target, so removing it stops the view from keeping the
        // activity reachable.
        view7f090592.setOnClickListener(null);
        view7f090592 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f090490.setOnClickListener(null);
        view7f090490 = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
    }
}
