/*
 * Binds the three views of CustomerStoreActivity from a root view and routes clicks on both search
 * views to onViewClicked through debouncing listeners. unbind undoes this. The single-argument
 * constructor uses the window's decor view as the root, so the content view must already be set or
 * the required-view lookups throw.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class CustomerStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails.
   */
  private CustomerStoreActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners it attached.
   */
  private View view2131296582;

  private View view2131297682;

  public CustomerStoreActivity_ViewBinding(CustomerStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerStoreActivity_ViewBinding(final CustomerStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source holds no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view2131296582 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then calls through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click binding, so it is only looked up and cast.
    target.goStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.go_store_recyclerView, "field 'goStoreRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerStoreActivity target = this.target;
    // Guards against double unbinding. The target is cleared before its fields so a repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.goStoreRecyclerView = null;

    // Removing the listeners stops the views from calling into an activity whose fields are now
    // null.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
  }
}
