/*
 * Binds HomeFragmentTwo's views from its inflated root. Each bound field is looked up by id and
 * checked against its type, and the four shortcut rows get debounced click listeners that forward
 * to target.onViewClicked. Those four row views are kept in fields so that unbind can detach the
 * listeners after it has nulled the fragment's fields. unbind may run only once; a second call
 * throws.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.scrollUtils.StickyScrollView;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

public class HomeFragmentTwo_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings were already cleared.
     */
    private HomeFragmentTwo target;

    /**
     * Held separately from the fragment's fields because unbind nulls those fields before it
     * removes the listeners.
     */
    private View ll1ClickView;
    private View ll2ClickView;
    private View ll3ClickView;
    private View ll4ClickView;

    public HomeFragmentTwo_ViewBinding(final HomeFragmentTwo target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing or of the wrong
        // type; the quoted text names the field in that message.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        // One lookup serves both the field and the listener, which is why the message names the
        // field and the method together.
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens one screen,
        // not two.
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
        // The remaining views are bound as fields only, with no listeners attached.
        target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.recycler_banner, "field 'recyclerBanner'", RecyclerView.class);
        target.recyclerSelling = Utils.findRequiredViewAsType(source, R.id.recycler_selling, "field 'recyclerSelling'", RecyclerView.class);
        target.recyclerRecommended = Utils.findRequiredViewAsType(source, R.id.recycler_recommended, "field 'recyclerRecommended'", RecyclerView.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scrollView, "field 'myScrollView'", StickyScrollView.class);
        target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", RefreshLayout.class);
        target.recyclerBanner2 = Utils.findRequiredViewAsType(source, R.id.recycler_banner2, "field 'recyclerBanner2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragmentTwo target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes the guard above work even if a later step
        // fails.
        this.target = null;

        target.vp = null;
        target.llHome = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.recyclerBanner = null;
        target.recyclerSelling = null;
        target.recyclerRecommended = null;
        target.myScrollView = null;
        target.homeRefresh = null;
        target.recyclerBanner2 = null;

        // Each anonymous listener holds the fragment as target, so removing it stops the row views
        // from keeping the fragment reachable.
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
