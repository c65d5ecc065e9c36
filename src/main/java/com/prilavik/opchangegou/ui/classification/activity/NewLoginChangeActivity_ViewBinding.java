/*
 * Wires the login activity's fields to views in its layout and sends clicks on seven of them to
 * onViewClicked. The constructor looks up each view by id and fails if one is missing or has the
 * wrong type. It keeps the clickable views so their listeners can be removed later. unbind undoes
 * all of this, nulling the activity's fields and click listeners. It may be called only once per
 * instance.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class NewLoginChangeActivity_ViewBinding implements Unbinder {
  private NewLoginChangeActivity target;

  private View viewIvEyes;

  private View viewTvRegister;

  private View viewTvForgetPassw;

  private View viewTvLogin;

  private View viewIvCheck;

  private View viewTvAgreement;

  private View viewTvAgreementS;

  public NewLoginChangeActivity_ViewBinding(NewLoginChangeActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginChangeActivity_ViewBinding(final NewLoginChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.edCompanyId = Utils.findRequiredViewAsType(source, R.id.ed_company_id, "field 'edCompanyId'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPassw = Utils.findRequiredViewAsType(source, R.id.ed_passw, "field 'edPassw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    viewIvEyes = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled on the main thread, so rapid taps do not run onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_passw, "field 'tvForgetPassw' and method 'onViewClicked'");
    target.tvForgetPassw = Utils.castView(view, R.id.tv_forget_passw, "field 'tvForgetPassw'", TextView.class);
    viewTvForgetPassw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreementS, "field 'tvAgreementS' and method 'onViewClicked'");
    target.tvAgreementS = Utils.castView(view, R.id.tv_agreementS, "field 'tvAgreementS'", TextView.class);
    viewTvAgreementS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginChangeActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing fields
    // twice.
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
    target.tvAgreementS = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    viewIvEyes.setOnClickListener(null);
    viewIvEyes = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetPassw.setOnClickListener(null);
    viewTvForgetPassw = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvAgreementS.setOnClickListener(null);
    viewTvAgreementS = null;
  }
}
