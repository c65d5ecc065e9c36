/*
 * Binds the sign-in screen's back icon, sign-in text and data text to the activity's fields. It
 * sends clicks on the first two to the activity's onViewClicked(View) through debouncing
 * listeners. Both clickable views are kept in fields so that unbind can detach their listeners,
 * while the data text is only bound and has no listener. unbind nulls the three fields and the two
 * stored views, and it throws if called again after the target has been cleared.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class CruiseShopDataActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here makes a second unbind call throw.
     */
    private CruiseShopDataActivity target;

    private View view7f0901d5;
    private View view7f09059c;

    public CruiseShopDataActivity_ViewBinding(CruiseShopDataActivity target) {
        // Uses the window's decor view as the root, so all ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CruiseShopDataActivity_ViewBinding(final CruiseShopDataActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description in the error if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both clickable views share one handler, which must branch on the view it is given.
        view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
        target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
        view7f09059c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener, so it only gives the activity access to the view.
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    }

    @Override
    public void unbind() {
        CruiseShopDataActivity target = this.target;
        // The target is held in a local before being cleared, so the field resets below still
        // reach the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSignIn = null;
        target.tvData = null;

        // Removes the listeners that capture the activity before the stored views are dropped.
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f09059c.setOnClickListener(null);
        view7f09059c = null;
    }
}
