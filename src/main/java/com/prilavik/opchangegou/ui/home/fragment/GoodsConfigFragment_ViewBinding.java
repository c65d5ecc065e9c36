/*
 * Looks up the lv_config view as an ItemListView for GoodsConfigFragment, throwing if it is
 * missing or of another type, and nulls it on unbind.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.widget.ItemListView;

public class GoodsConfigFragment_ViewBinding implements Unbinder {
    private GoodsConfigFragment target;

    public GoodsConfigFragment_ViewBinding(GoodsConfigFragment target, View source) {
        this.target = target;

        target.lvConfig = Utils.findRequiredViewAsType(source, R.id.lv_config, "field 'lvConfig'", ItemListView.class);
    }

    @Override
    public void unbind() {
        GoodsConfigFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvConfig = null;
    }
}
