/*
 * Binds four views from an inflated layout into StoreHomeFragment's fields when constructed, and
 * releases them in unbind(). The constructor must run before the fragment reads those fields, and
 * unbind() may run only once per binding.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class StoreHomeFragment_ViewBinding implements Unbinder {
  private StoreHomeFragment target;

  public StoreHomeFragment_ViewBinding(StoreHomeFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id. The quoted label names the field in the error raised when
    // a required view is missing or has another type.
    target.couponsRecycler = Utils.findRequiredViewAsType(source, R.id.coupons_recycler, "field 'couponsRecycler'", RecyclerView.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.storeGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_goods_recyclerView, "field 'storeGoodsRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() hits the null check and throws.
    this.target = null;

    target.couponsRecycler = null;
    target.leftRecycler = null;
    target.storeGoodsRecyclerView = null;
    target.refresh = null;
  }
}
