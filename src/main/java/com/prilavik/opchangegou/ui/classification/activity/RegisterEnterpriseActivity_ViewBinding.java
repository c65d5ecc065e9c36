/*
 * Connects RegisterEnterpriseActivity's view fields to the views in its layout and routes their
 * clicks. The constructor finds each id under the source view, checks its type and assigns it to
 * the matching field. For the eight clickable ids it also installs a listener that forwards to
 * onViewClicked and keeps that view. unbind then clears the fields and removes those listeners,
 * and it may run only once per binding.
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

public class RegisterEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that is how a second unbind is detected.
   */
  private RegisterEnterpriseActivity target;

  /**
   * These eight views are kept only so unbind can detach their click listeners.
   */
  private View ivBackClickedView;

  private View tvCodeClickedView;

  private View ivEyesClickedView;

  private View tvNextClickedView;

  private View tvHaveAccountClickedView;

  private View ivCheckClickedView;

  private View tvAgreementClickedView;

  private View tvAgreementSClickedView;

  public RegisterEnterpriseActivity_ViewBinding(RegisterEnterpriseActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterEnterpriseActivity_ViewBinding(final RegisterEnterpriseActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Confirms the found view is an ImageView before assigning it, naming the field on a type
    // mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display or take text are looked up and type-checked in one call, with no
    // click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.edCompanyId = Utils.findRequiredViewAsType(source, R.id.ed_company_id, "field 'edCompanyId'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // tv_code is both a field, enabled and disabled by the timer receiver, and a click source, so
    // it is stored and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPassw = Utils.findRequiredViewAsType(source, R.id.ed_passw, "field 'edPassw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    ivEyesClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPasswAgain = Utils.findRequiredViewAsType(source, R.id.ed_passw_again, "field 'edPasswAgain'", EditText.class);
    // tv_next sends the registration request through the same onViewClicked switch as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_account, "field 'tvHaveAccount' and method 'onViewClicked'");
    target.tvHaveAccount = Utils.castView(view, R.id.tv_have_account, "field 'tvHaveAccount'", TextView.class);
    tvHaveAccountClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreementS, "field 'tvAgreementS' and method 'onViewClicked'");
    target.tvAgreementS = Utils.castView(view, R.id.tv_agreementS, "field 'tvAgreementS'", TextView.class);
    tvAgreementSClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterEnterpriseActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.edCompanyId = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvCode = null;
    target.edPassw = null;
    target.ivEyes = null;
    target.edPasswAgain = null;
    target.tvNext = null;
    target.tvHaveAccount = null;
    target.ivCheck = null;
    target.tvAgreement = null;
    target.tvAgreementS = null;

    // Removing each listener drops the views' reference back to the activity through
    // onViewClicked.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    tvCodeClickedView.setOnClickListener(null);
    tvCodeClickedView = null;
    ivEyesClickedView.setOnClickListener(null);
    ivEyesClickedView = null;
    tvNextClickedView.setOnClickListener(null);
    tvNextClickedView = null;
    tvHaveAccountClickedView.setOnClickListener(null);
    tvHaveAccountClickedView = null;
    ivCheckClickedView.setOnClickListener(null);
    ivCheckClickedView = null;
    tvAgreementClickedView.setOnClickListener(null);
    tvAgreementClickedView = null;
    tvAgreementSClickedView.setOnClickListener(null);
    tvAgreementSClickedView = null;
  }
}
