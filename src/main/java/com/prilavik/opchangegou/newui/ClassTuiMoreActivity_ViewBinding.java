/*
 * Finds ClassTuiMoreActivity's back button, title, list and refresh layout by id and assigns them
 * to its fields, making the back button call onViewClicked; unbind clears those fields and the
 * listener, and a second call throws.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class ClassTuiMoreActivity_ViewBinding implements Unbinder {
    private ClassTuiMoreActivity target;

    /**
     * Holds the back button after binding so unbind can detach its listener.
     */
    private View view7f0901d5;

    /**
     * The whole window is searched from its decor view, so the layout must be in place first.
     */
    public ClassTuiMoreActivity_ViewBinding(ClassTuiMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassTuiMoreActivity_ViewBinding(final ClassTuiMoreActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, the lookup fails with an error naming the field and method in this
        // description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerViewitem = Utils.findRequiredViewAsType(source, R.id.recyclerViewitem, "field 'recyclerViewitem'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassTuiMoreActivity target = this.target;
        // Fails on repeat calls because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerViewitem = null;
        target.refresh = null;

        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
