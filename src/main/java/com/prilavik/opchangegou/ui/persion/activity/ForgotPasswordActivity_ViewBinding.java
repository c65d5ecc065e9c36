/*
 * Connects ForgotPasswordActivity's fields to views in its layout and sends clicks on the back,
 * send-code and submit views to onViewClicked. The constructor looks up each required view by ID
 * and casts it to the field's type. For the three clickable views, it also keeps the view and
 * attaches a listener that passes the tapped view to the activity. unbind undoes this: it nulls
 * every bound field, removes the three listeners and clears the target, so a second call throws.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it is the marker that stops the bindings from being cleared twice.
   */
  private ForgotPasswordActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackClickView;

  private View buttonCodeClickView;

  private View buttonClickView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the search root, so IDs are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error raised when the layout has no view with this ID.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view so onViewClicked
    // can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast; nothing else is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPhoneSms = Utils.findRequiredViewAsType(source, R.id.ed_phone_sms, "field 'edPhoneSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_code, "field 'buttonCode' and method 'onViewClicked'");
    target.buttonCode = Utils.castView(view, R.id.button_code, "field 'buttonCode'", Button.class);
    buttonCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLogin = Utils.findRequiredViewAsType(source, R.id.ed_login, "field 'edLogin'", EditText.class);
    target.edLogin2 = Utils.findRequiredViewAsType(source, R.id.ed_login2, "field 'edLogin2'", EditText.class);
    target.edEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.ed_enterpriseCode, "field 'edEnterpriseCode'", EditText.class);
    target.llEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.ll_enterpriseCode, "field 'llEnterpriseCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset, so the activity no longer holds these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.ivLine = null;
    target.edPhone = null;
    target.edPhoneSms = null;
    target.buttonCode = null;
    target.edLogin = null;
    target.edLogin2 = null;
    target.edEnterpriseCode = null;
    target.llEnterpriseCode = null;
    target.button = null;

    // Removing the listeners means the views no longer keep a reference back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    buttonCodeClickView.setOnClickListener(null);
    buttonCodeClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
