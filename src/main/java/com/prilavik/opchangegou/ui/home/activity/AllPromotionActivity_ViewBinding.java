/*
 * Binds AllPromotionActivity's views by id: the constructor looks up the back button, title,
 * edit-all text and recycler under source, which defaults to the window's decor view, and stores
 * them in the activity's fields, and the back button's click goes through a
 * DebouncingOnClickListener to onViewClicked. unbind clears those fields and the listener and
 * throws IllegalStateException if called a second time.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class AllPromotionActivity_ViewBinding implements Unbinder {
  private AllPromotionActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener.
   */
  private View view7f0901d5;

  public AllPromotionActivity_ViewBinding(AllPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPromotionActivity_ViewBinding(final AllPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when iv_back is absent under source, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllPromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.recycler = null;

    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
