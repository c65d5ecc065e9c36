/*
 * Wires OneClickPayActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, stores it in the activity's field and, for the
 * clickable views, attaches a listener that forwards to target.onClick, which switches on the view
 * id. The clickable views are also kept here so that unbind can detach their listeners and clear
 * every field. Unbinding more than once is rejected.
 */
package com.prilavik.opchangegou.newui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class OneClickPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which doubles as the already-unbound marker.
   */
  private OneClickPayActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;
  private View wxLinView;
  private View zfbLinView;
  private View zfView;
  private View zfContentView;
  private View freeUseView;
  private View currencyLinView;

  public OneClickPayActivity_ViewBinding(OneClickPayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups fail with an exception naming the field when an id is missing from the layout or the
   * view has the wrong type, so a layout change that drops one of these ids breaks the screen at
   * bind time.
   */
  public OneClickPayActivity_ViewBinding(final OneClickPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which helps
    // keep a double tap on the pay button from sending two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", AppCompatTextView.class);
    target.wxStatus = Utils.findRequiredViewAsType(source, R.id.wx_status, "field 'wxStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx_lin, "field 'wxLin' and method 'onClick'");
    target.wxLin = Utils.castView(view, R.id.wx_lin, "field 'wxLin'", LinearLayoutCompat.class);
    wxLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zfbStatus = Utils.findRequiredViewAsType(source, R.id.zfb_status, "field 'zfbStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zfb_lin, "field 'zfbLin' and method 'onClick'");
    target.zfbLin = Utils.castView(view, R.id.zfb_lin, "field 'zfbLin'", LinearLayoutCompat.class);
    zfbLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zf, "field 'zf' and method 'onClick'");
    target.zf = Utils.castView(view, R.id.zf, "field 'zf'", ImageView.class);
    zfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zf_content, "field 'zfContent' and method 'onClick'");
    target.zfContent = Utils.castView(view, R.id.zf_content, "field 'zfContent'", AppCompatTextView.class);
    zfContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zfLin = Utils.findRequiredViewAsType(source, R.id.zf_lin, "field 'zfLin'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.freeUse, "field 'freeUse' and method 'onClick'");
    target.freeUse = Utils.castView(view, R.id.freeUse, "field 'freeUse'", LinearLayoutCompat.class);
    freeUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeContent = Utils.findRequiredViewAsType(source, R.id.time_content, "field 'timeContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.currency_lin, "field 'currencyLin' and method 'onClick'");
    target.currencyLin = Utils.castView(view, R.id.currency_lin, "field 'currencyLin'", LinearLayoutCompat.class);
    currencyLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currencyStatus = Utils.findRequiredViewAsType(source, R.id.currency_status, "field 'currencyStatus'", ImageView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", AppCompatTextView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OneClickPayActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves every view reference in the activity null, so any access after
    // unbind fails fast.
    target.ivBack = null;
    target.tvTitle = null;
    target.name = null;
    target.price = null;
    target.oldPrice = null;
    target.wxStatus = null;
    target.wxLin = null;
    target.zfbStatus = null;
    target.zfbLin = null;
    target.zf = null;
    target.zfContent = null;
    target.zfLin = null;
    target.freeUse = null;
    target.timeContent = null;
    target.currencyLin = null;
    target.currencyStatus = null;
    target.scoreTxt = null;
    target.moneyIcon = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    wxLinView.setOnClickListener(null);
    wxLinView = null;
    zfbLinView.setOnClickListener(null);
    zfbLinView = null;
    zfView.setOnClickListener(null);
    zfView = null;
    zfContentView.setOnClickListener(null);
    zfContentView = null;
    freeUseView.setOnClickListener(null);
    freeUseView = null;
    currencyLinView.setOnClickListener(null);
    currencyLinView = null;
  }
}
