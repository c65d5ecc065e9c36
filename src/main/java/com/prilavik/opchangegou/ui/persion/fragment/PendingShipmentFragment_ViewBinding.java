/*
 * Assigns the fragment's three view fields from the inflated layout, each looked up by id with
 * findRequiredViewAsType, which throws if the view is missing or of another type; unbind nulls
 * them again.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.v.recyclerview.SwipeRecyclerView;

public class PendingShipmentFragment_ViewBinding implements Unbinder {
  private PendingShipmentFragment target;

  public PendingShipmentFragment_ViewBinding(PendingShipmentFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.llShi = Utils.findRequiredViewAsType(source, R.id.ll_shi, "field 'llShi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingShipmentFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.image = null;
    target.llShi = null;
  }
}
