/*
 * Attaches MyIntegralStore to its views: the constructor finds each required view by id, casts it
 * and stores it on the activity, giving only the back button a click listener that calls
 * onViewClicked(). The back button is also kept in this object so that unbind, which may run only
 * once, can remove that listener after clearing every bound field.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralStore_ViewBinding implements Unbinder {
    private MyIntegralStore target;

    private View view7f0901d5;

    public MyIntegralStore_ViewBinding(MyIntegralStore target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws if any required id is missing from source, or if a view has a different class than
     * its field.
     */
    public MyIntegralStore_ViewBinding(final MyIntegralStore target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        // Repeat clicks are debounced; the clicked view is not passed on, since the target method
        // takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.integralRecy = Utils.findRequiredViewAsType(source, R.id.integral_recy, "field 'integralRecy'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvNoDataName = Utils.findRequiredViewAsType(source, R.id.tv_no_data_name, "field 'tvNoDataName'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind throws.
        MyIntegralStore target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.integralRecy = null;
        target.smartRefresh = null;
        target.tvNoDataName = null;
        target.llNoData = null;

        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
