/*
 * Binds OrderDetailsActivityTwo's five view fields by id and sends back-arrow clicks to
 * onViewClicked. Each lookup throws when its id is missing from the layout. unbind clears the
 * fields and the listener, and throws if called a second time.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.google.android.material.tabs.TabLayout;

public class OrderDetailsActivityTwo_ViewBinding implements Unbinder {
  private OrderDetailsActivityTwo target;

  /**
   * Kept so unbind can detach the back-arrow listener.
   */
  private View ivBackView;

  public OrderDetailsActivityTwo_ViewBinding(OrderDetailsActivityTwo target) {
    // Decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivityTwo_ViewBinding(final OrderDetailsActivityTwo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The bound method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivityTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tab = null;
    target.viewpager = null;
    target.fl = null;
    target.ll = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
