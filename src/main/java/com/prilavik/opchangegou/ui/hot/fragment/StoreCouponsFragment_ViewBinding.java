/*
 * Binds the fragment's single coupons_recycler field from the inflated layout and throws if the id
 * is missing. unbind clears the field and throws on a second call, because the first call sets
 * target to null.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class StoreCouponsFragment_ViewBinding implements Unbinder {
    private StoreCouponsFragment target;


    public StoreCouponsFragment_ViewBinding(final StoreCouponsFragment target, View source) {
        this.target = target;


        target.couponsRecycler = Utils.findRequiredViewAsType(source, R.id.coupons_recycler, "field 'couponsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreCouponsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponsRecycler = null;



    }
}
