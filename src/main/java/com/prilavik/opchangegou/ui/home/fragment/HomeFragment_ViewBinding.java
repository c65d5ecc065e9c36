/*
 * Binds the views of HomeFragment from its inflated root. It follows the same pattern as the
 * HomeFragmentTwo binding: required views are looked up by id and type-checked, and the four
 * shortcut rows forward debounced clicks to target.onViewClicked. This binding differs in the
 * views it fills: a promotion list, a MyScrollView as the scroll container, and a RelativeLayout
 * field, with no selling or second banner lists. unbind nulls every field, detaches the four
 * listeners and throws if called a second time.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.scrollUtils.MyScrollView;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are gone.
     */
    private HomeFragment target;

    /**
     * Kept so the listeners can be removed after the fragment's fields are nulled.
     */
    private View ll1ClickView;
    private View ll2ClickView;
    private View ll3ClickView;
    private View ll4ClickView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the layout lacks this id or the view has
        // another type.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        // The row is found once, then cast for the field, and the same view gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        // Debounced listener; repeated taps in quick succession reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
        ll2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
        ll3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
        ll4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views are bound without click handling.
        target.recyclerPromotion = Utils.findRequiredViewAsType(source, R.id.recycler_promotion, "field 'recyclerPromotion'", RecyclerView.class);
        target.recyclerRecommended = Utils.findRequiredViewAsType(source, R.id.recycler_recommended, "field 'recyclerRecommended'", RecyclerView.class);
        // Cast to MyScrollView here, so the layout must use that class at my_scrollView or binding
        // fails.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scrollView, "field 'myScrollView'", MyScrollView.class);
        target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", RefreshLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be released while the fragment
        // object lives on.
        target.vp = null;
        target.llHome = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.recyclerPromotion = null;
        target.recyclerRecommended = null;
        target.myScrollView = null;
        target.homeRefresh = null;
        target.rl = null;

        // Removing the listeners drops their reference to the fragment held through target.
        ll1ClickView.setOnClickListener(null);
        ll1ClickView = null;
        ll2ClickView.setOnClickListener(null);
        ll2ClickView = null;
        ll3ClickView.setOnClickListener(null);
        ll3ClickView = null;
        ll4ClickView.setOnClickListener(null);
        ll4ClickView = null;
    }
}
