/*
 * Looks up the views of the activity's layout, stores them in twenty-two fields of the target
 * activity, and sends clicks on ten of them to the activity's single onViewClicked handler. The
 * constructor does every lookup and cast up front, so a missing id or a view of the wrong class
 * fails at bind time rather than at first use. Each clickable view is also kept in a private field
 * here, because unbind still needs it to remove the listener after the target's own fields are
 * nulled. unbind may run only once: it clears the target, its fields and the listeners, and a
 * second call throws.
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

public class RegisterEnterpriseTwoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private RegisterEnterpriseTwoActivity target;

    /**
     * These ten View fields each hold one clickable view so that unbind can still reach it to
     * detach its listener. They match the ten listeners set in the constructor one for one.
     */
    private View view2131296703;

    private View view2131296414;

    private View view2131296520;

    private View view2131297790;

    private View view2131297399;

    private View view2131297396;

    private View view2131297388;

    private View view2131296485;

    private View view2131296522;

    private View view2131297698;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window. The
     * activity's content view must already be set, or the required lookups fail.
     */
    public RegisterEnterpriseTwoActivity_ViewBinding(RegisterEnterpriseTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterEnterpriseTwoActivity_ViewBinding(final RegisterEnterpriseTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and this description goes into the
        // message. The text names both the field and the handler that depend on the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout holds a
        // different class under this id.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Saved here because unbind nulls the target's ivBack before it removes listeners.
        view2131296703 = view;
        // The debouncing listener filters rapid repeat clicks. It then passes the clicked view on
        // so that onViewClicked can branch on its id. Every clickable view below uses the same
        // pattern and the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are found and cast in one step and are not kept here, since
        // unbind only has to null the target's field for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edPhoneSms = Utils.findRequiredViewAsType(source, R.id.ed_phone_sms, "field 'edPhoneSms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_code, "field 'buttonCode' and method 'onViewClicked'");
        // The code button is bound as a TextView, so the activity's field must accept a TextView
        // for this assignment to compile.
        target.buttonCode = Utils.castView(view, R.id.button_code, "field 'buttonCode'", TextView.class);
        view2131296414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edLogin = Utils.findRequiredViewAsType(source, R.id.ed_login, "field 'edLogin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
        target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edLogin2 = Utils.findRequiredViewAsType(source, R.id.ed_login2, "field 'edLogin2'", EditText.class);
        target.edStoreName = Utils.findRequiredViewAsType(source, R.id.ed_store_name, "field 'edStoreName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
        target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        view2131297790 = view;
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
        view2131297399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
        target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
        view2131297396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_logo_image, "field 'tvStoreLogoImage' and method 'onViewClicked'");
        target.tvStoreLogoImage = Utils.castView(view, R.id.tv_store_logo_image, "field 'tvStoreLogoImage'", TextView.class);
        view2131297388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_logo_image, "field 'ivStoreLogoImage' and method 'onViewClicked'");
        target.ivStoreLogoImage = Utils.castView(view, R.id.iv_store_logo_image, "field 'ivStoreLogoImage'", ImageView.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last binding. The order of lookups matters only for which missing view gets
        // reported, since the first failed lookup throws and stops the rest.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131297698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterEnterpriseTwoActivity target = this.target;
        // Guards against a second unbind. Without it, that call would run setOnClickListener on
        // view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer references the activity.
        this.target = null;

        // After this the activity's bound fields are null, so any later activity code that touches
        // them throws NullPointerException.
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

        // Each listener is removed before its view reference is dropped. The listeners capture the
        // activity, so this breaks the link from the views back to it.
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131297790.setOnClickListener(null);
        view2131297790 = null;
        view2131297399.setOnClickListener(null);
        view2131297399 = null;
        view2131297396.setOnClickListener(null);
        view2131297396 = null;
        view2131297388.setOnClickListener(null);
        view2131297388 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131297698.setOnClickListener(null);
        view2131297698 = null;
    }
}
