/*
 * Connects the register activity's layout to its fields and its single click handler. The
 * constructor looks up each view by id inside the source view, casts it and stores it on the
 * activity. For twelve of those views it also installs a debounced listener that forwards taps to
 * target.onViewClicked. The clickable views are kept in private fields of their own so that unbind
 * can detach their listeners after the activity's fields have been nulled. unbind may run only
 * once, since target doubles as the "still bound" marker.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class RegisterEnterpriseTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and later checks it, so a second unbind can
   * be detected.
   */
  private RegisterEnterpriseTwoActivity target;

  /**
   * This and the following View fields hold each clickable view apart from the activity's own
   * field, so unbind can still reach it to remove the listener.
   */
  private View ivBackView;

  private View buttonCodeView;

  private View ivEyesView;

  private View tvStoreAddressView;

  private View tvLicenseView;

  private View ivLicenseView;

  private View tvStoreLogoImageView;

  private View ivStoreLogoImageView;

  private View ivCheckView;

  private View tvNextView;

  private View tvAgreementView;

  private View tvAgreementSView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set when this runs, otherwise the required lookups below throw.
   */
  @UiThread
  public RegisterEnterpriseTwoActivity_ViewBinding(
      RegisterEnterpriseTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses source as the root, so every id must exist somewhere under it; the first
   * missing or wrongly typed view aborts the whole binding with an exception.
   */
  @UiThread
  public RegisterEnterpriseTwoActivity_ViewBinding(
      final RegisterEnterpriseTwoActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, which must be both cast into the activity's field
    // and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // only feeds that message, naming the field and handler concerned.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout and the field's
    // declared type must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view forwards to the same onViewClicked, so the activity has to tell them
    // apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; it is used for views that only need
    // a field and no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPhoneSms = Utils.findRequiredViewAsType(source, R.id.ed_phone_sms, "field 'edPhoneSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_code, "field 'buttonCode' and method 'onViewClicked'");
    target.buttonCode = Utils.castView(view, R.id.button_code, "field 'buttonCode'", TextView.class);
    buttonCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLogin = Utils.findRequiredViewAsType(source, R.id.ed_login, "field 'edLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edLogin2 is a second EditText with its own id, separate from edLogin bound above.
    target.edLogin2 = Utils.findRequiredViewAsType(source, R.id.ed_login2, "field 'edLogin2'", EditText.class);
    target.edStoreName = Utils.findRequiredViewAsType(source, R.id.ed_store_name, "field 'edStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    tvStoreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edStoreDetailedAddress = Utils.findRequiredViewAsType(source, R.id.ed_store_detailed_address, "field 'edStoreDetailedAddress'", EditText.class);
    target.edStorePersonalName = Utils.findRequiredViewAsType(source, R.id.ed_store_personal_name, "field 'edStorePersonalName'", EditText.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", EditText.class);
    target.edCompanyPersonalEmail = Utils.findRequiredViewAsType(source, R.id.ed_company_personal_email, "field 'edCompanyPersonalEmail'", EditText.class);
    target.edLicenseCode = Utils.findRequiredViewAsType(source, R.id.ed_license_code, "field 'edLicenseCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_license, "field 'tvLicense' and method 'onViewClicked'");
    target.tvLicense = Utils.castView(view, R.id.tv_license, "field 'tvLicense'", TextView.class);
    tvLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_logo_image, "field 'tvStoreLogoImage' and method 'onViewClicked'");
    target.tvStoreLogoImage = Utils.castView(view, R.id.tv_store_logo_image, "field 'tvStoreLogoImage'", TextView.class);
    tvStoreLogoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_logo_image, "field 'ivStoreLogoImage' and method 'onViewClicked'");
    target.ivStoreLogoImage = Utils.castView(view, R.id.iv_store_logo_image, "field 'ivStoreLogoImage'", ImageView.class);
    ivStoreLogoImageView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tPhone is an EditText under t_phone, separate from the TextView tvPhone bound from tv_phone.
    target.tPhone = Utils.findRequiredViewAsType(source, R.id.t_phone, "field 'tPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_agreementS is its own id, distinct from tv_agreement, though both end in the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_agreementS, "field 'tvAgreementS' and method 'onViewClicked'");
    target.tvAgreementS = Utils.castView(view, R.id.tv_agreementS, "field 'tvAgreementS'", TextView.class);
    tvAgreementSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local first so the field can be cleared at once while the local is still
   * used to null the activity's view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterEnterpriseTwoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 view fields on the activity so it no longer holds views from the bound layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.tvPhone = null;
    target.edPhoneSms = null;
    target.buttonCode = null;
    target.edLogin = null;
    target.ivEyes = null;
    target.edLogin2 = null;
    target.edStoreName = null;
    target.tvStoreAddress = null;
    target.edStoreDetailedAddress = null;
    target.edStorePersonalName = null;
    target.edCompanyName = null;
    target.edCompanyPersonalEmail = null;
    target.edLicenseCode = null;
    target.tvLicense = null;
    target.ivLicense = null;
    target.tvStoreLogoImage = null;
    target.ivStoreLogoImage = null;
    target.ivCheck = null;
    target.tvNext = null;
    target.tPhone = null;
    target.tvAgreement = null;
    target.tvAgreementS = null;

    // Removing the listener drops the anonymous class that captured target; nulling the field then
    // releases the view held by this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonCodeView.setOnClickListener(null);
    buttonCodeView = null;
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    tvStoreAddressView.setOnClickListener(null);
    tvStoreAddressView = null;
    tvLicenseView.setOnClickListener(null);
    tvLicenseView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    tvStoreLogoImageView.setOnClickListener(null);
    tvStoreLogoImageView = null;
    ivStoreLogoImageView.setOnClickListener(null);
    ivStoreLogoImageView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvAgreementSView.setOnClickListener(null);
    tvAgreementSView = null;
  }
}
