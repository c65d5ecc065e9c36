/*
 * Binds the views of the RequireSearchActivity layout to that activity's fields and sends clicks
 * on the back icon and on shopC to its onViewClicked. Each view is looked up by id and cast to the
 * field's type. The constructor must run before the fields are used, and unbind reverses every
 * assignment once.
 */
package com.prilavik.opchangegou.newui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RequireSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind call throws instead of clearing the bindings
   * twice.
   */
  private RequireSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener it set here.
   */
  private View viewIvBack;

  private View viewShopC;

  @UiThread
  public RequireSearchActivity_ViewBinding(RequireSearchActivity target) {
    // Searches the whole window from the decor view, so every id must be present anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequireSearchActivity_ViewBinding(final RequireSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is what
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on the back icon calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are bound with no click handling; the cast checks that each view has the
    // expected type.
    target.sou = Utils.findRequiredViewAsType(source, R.id.sou, "field 'sou'", RecyclerView.class);
    target.souSmart = Utils.findRequiredViewAsType(source, R.id.sou_smart, "field 'souSmart'", SmartRefreshLayout.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopC, "field 'shopC' and method 'onViewClicked'");
    target.shopC = Utils.castView(view, R.id.shopC, "field 'shopC'", RelativeLayout.class);
    viewShopC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequireSearchActivity target = this.target;
    // Guards against unbinding twice; target is cleared first so any failure later in this method
    // still leaves the binding marked as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.sou = null;
    target.souSmart = null;
    target.shopNum = null;
    target.shopC = null;
    target.no = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewShopC.setOnClickListener(null);
    viewShopC = null;
  }
}
