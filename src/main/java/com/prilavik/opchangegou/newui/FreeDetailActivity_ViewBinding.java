/*
 * Looks up FreeDetailActivity's tab strip, pager, back button and title by id, assigns them to its
 * fields and makes a back-button tap call onViewClicked; unbind reverses this and throws if called
 * again.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.google.android.material.tabs.TabLayout;

public class FreeDetailActivity_ViewBinding implements Unbinder {
    private FreeDetailActivity target;

    /**
     * Saved back button, needed by unbind to clear its click listener.
     */
    private View view7f0901d5;

    /**
     * Root is the window's decor view, so binding must come after the layout is inflated.
     */
    public FreeDetailActivity_ViewBinding(FreeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FreeDetailActivity_ViewBinding(final FreeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onViewClicked takes no arguments here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FreeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tab = null;
        target.viewPager = null;
        target.ivBack = null;
        target.tvTitle = null;

        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
