/*
 * Connects ClassificationFragment's two RecyclerView fields, its search TextView and its
 * onViewClicked handler to views in the fragment's layout. The constructor looks up each required
 * view by id and fails with an error naming the field if the id is absent. unbind undoes all of
 * it, so that the fragment keeps no view references afterwards.
 */
package com.prilavik.opchangegou.ui.classification.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on the search view.
   */
  private View view7f090592;

  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    View view;
    target.reLeft = Utils.findRequiredViewAsType(source, R.id.re_left, "field 'reLeft'", RecyclerView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reLeft = null;
    target.reRight = null;
    target.tvSearch = null;

    // The listener is detached as well as the fields being cleared, so the view can no longer call
    // back into the fragment.
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
  }
}
