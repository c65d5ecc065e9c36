/*
 * Connects UiOrderDetailsActivity to its order-detail layout: each named view is looked up,
 * checked for its class and stored in an activity field. The cancel-order, logistics, back, search
 * and again-order controls all send their clicks to the activity's one onViewClicked method, which
 * must tell them apart by view id. Most order values come as a pair, a TextView for the text and a
 * LinearLayout row around it. The binding must be built after the content view is set, and unbind
 * clears every field and listener once.
 */
package com.prilavik.opchangegou.newui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class UiOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private UiOrderDetailsActivity target;

  /**
   * Each view field keeps one clicked view for unbind: view7f0a051a holds tv_cancel_order,
   * view7f0a05a8 tv_query_the_logistics, view7f0a0262 iv_back, view7f0a05b0 tv_search and
   * view7f0a006c again_order.
   */
  private View view7f0a051a;

  private View view7f0a05a8;

  private View view7f0a0262;

  private View view7f0a05b0;

  private View view7f0a006c;

  /**
   * Searches the window's decor view, so it only works after setContentView; otherwise every
   * required lookup throws.
   */
  public UiOrderDetailsActivity_ViewBinding(UiOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException, with the quoted field description, if the id
   * is missing from source or the view is not of the expected class, so layout and field types
   * must stay in step.
   */
  public UiOrderDetailsActivity_ViewBinding(final UiOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Customer details: name, phone and address text, all inside the ll_order_user row.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.llOrderUser = Utils.findRequiredViewAsType(source, R.id.ll_order_user, "field 'llOrderUser'", LinearLayout.class);
    // Sending store, order number, order time and pickup time, each as a text view plus the row
    // layout that contains it.
    target.tvSendStore = Utils.findRequiredViewAsType(source, R.id.tv_send_store, "field 'tvSendStore'", TextView.class);
    target.llSendStore = Utils.findRequiredViewAsType(source, R.id.ll_send_store, "field 'llSendStore'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvPicUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pic_up_time, "field 'tvPicUpTime'", TextView.class);
    target.llPicUpTime = Utils.findRequiredViewAsType(source, R.id.ll_pic_up_time, "field 'llPicUpTime'", LinearLayout.class);
    // Amounts begin here; goods, freight, discounts and order total are each bound as a value
    // TextView and its LinearLayout row.
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.llGoodsMoney = Utils.findRequiredViewAsType(source, R.id.ll_goods_money, "field 'llGoodsMoney'", LinearLayout.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    target.llFreightMoney = Utils.findRequiredViewAsType(source, R.id.ll_freight_money, "field 'llFreightMoney'", LinearLayout.class);
    target.tvDiscountsMoney = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tvDiscountsMoney'", TextView.class);
    target.llDiscountsMoney = Utils.findRequiredViewAsType(source, R.id.ll_discounts_money, "field 'llDiscountsMoney'", LinearLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'llOrderMoney'", LinearLayout.class);
    // Payment breakdown follows the same text-plus-row pattern for integral, club card, club card
    // integral, coupons, alipay, weixin, balance and actual money.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvClubCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_club_card_money, "field 'tvClubCardMoney'", TextView.class);
    target.llClubCardMoney = Utils.findRequiredViewAsType(source, R.id.ll_club_card_money, "field 'llClubCardMoney'", LinearLayout.class);
    target.tvClubCardIntegralMoney = Utils.findRequiredViewAsType(source, R.id.tv_club_card_integral_money, "field 'tvClubCardIntegralMoney'", TextView.class);
    target.llClubCardIntegralMoney = Utils.findRequiredViewAsType(source, R.id.ll_club_card_integral_money, "field 'llClubCardIntegralMoney'", LinearLayout.class);
    target.tvCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupons_money, "field 'tvCouponsMoney'", TextView.class);
    target.llCouponsMoney = Utils.findRequiredViewAsType(source, R.id.ll_coupons_money, "field 'llCouponsMoney'", LinearLayout.class);
    target.tvAlipayMoney = Utils.findRequiredViewAsType(source, R.id.tv_alipay_money, "field 'tvAlipayMoney'", TextView.class);
    target.llAlipayMoney = Utils.findRequiredViewAsType(source, R.id.ll_alipay_money, "field 'llAlipayMoney'", LinearLayout.class);
    target.tvWeixinMoney = Utils.findRequiredViewAsType(source, R.id.tv_weixin_money, "field 'tvWeixinMoney'", TextView.class);
    target.llWeixinMoney = Utils.findRequiredViewAsType(source, R.id.ll_weixin_money, "field 'llWeixinMoney'", LinearLayout.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.llBalanceMoney = Utils.findRequiredViewAsType(source, R.id.ll_balance_money, "field 'llBalanceMoney'", LinearLayout.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.llActualMoney = Utils.findRequiredViewAsType(source, R.id.ll_actual_money, "field 'llActualMoney'", LinearLayout.class);
    // recycler is only bound here; it gets no layout manager or adapter from this class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // viewLine is stored as a plain View, so the untyped lookup is enough and no cast is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Clickable views are found untyped first so the same view can be cast into the field, kept in
    // a view field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f0a051a = view;
    // DebouncingOnClickListener drops further clicks on any view bound this way until its posted
    // re-enable runs, so a quick double tap on cancel calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_the_logistics, "field 'tvQueryTheLogistics' and method 'onViewClicked'");
    target.tvQueryTheLogistics = Utils.castView(view, R.id.tv_query_the_logistics, "field 'tvQueryTheLogistics'", TextView.class);
    view7f0a05a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBotton, textView4, llPayWay and sayContent are display-only and get no listener.
    target.llBotton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'llBotton'", LinearLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.sayContent = Utils.findRequiredViewAsType(source, R.id.say_content, "field 'sayContent'", TextView.class);
    // The back icon shares onViewClicked with the action buttons; the activity must check the view
    // id to close the screen.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tv_search is bound as a TextView but is clickable like the other controls.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // again_order is the last listener set; its view is kept in view7f0a006c so unbind can remove
    // it.
    view = Utils.findRequiredView(source, R.id.again_order, "field 'againOrder' and method 'onViewClicked'");
    target.againOrder = Utils.castView(view, R.id.again_order, "field 'againOrder'", TextView.class);
    view7f0a006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding, after which the activity's bound fields are all null.
   */
  @Override
  public void unbind() {
    UiOrderDetailsActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added there needs a matching
    // line here, or the activity keeps holding that view.
    target.tvOrderName = null;
    target.tvOrderPhone = null;
    target.tvOrderAddress = null;
    target.llOrderUser = null;
    target.tvSendStore = null;
    target.llSendStore = null;
    target.tvOrderNo = null;
    target.llOrderNo = null;
    target.tvOrderTime = null;
    target.llOrderTime = null;
    target.tvPicUpTime = null;
    target.llPicUpTime = null;
    target.tvGoodsMoney = null;
    target.llGoodsMoney = null;
    target.tvFreightMoney = null;
    target.llFreightMoney = null;
    target.tvDiscountsMoney = null;
    target.llDiscountsMoney = null;
    target.tvOrderMoney = null;
    target.llOrderMoney = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.tvClubCardMoney = null;
    target.llClubCardMoney = null;
    target.tvClubCardIntegralMoney = null;
    target.llClubCardIntegralMoney = null;
    target.tvCouponsMoney = null;
    target.llCouponsMoney = null;
    target.tvAlipayMoney = null;
    target.llAlipayMoney = null;
    target.tvWeixinMoney = null;
    target.llWeixinMoney = null;
    target.tvBalanceMoney = null;
    target.llBalanceMoney = null;
    target.tvActualMoney = null;
    target.llActualMoney = null;
    target.recycler = null;
    target.viewLine = null;
    target.tvCancelOrder = null;
    target.tvQueryTheLogistics = null;
    target.llBotton = null;
    target.textView4 = null;
    target.llPayWay = null;
    target.sayContent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.againOrder = null;

    // Listeners are removed through the kept view fields, because the activity's own fields were
    // nulled just above.
    view7f0a051a.setOnClickListener(null);
    view7f0a051a = null;
    view7f0a05a8.setOnClickListener(null);
    view7f0a05a8 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
  }
}
