/*
 * Looks up the fragment's recycler, image and ll_good views by id in the given root view and
 * assigns them to its fields, failing if any one is missing or of the wrong type; unbind clears
 * those fields and the target, so a second unbind throws.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.v.recyclerview.SwipeRecyclerView;

public class PendingGoodsFragment_ViewBinding implements Unbinder {
  private PendingGoodsFragment target;

  public PendingGoodsFragment_ViewBinding(PendingGoodsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingGoodsFragment target = this.target;
    // target is set to null after the first call, so this check turns repeated unbinding into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.image = null;
    target.llGood = null;
  }
}
