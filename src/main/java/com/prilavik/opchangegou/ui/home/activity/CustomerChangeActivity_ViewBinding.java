/*
 * Binds CustomerChangeActivity's views by id under source, which defaults to the window's decor
 * view, and routes clicks on the search text and the back button through DebouncingOnClickListener
 * to onViewClicked(View), passing the clicked view so the activity can switch on its id. unbind
 * clears the five bound fields and both listeners, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class CustomerChangeActivity_ViewBinding implements Unbinder {
  private CustomerChangeActivity target;

  /**
   * This and the next field hold the back and search views so unbind can detach their listeners.
   */
  private View view7f0901d5;

  private View view7f090592;

  public CustomerChangeActivity_ViewBinding(CustomerChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerChangeActivity_ViewBinding(final CustomerChangeActivity target, View source) {
    this.target = target;

    View view;
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound after tv_search, reusing the local view variable; its own field keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeat call hits the check above even
    // if clearing throws.
    this.target = null;

    target.customerRecycler = null;
    target.edSearch = null;
    target.tvSearch = null;
    target.ivBack = null;
    target.refresh = null;

    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
