/*
 * Connects NewPersonalFragment's fields to the views of its layout and wires their clicks, then
 * undoes both in unbind. The constructor finds each view by id in source, checks its type and
 * assigns it to the matching field of target. Fourteen clickable views also get a debouncing
 * listener that forwards to target.onViewClicked, and those views are kept in this object's own
 * fields so unbind can detach the listeners. unbind works once: it clears target first, and any
 * later call throws IllegalStateException.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;

public class NewPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what marks the bindings as
   * already cleared.
   */
  private NewPersonalFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener, even after the
   * fragment's own field has been nulled.
   */
  private View ivHeadView;
  private View tvUserDetailsView;
  private View llUserOrderView;
  private View llOrderNoPayView;
  private View llOrderNoSendView;
  private View llOrderIsSendView;
  private View llOrderNoEvaluationView;
  private View llOrderSalesView;
  private View ivCouponsView;
  private View llUserAddressView;
  private View llUserChangePasswView;
  private View llUserSwitchView;
  private View llUserServiceView;
  private View ivSetUpView;

  public NewPersonalFragment_ViewBinding(final NewPersonalFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener.
    View view;
    // findRequiredView throws if the id is not in source, and its message includes this
    // description, which names both the field and the click method so a missing view is easy to
    // trace.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView rejects a view that is not a CircleImageView, so a layout type mismatch fails
    // during binding rather than at first use.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open two screens. Every listener here forwards the
    // clicked view, whose id drives the switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view is found and cast in one step, and no extra reference is kept because no
    // listener needs removing.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_details, "field 'tvUserDetails' and method 'onViewClicked'");
    target.tvUserDetails = Utils.castView(view, R.id.tv_user_details, "field 'tvUserDetails'", TextView.class);
    tvUserDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_order, "field 'llUserOrder' and method 'onViewClicked'");
    target.llUserOrder = Utils.castView(view, R.id.ll_user_order, "field 'llUserOrder'", LinearLayout.class);
    llUserOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_no_pay, "field 'llOrderNoPay' and method 'onViewClicked'");
    target.llOrderNoPay = Utils.castView(view, R.id.ll_order_no_pay, "field 'llOrderNoPay'", LinearLayout.class);
    llOrderNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_no_send, "field 'llOrderNoSend' and method 'onViewClicked'");
    target.llOrderNoSend = Utils.castView(view, R.id.ll_order_no_send, "field 'llOrderNoSend'", LinearLayout.class);
    llOrderNoSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_is_send, "field 'llOrderIsSend' and method 'onViewClicked'");
    target.llOrderIsSend = Utils.castView(view, R.id.ll_order_is_send, "field 'llOrderIsSend'", LinearLayout.class);
    llOrderIsSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_no_evaluation, "field 'llOrderNoEvaluation' and method 'onViewClicked'");
    target.llOrderNoEvaluation = Utils.castView(view, R.id.ll_order_no_evaluation, "field 'llOrderNoEvaluation'", LinearLayout.class);
    llOrderNoEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_sales, "field 'llOrderSales' and method 'onViewClicked'");
    target.llOrderSales = Utils.castView(view, R.id.ll_order_sales, "field 'llOrderSales'", LinearLayout.class);
    llOrderSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon image gets a listener like the rows do, even though onViewClicked takes no action
    // for its id.
    view = Utils.findRequiredView(source, R.id.iv_coupons, "field 'ivCoupons' and method 'onViewClicked'");
    target.ivCoupons = Utils.castView(view, R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
    ivCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_address, "field 'llUserAddress' and method 'onViewClicked'");
    target.llUserAddress = Utils.castView(view, R.id.ll_user_address, "field 'llUserAddress'", LinearLayout.class);
    llUserAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_change_passw, "field 'llUserChangePassw' and method 'onViewClicked'");
    target.llUserChangePassw = Utils.castView(view, R.id.ll_user_change_passw, "field 'llUserChangePassw'", LinearLayout.class);
    llUserChangePasswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_switch, "field 'llUserSwitch' and method 'onViewClicked'");
    target.llUserSwitch = Utils.castView(view, R.id.ll_user_switch, "field 'llUserSwitch'", LinearLayout.class);
    llUserSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_service, "field 'llUserService' and method 'onViewClicked'");
    target.llUserService = Utils.castView(view, R.id.ll_user_service, "field 'llUserService'", LinearLayout.class);
    llUserServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_up, "field 'ivSetUp' and method 'onViewClicked'");
    target.ivSetUp = Utils.castView(view, R.id.iv_set_up, "field 'ivSetUp'", ImageView.class);
    ivSetUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are display-only. ivBack gets no listener here, so tapping the back icon
    // does nothing through this binding.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewPersonalFragment target = this.target;
    // A second unbind would otherwise try to null fields of a fragment that is no longer tracked,
    // and to call setOnClickListener on view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the guard above holds even if the fragment is later
    // rebound with a new binding object.
    this.target = null;

    // Dropping the fragment's references to the destroyed view hierarchy lets those views be
    // collected while the fragment instance lives on.
    target.ivHead = null;
    target.tvUserName = null;
    target.tvUserDetails = null;
    target.llUserOrder = null;
    target.llOrderNoPay = null;
    target.llOrderNoSend = null;
    target.llOrderIsSend = null;
    target.llOrderNoEvaluation = null;
    target.llOrderSales = null;
    target.ivCoupons = null;
    target.llUserAddress = null;
    target.llUserChangePassw = null;
    target.llUserSwitch = null;
    target.llUserService = null;
    target.ivSetUp = null;
    target.tvVersion = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.ivLine = null;

    // Each listener holds target, so removing them ensures that a view still alive elsewhere no
    // longer routes clicks into the fragment or keeps it reachable.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvUserDetailsView.setOnClickListener(null);
    tvUserDetailsView = null;
    llUserOrderView.setOnClickListener(null);
    llUserOrderView = null;
    llOrderNoPayView.setOnClickListener(null);
    llOrderNoPayView = null;
    llOrderNoSendView.setOnClickListener(null);
    llOrderNoSendView = null;
    llOrderIsSendView.setOnClickListener(null);
    llOrderIsSendView = null;
    llOrderNoEvaluationView.setOnClickListener(null);
    llOrderNoEvaluationView = null;
    llOrderSalesView.setOnClickListener(null);
    llOrderSalesView = null;
    ivCouponsView.setOnClickListener(null);
    ivCouponsView = null;
    llUserAddressView.setOnClickListener(null);
    llUserAddressView = null;
    llUserChangePasswView.setOnClickListener(null);
    llUserChangePasswView = null;
    llUserSwitchView.setOnClickListener(null);
    llUserSwitchView = null;
    llUserServiceView.setOnClickListener(null);
    llUserServiceView = null;
    ivSetUpView.setOnClickListener(null);
    ivSetUpView = null;
  }
}
