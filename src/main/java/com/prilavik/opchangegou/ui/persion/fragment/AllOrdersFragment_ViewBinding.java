/*
 * Looks up three required views inside a root view and stores them in AllOrdersFragment's fields,
 * and unbind later clears them. Butter Knife's Utils.findRequiredViewAsType throws if an id is
 * missing or has the wrong type. Binding must come first, and unbind may run only once.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllOrdersFragment target = this.target;
    // Nulling this.target first makes a repeated unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to the old layout's views, which are its only view
    // fields.
    target.recycler = null;
    target.refresh = null;
    target.image = null;
  }
}
