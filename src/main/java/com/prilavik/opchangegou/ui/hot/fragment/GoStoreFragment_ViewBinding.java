/*
 * Binds GoStoreFragment's three view fields from the inflated layout and sends clicks on the two
 * search views to onViewClicked; unbind undoes this and can run only once. The ButterKnife Utils
 * lookups throw if an id is missing from the layout.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class GoStoreFragment_ViewBinding implements Unbinder {
    private GoStoreFragment target;

    /**
     * Kept so unbind can remove the click listeners attached here.
     */
    private View view7f090146;
    private View view7f090592;

    public GoStoreFragment_ViewBinding(final GoStoreFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        view7f090146 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a rapid
        // double tap calls onViewClicked once.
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
        target.goStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.go_store_recyclerView, "field 'goStoreRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoStoreFragment target = this.target;
        // A second unbind call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.goStoreRecyclerView = null;

        // Removing the listeners stops the views from holding the fragment after unbinding.
        view7f090146.setOnClickListener(null);
        view7f090146 = null;
        view7f090592.setOnClickListener(null);
        view7f090592 = null;
    }
}
