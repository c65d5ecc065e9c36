/*
 * Connects AppraiseActivity's ivBack and recycler fields to views in the given layout and routes
 * back-button taps to onViewClicked; unbind clears both fields and the listener.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class AppraiseActivity_ViewBinding implements Unbinder {
  private AppraiseActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0901d5;

  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    // Searches the activity window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d5 = view;
    // The debouncing listener ignores further taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppraiseActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycler = null;

    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
