/*
 * Connects OrderActivity's layout views to its fields and sends clicks on the back image and the
 * submit-order button to the activity. The constructor looks up each required view under a root
 * view, checking its type where one is given, and fails at once if a view is missing. Both
 * listeners call the same onViewClicked(View), so the activity tells the two clicks apart by the
 * view passed in. unbind() nulls each field, then detaches both listeners, and a second call
 * throws.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind() to record that bindings are gone.
   */
  private OrderActivity target;

  private View ivBackView;

  /**
   * Stored so unbind() can remove the submit button's listener after target.btSubmitOrders is
   * nulled.
   */
  private View btSubmitOrdersView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches from the window's decor view when no other root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded so the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // viewOne and viewTwo are stored as plain View, so no type check or cast is made.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.tvAddressTwo = Utils.findRequiredViewAsType(source, R.id.tv_address_two, "field 'tvAddressTwo'", TextView.class);
    target.rlOrderUserAddressTwo = Utils.findRequiredViewAsType(source, R.id.rl_orderUser_address_two, "field 'rlOrderUserAddressTwo'", LinearLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvAllOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_order_price, "field 'tvAllOrderPrice'", TextView.class);
    // Reuses the local view variable because this button needs both a field and a listener, like
    // the back image.
    view = Utils.findRequiredView(source, R.id.bt_submit_orders, "field 'btSubmitOrders' and method 'onViewClicked'");
    target.btSubmitOrders = Utils.castView(view, R.id.bt_submit_orders, "field 'btSubmitOrders'", Button.class);
    btSubmitOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSettlement = Utils.findRequiredViewAsType(source, R.id.rl_settlement, "field 'rlSettlement'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_Freight, "field 'tvFreight'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Guards against a second unbind(), since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.rlTitle = null;
    target.viewOne = null;
    target.orderRecyclerView = null;
    target.tvAddressTwo = null;
    target.rlOrderUserAddressTwo = null;
    target.viewTwo = null;
    target.tvAllOrderPrice = null;
    target.btSubmitOrders = null;
    target.rlSettlement = null;
    target.tvFreight = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Both listeners must be removed, or either anonymous listener would keep the activity
    // reachable through the captured target.
    btSubmitOrdersView.setOnClickListener(null);
    btSubmitOrdersView = null;
  }
}
