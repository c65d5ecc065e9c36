/*
 * Looks up the fourteen views of the layout and assigns them to the activity's fields. It connects
 * the five views listed in that activity's @OnClick annotation to onViewClicked. Those clickable
 * views are also kept in private fields so that unbind can detach their listeners after nulling
 * the activity's fields. unbind runs once, and a second call throws.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class RegisterPersonalTwoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is the signal that the binding has already been cleared.
     */
    private RegisterPersonalTwoActivity target;

    private View view2131296703;

    private View view2131296414;

    private View view2131297790;

    private View view2131297739;

    private View view2131296419;

    public RegisterPersonalTwoActivity_ViewBinding(RegisterPersonalTwoActivity target) {
        // Binds against the decor view, so the layout must be set before this runs or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterPersonalTwoActivity_ViewBinding(final RegisterPersonalTwoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, with a description naming the field and the handler. castView then
        // checks the view's class.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296703 = view;
        // Every listener forwards the clicked view to onViewClicked, whose switch on the id picks
        // the action. The debouncing listener filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edPersonalName = Utils.findRequiredViewAsType(source, R.id.ed_personal_name, "field 'edPersonalName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edLogin = Utils.findRequiredViewAsType(source, R.id.ed_login, "field 'edLogin'", EditText.class);
        target.edLogin2 = Utils.findRequiredViewAsType(source, R.id.ed_login2, "field 'edLogin2'", EditText.class);
        target.edPhoneSms = Utils.findRequiredViewAsType(source, R.id.ed_phone_sms, "field 'edPhoneSms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_code, "field 'buttonCode' and method 'onViewClicked'");
        // Cast to Button to match the activity's Button field. A different view class under
        // button_code makes binding throw.
        target.buttonCode = Utils.castView(view, R.id.button_code, "field 'buttonCode'", Button.class);
        view2131296414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
        target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        view2131297790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
        // The checkbox gets no click handler; submit only reads its checked state.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_xie, "field 'tvXie' and method 'onViewClicked'");
        target.tvXie = Utils.castView(view, R.id.tv_xie, "field 'tvXie'", TextView.class);
        view2131297739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Its click runs the submit validation in onViewClicked.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view2131296419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterPersonalTwoActivity target = this.target;
        // A second unbind throws here instead of calling setOnClickListener on view fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these fields gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.edPersonalName = null;
        target.tvPhone = null;
        target.edLogin = null;
        target.edLogin2 = null;
        target.edPhoneSms = null;
        target.buttonCode = null;
        target.edEmail = null;
        target.tvStoreAddress = null;
        target.edAddress = null;
        target.checkBox = null;
        target.tvXie = null;
        target.button = null;

        // The listeners capture the activity, so removing them drops the views' link back to it
        // before the view fields are cleared.
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
        view2131297790.setOnClickListener(null);
        view2131297790 = null;
        view2131297739.setOnClickListener(null);
        view2131297739 = null;
        view2131296419.setOnClickListener(null);
        view2131296419 = null;
    }
}
