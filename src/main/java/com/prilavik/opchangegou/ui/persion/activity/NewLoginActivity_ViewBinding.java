/*
 * Connects the login activity to its layout: the constructor looks up twelve views by id and casts
 * them into the activity's fields. For six of those views it installs click listeners that all
 * call onViewClicked. Each clickable view is also kept in a field so that unbind can later remove
 * its listener. unbind clears the fields and listeners and may run only once per binding.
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
 * Implements Unbinder; target becomes null after the first unbind, which is how a second call is
 * detected.
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  /**
   * Clickable views are held here only so that unbind can detach their listeners.
   */
  private View mainEnterpriseLoginView;
  private View mainEmployeesLoginView;
  private View tvEnterpriseView;
  private View tvEmployeesView;
  private View ivBackView;
  private View tvCustomerView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole activity layout.
   */
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is absent or the view has
    // another type, instead of leaving the field null.
    target.enterpriseId = Utils.findRequiredViewAsType(source, R.id.enterprise_Id, "field 'enterpriseId'", EditText.class);
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
    target.loginPsw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPsw'", EditText.class);
    // For clickable views the plain view is found first and then cast, so that the same View
    // object can receive the listener.
    view = Utils.findRequiredView(source, R.id.main_enterprise_login, "field 'mainEnterpriseLogin' and method 'onViewClicked'");
    target.mainEnterpriseLogin = Utils.castView(view, R.id.main_enterprise_login, "field 'mainEnterpriseLogin'", TextView.class);
    mainEnterpriseLoginView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_employees_login, "field 'mainEmployeesLogin' and method 'onViewClicked'");
    target.mainEmployeesLogin = Utils.castView(view, R.id.main_employees_login, "field 'mainEmployeesLogin'", TextView.class);
    mainEmployeesLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTriangleOne = Utils.findRequiredViewAsType(source, R.id.iv_triangle_one, "field 'ivTriangleOne'", ImageView.class);
    target.ivTriangleTwo = Utils.findRequiredViewAsType(source, R.id.iv_triangle_two, "field 'ivTriangleTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onViewClicked'");
    target.tvEnterprise = Utils.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    tvEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_employees, "field 'tvEmployees' and method 'onViewClicked'");
    target.tvEmployees = Utils.castView(view, R.id.tv_employees, "field 'tvEmployees'", TextView.class);
    tvEmployeesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCustomerOne has no click handler, so it is bound like the other plain fields.
    target.ivCustomerOne = Utils.findRequiredViewAsType(source, R.id.iv_customer_one, "field 'ivCustomerOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, marking the binding as released.
    this.target = null;

    // The view fields are nulled so the activity keeps no references into the layout after
    // unbinding.
    target.enterpriseId = null;
    target.loginAccount = null;
    target.loginPsw = null;
    target.mainEnterpriseLogin = null;
    target.mainEmployeesLogin = null;
    target.ivTriangleOne = null;
    target.ivTriangleTwo = null;
    target.tvEnterprise = null;
    target.tvEmployees = null;
    target.ivBack = null;
    target.ivCustomerOne = null;
    target.tvCustomer = null;

    // Removing each listener also drops the anonymous listener object that refers to the activity.
    mainEnterpriseLoginView.setOnClickListener(null);
    mainEnterpriseLoginView = null;
    mainEmployeesLoginView.setOnClickListener(null);
    mainEmployeesLoginView = null;
    tvEnterpriseView.setOnClickListener(null);
    tvEnterpriseView = null;
    tvEmployeesView.setOnClickListener(null);
    tvEmployeesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
  }
}
