/*
 * Binds the shop-list screen's back icon and RecyclerView to the activity and connects the back
 * icon's click to its no-argument onViewClicked. The view for the back icon is kept so that unbind
 * can detach its listener. unbind clears both fields on the activity and throws if it is called a
 * second time.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class CruiseShopActivity_ViewBinding implements Unbinder {
    private CruiseShopActivity target;

    private View view7f0901d5;

    public CruiseShopActivity_ViewBinding(CruiseShopActivity target) {
        // The window's decor view is the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    public CruiseShopActivity_ViewBinding(final CruiseShopActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept only so that unbind can later remove this view's click listener.
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The no-argument handler is called, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.recyclerCruiseShop = Utils.findRequiredViewAsType(source, R.id.recycler_cruise_shop, "field 'recyclerCruiseShop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CruiseShopActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.recyclerCruiseShop = null;

        // Detaching the listener drops the view's hold on the activity that the anonymous listener
        // captured.
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
