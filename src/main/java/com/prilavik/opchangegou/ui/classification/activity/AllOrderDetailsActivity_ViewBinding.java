/*
 * Binds AllOrderDetailsActivity's view fields and click handlers in ButterKnife style. The
 * constructor finds each view by id under a root view, casts it, and writes it straight into the
 * activity's package-private fields. It also attaches debounced click listeners to the back icon
 * and the goods row. unbind clears those fields and listeners and can run only once. Construction
 * must come after the activity's layout is set, since each lookup requires its view to exist.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class AllOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private AllOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View ivBackView;

  /**
   * Kept only so unbind can remove the click listener from the goods row.
   */
  private View llOrderGoodsView;

  public AllOrderDetailsActivity_ViewBinding(AllOrderDetailsActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderDetailsActivity_ViewBinding(final AllOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // ends up in that error message; here it names the field and both handler methods.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread, so a fast double tap triggers the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument overload runs first and does nothing; the View overload then runs its
        // back case and finishes the activity.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.tvOrderStatue = Utils.findRequiredViewAsType(source, R.id.tv_order_statue, "field 'tvOrderStatue'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_number, "field 'tvOrderGoodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_goods, "field 'llOrderGoods' and method 'onViewClicked'");
    target.llOrderGoods = Utils.castView(view, R.id.ll_order_goods, "field 'llOrderGoods'", LinearLayout.class);
    llOrderGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The goods row has only the View overload, whose switch opens the goods screen.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_all_money, "field 'tvOrderGoodsAllMoney'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvPayStatue = Utils.findRequiredViewAsType(source, R.id.tv_pay_statue, "field 'tvPayStatue'", TextView.class);
    target.llPayRecord = Utils.findRequiredViewAsType(source, R.id.ll_pay_record, "field 'llPayRecord'", LinearLayout.class);
    target.tvPayStatueTwo = Utils.findRequiredViewAsType(source, R.id.tv_pay_statue_two, "field 'tvPayStatueTwo'", TextView.class);
    target.tvPayStatueTwoMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_statue_two_money, "field 'tvPayStatueTwoMoney'", TextView.class);
    target.llPayRecordTwo = Utils.findRequiredViewAsType(source, R.id.ll_pay_record_two, "field 'llPayRecordTwo'", LinearLayout.class);
    target.tvSendWay = Utils.findRequiredViewAsType(source, R.id.tv_send_way, "field 'tvSendWay'", TextView.class);
    target.tvHandTime = Utils.findRequiredViewAsType(source, R.id.tv_hand_time, "field 'tvHandTime'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvInvoiceWay = Utils.findRequiredViewAsType(source, R.id.tv_invoice_way, "field 'tvInvoiceWay'", TextView.class);
    // No cast is needed, because the field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.tvOrderStatue = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderGoodsNumber = null;
    target.llOrderGoods = null;
    target.tvOrderMoney = null;
    target.tvOrderGoodsAllMoney = null;
    target.tvTax = null;
    target.tvPayStatue = null;
    target.llPayRecord = null;
    target.tvPayStatueTwo = null;
    target.tvPayStatueTwoMoney = null;
    target.llPayRecordTwo = null;
    target.tvSendWay = null;
    target.tvHandTime = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.tvNote = null;
    target.tvInvoiceWay = null;
    target.view = null;
    target.tvYh = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOrderGoodsView.setOnClickListener(null);
    llOrderGoodsView = null;
  }
}
