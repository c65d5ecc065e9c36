/*
 * Connects NewLoginChangeActivity's layout to its fields using ButterKnife: it looks up each view
 * by id, casts it to the field's type and assigns it. The six clickable views each get a
 * debouncing listener that sends the tap to onViewClicked. unbind reverses all of this by clearing
 * the fields and removing the listeners, and it may be called only once.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

/**
 * Keeps each clickable view in its own field so unbind can detach its listener after the target's
 * fields are cleared.
 */
public class NewLoginChangeActivity_ViewBinding implements Unbinder {
  private NewLoginChangeActivity target;

  private View ivEyesView;
  private View tvRegisterView;
  private View tvForgetPasswView;
  private View tvLoginView;
  private View ivCheckView;
  private View tvAgreementView;

  public NewLoginChangeActivity_ViewBinding(NewLoginChangeActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginChangeActivity_ViewBinding(final NewLoginChangeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.edCompanyId = Utils.findRequiredViewAsType(source, R.id.ed_company_id, "field 'edCompanyId'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPassw = Utils.findRequiredViewAsType(source, R.id.ed_passw, "field 'edPassw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one is handled,
    // so one double tap on login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_passw, "field 'tvForgetPassw' and method 'onViewClicked'");
    target.tvForgetPassw = Utils.castView(view, R.id.tv_forget_passw, "field 'tvForgetPassw'", TextView.class);
    tvForgetPasswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginChangeActivity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCompanyId = null;
    target.edPhone = null;
    target.edPassw = null;
    target.ivEyes = null;
    target.tvRegister = null;
    target.tvForgetPassw = null;
    target.tvLogin = null;
    target.ivCheck = null;
    target.tvAgreement = null;

    // Removing the listeners lets the views stop pointing at the activity after unbinding.
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswView.setOnClickListener(null);
    tvForgetPasswView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
