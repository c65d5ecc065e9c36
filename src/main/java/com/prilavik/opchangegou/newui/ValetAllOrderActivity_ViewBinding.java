/*
 * Binds the eight views of ValetAllOrderActivity's layout to its fields in one pass and clears
 * them again in unbind. Each lookup throws if source lacks the id or the view has another type. No
 * click handlers are attached, so only the field references need releasing.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.google.android.material.tabs.TabLayout;

public class ValetAllOrderActivity_ViewBinding implements Unbinder {
    private ValetAllOrderActivity target;

    public ValetAllOrderActivity_ViewBinding(ValetAllOrderActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
        target.draw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'draw'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        ValetAllOrderActivity target = this.target;
        // A second call fails here because the first one set target to null; once past this check,
        // the fields are cleared so the fragment stops holding this layout's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSearch = null;
        target.tab = null;
        target.viewpager = null;
        target.fl = null;
        target.ll = null;
        target.draw = null;
    }
}
