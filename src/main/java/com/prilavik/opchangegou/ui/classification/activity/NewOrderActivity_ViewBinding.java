/*
 * Wires the order-form layout to NewOrderActivity: it looks up each view by id, stores it in the
 * activity's field, and attaches a click handler to the tappable ones. Both constructors do all
 * lookups straight away, and a missing or wrongly typed view throws an exception before the
 * activity can use any field. Every tappable view sends its clicks to the same
 * target.onViewClicked(View), so that method has to tell the views apart by id. unbind reverses
 * the work and can be called only once per instance.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

/**
 * Holds the activity and the tappable views between construction and unbind, because unbind needs
 * both to clear references and detach listeners.
 */
public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private NewOrderActivity target;

  /**
   * Each field in this group keeps one view that got a click listener. unbind uses them to remove
   * those listeners without looking the views up again.
   */
  private View ivBackView;
  private View tvDeliveryView;
  private View tvInviteView;
  private View tvChangeAddressView;
  private View llChangeAddressView;
  private View llChangeInviteView;
  private View llCouponsView;
  private View tvInviteDateView;
  private View tvInviteTimeView;
  private View tvDeliveryDataView;
  private View tvDeliveryTimeView;
  private View tvOrderSubmitView;

  /**
   * Uses the window's decor view as the search root, so it only finds the ids once the activity's
   * content view has been set.
   */
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field in its message, if the id is
   * missing under source or the view is not the expected class. A layout change that removes or
   * retypes any of these ids therefore fails here.
   */
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    View view;
    // Tappable views are found once as plain View, cast for the field, and kept in the matching
    // field so the same instance can be detached later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one's posted re-enable has run, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not stored here, so unbind
    // only has to null the activity's field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewDelivery and viewInvite stay plain View fields with no cast, so any view class under
    // these ids is accepted.
    target.viewDelivery = Utils.findRequiredView(source, R.id.view_delivery, "field 'viewDelivery'");
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewInvite = Utils.findRequiredView(source, R.id.view_invite, "field 'viewInvite'");
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.llVlet = Utils.findRequiredViewAsType(source, R.id.ll_vlet, "field 'llVlet'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.llHaveAddress = Utils.findRequiredViewAsType(source, R.id.ll_have_address, "field 'llHaveAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'tvChangeAddress' and method 'onViewClicked'");
    target.tvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    tvChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_address, "field 'llChangeAddress' and method 'onViewClicked'");
    target.llChangeAddress = Utils.castView(view, R.id.ll_change_address, "field 'llChangeAddress'", LinearLayout.class);
    llChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteStoreName = Utils.findRequiredViewAsType(source, R.id.tv_invite_store_name, "field 'tvInviteStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_invite, "field 'llChangeInvite' and method 'onViewClicked'");
    target.llChangeInvite = Utils.castView(view, R.id.ll_change_invite, "field 'llChangeInvite'", LinearLayout.class);
    llChangeInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerView fields are bound here only. Their adapters and layout managers are set
    // elsewhere.
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_date, "field 'tvInviteDate' and method 'onViewClicked'");
    target.tvInviteDate = Utils.castView(view, R.id.tv_invite_date, "field 'tvInviteDate'", TextView.class);
    tvInviteDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_time, "field 'tvInviteTime' and method 'onViewClicked'");
    target.tvInviteTime = Utils.castView(view, R.id.tv_invite_time, "field 'tvInviteTime'", TextView.class);
    tvInviteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_data, "field 'tvDeliveryData' and method 'onViewClicked'");
    target.tvDeliveryData = Utils.castView(view, R.id.tv_delivery_data, "field 'tvDeliveryData'", TextView.class);
    tvDeliveryDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    tvDeliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.payWayRecycler = Utils.findRequiredViewAsType(source, R.id.pay_way_recycler, "field 'payWayRecycler'", RecyclerView.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'edMessage'", EditText.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvGoodsAllNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_num, "field 'tvGoodsAllNum'", TextView.class);
    target.tvGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'", TextView.class);
    target.tvOrderMoeny = Utils.findRequiredViewAsType(source, R.id.tv_order_moeny, "field 'tvOrderMoeny'", TextView.class);
    // The submit button goes through the same shared onViewClicked as the other tappable views, so
    // submission depends on that method's id dispatch.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onViewClicked'");
    target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
    tvOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteData = Utils.findRequiredViewAsType(source, R.id.ll_invite_data, "field 'llInviteData'", LinearLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  /**
   * Clears every field this binding set on the activity and detaches every listener it added.
   */
  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second call finds target already null and throws rather than failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as spent even if a later step throws.
    this.target = null;

    // The fields are nulled so the activity no longer points at views from a layout that is going
    // away.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.tvDelivery = null;
    target.viewDelivery = null;
    target.tvInvite = null;
    target.viewInvite = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerAddress = null;
    target.llVlet = null;
    target.tvUserName = null;
    target.tvUserAddress = null;
    target.llHaveAddress = null;
    target.tvChangeAddress = null;
    target.llChangeAddress = null;
    target.tvInviteStoreName = null;
    target.llChangeInvite = null;
    target.goodsRecycler = null;
    target.tvCoupons = null;
    target.llCoupons = null;
    target.tvInviteDate = null;
    target.tvInviteTime = null;
    target.llInvite = null;
    target.tvDeliveryData = null;
    target.tvDeliveryTime = null;
    target.llDelivery = null;
    target.payWayRecycler = null;
    target.edMessage = null;
    target.tvFreight = null;
    target.tvGoodsAllNum = null;
    target.tvGoodsAllMoney = null;
    target.tvOrderMoeny = null;
    target.tvOrderSubmit = null;
    target.llInviteData = null;
    target.ivLine = null;

    // Each anonymous listener holds the final target parameter. Removing the listeners breaks the
    // path from these views back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvChangeAddressView.setOnClickListener(null);
    tvChangeAddressView = null;
    llChangeAddressView.setOnClickListener(null);
    llChangeAddressView = null;
    llChangeInviteView.setOnClickListener(null);
    llChangeInviteView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    tvInviteDateView.setOnClickListener(null);
    tvInviteDateView = null;
    tvInviteTimeView.setOnClickListener(null);
    tvInviteTimeView = null;
    tvDeliveryDataView.setOnClickListener(null);
    tvDeliveryDataView = null;
    tvDeliveryTimeView.setOnClickListener(null);
    tvDeliveryTimeView = null;
    tvOrderSubmitView.setOnClickListener(null);
    tvOrderSubmitView = null;
  }
}
