/*
 * Connects LoginActivity's annotated view fields to views in its layout. Clicks from the back,
 * enterprise login, register, forgot-password and employee login views go to the activity's
 * onViewClicked, which tells them apart by id. The constructor searches a root view for each id,
 * casts the view to the field's type and stores it on the activity. The five clickable views are
 * also kept here so unbind can detach their listeners. unbind may run only once and leaves every
 * bound field on the activity null.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding; unbind clears it and uses the null to detect a repeated
     * call.
     */
    private LoginActivity target;

    /**
     * One field per view that has a click listener, kept so unbind can remove the listeners after
     * it has already nulled the activity's fields.
     */
    private View viewa6e;
    private View viewd29;
    private View view0ac;
    private View view2aa;
    private View view3d2;

    /**
     * Searches from the window's decor view, so the ids are only found once the activity's content
     * view has been set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field and method from the description string,
        // if the id is missing under source; castView throws likewise if the view has the wrong
        // type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewa6e = view;
        // DebouncingOnClickListener drops a click that comes before the main thread has run again
        // after the previous click, so a quick double tap starts a login or opens a screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputLayoutName = Utils.findRequiredViewAsType(source, R.id.input_layout_name, "field 'inputLayoutName'", LinearLayout.class);
        target.inputLayoutPsw = Utils.findRequiredViewAsType(source, R.id.input_layout_psw, "field 'inputLayoutPsw'", LinearLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        // The field mainBtnLogin is bound to the main_enterprise_login id; the activity's
        // enterprise branch measures this view for its animation.
        view = Utils.findRequiredView(source, R.id.main_enterprise_login, "field 'mainBtnLogin' and method 'onViewClicked'");
        target.mainBtnLogin = Utils.castView(view, R.id.main_enterprise_login, "field 'mainBtnLogin'", TextView.class);
        viewd29 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // progress and mInputLayout are typed as plain View, so they are found without a cast and
        // any view type in the layout fits.
        target.progress = Utils.findRequiredView(source, R.id.layout_progress, "field 'progress'");
        target.mInputLayout = Utils.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
        target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
        target.loginPsw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_registered, "field 'loginRegistered' and method 'onViewClicked'");
        target.loginRegistered = Utils.castView(view, R.id.login_registered, "field 'loginRegistered'", TextView.class);
        view0ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forgot_psw, "field 'loginForgotPsw' and method 'onViewClicked'");
        target.loginForgotPsw = Utils.castView(view, R.id.login_forgot_psw, "field 'loginForgotPsw'", TextView.class);
        view2aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // enterpriseId must be an EditText; LoginActivity checks its text only for employee login.
        target.enterpriseId = Utils.findRequiredViewAsType(source, R.id.enterprise_Id, "field 'enterpriseId'", EditText.class);
        target.inputEnterpriseId = Utils.findRequiredViewAsType(source, R.id.input_enterprise_Id, "field 'inputEnterpriseId'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.main_employees_login, "field 'mainEmployeesLogin' and method 'onViewClicked'");
        target.mainEmployeesLogin = Utils.castView(view, R.id.main_employees_login, "field 'mainEmployeesLogin'", TextView.class);
        view3d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is cleared before any field is touched, so a second call throws here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.inputLayoutName = null;
        target.inputLayoutPsw = null;
        target.progressBar2 = null;
        target.mainBtnLogin = null;
        target.progress = null;
        target.mInputLayout = null;
        target.loginAccount = null;
        target.loginPsw = null;
        target.loginRegistered = null;
        target.loginForgotPsw = null;
        target.tvTitle = null;
        target.enterpriseId = null;
        target.inputEnterpriseId = null;
        target.mainEmployeesLogin = null;

        // Removing each listener releases the anonymous listeners, which hold the activity through
        // the captured target.
        viewa6e.setOnClickListener(null);
        viewa6e = null;
        viewd29.setOnClickListener(null);
        viewd29 = null;
        view0ac.setOnClickListener(null);
        view0ac = null;
        view2aa.setOnClickListener(null);
        view2aa = null;
        view3d2.setOnClickListener(null);
        view3d2 = null;
    }
}
