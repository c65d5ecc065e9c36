/*
 * Looks up four required views inside a root view and stores them in the target fragment's fields,
 * and unbind later clears those same fields. Butter Knife's Utils.findRequiredViewAsType throws if
 * an id is missing or has the wrong view type. The constructor must run first, and unbind may run
 * only once.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllOrderFragment target = this.target;
    // Nulling this.target before the fields are cleared makes a second unbind throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to views from the old layout, so the fragment does not
    // hold on to them.
    target.recycler = null;
    target.image = null;
    target.refresh = null;
    target.llAll = null;
  }
}
