/*
 * Lets the user reset a password using a phone number and an SMS verification code. Tapping the
 * code button checks the phone number, starts CodeTimerService and asks the presenter for a code.
 * The service intent's action and the receiver's filter share the CODE action, and broadcasts with
 * that action set the code button's enabled state, text and background. Tapping submit validates
 * the inputs and sends the MD5 hash of the new password. A successful reset clears the stored user
 * preferences and closes the screen; onDestroy stops the service and unregisters the receiver that
 * initView registered.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.service.CodeTimerService;
import com.prilavik.opchangegou.ui.classification.bean.ForgotPasswordBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.ForgotPasswordContract;
import com.prilavik.opchangegou.ui.persion.model.ForgotPasswordModel;
import com.prilavik.opchangegou.ui.classification.presenter.ForgotPasswordPresenter;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.Md5Security;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

/**
 * mPresenter and mModel are not declared here, so they come from BaseActivity, which is
 * parameterised with this presenter and model type.
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter, ForgotPasswordModel> implements ForgotPasswordContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_phone_sms)
    EditText edPhoneSms;
    @BindView(R.id.button_code)
    Button buttonCode;
    @BindView(R.id.ed_login)
    EditText edLogin;
    @BindView(R.id.ed_login2)
    EditText edLogin2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.ed_enterpriseCode)
    EditText edEnterpriseCode;
    @BindView(R.id.ll_enterpriseCode)
    LinearLayout llEnterpriseCode;
    /**
     * Holds the last trimmed phone input; both click branches overwrite it before using it.
     */
    private String phone;
    /**
     * The first of the two password entries; it must equal passward2 before anything is sent.
     */
    private String passward;
    private String position;
    private String returnCompanyId;
    /**
     * Holds the SMS verification code the user typed, not a phone number.
     */
    private String smsphone;
    /**
     * Built once in initTime and reused to start the timer in onViewClicked and to stop it in
     * onDestroy.
     */
    private Intent mCodeTimerServiceIntent;
    /**
     * Used both as the service intent's action and as the receiver's filter, so the two must stay
     * the same string.
     */
    public static final String CODE = "code";
    private String passward2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, which must happen before either request
        // method is called.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initIntent();
        // Runs during initView, so the service intent exists before any click can start it or
        // onDestroy can stop it.
        initTime();
    }

    private void initIntent() {
        position = getIntent().getStringExtra("position");
        returnCompanyId = getIntent().getStringExtra("returnCompanyId");
        ivBack.setVisibility(View.VISIBLE);
        // Both known positions hide the enterprise code row and differ only in the title; any
        // other value leaves the title and row as the layout defines them.
        if (position.equals("1")){
            tvTitle.setText("忘记密码");
            llEnterpriseCode.setVisibility(View.GONE);
        }else if (position.equals("2")){
            llEnterpriseCode.setVisibility(View.GONE);
            tvTitle.setText("修改密码");
        }


    }

    private void initTime() {
        /**启动服务  计时*/
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction(CODE);
        IntentFilter filter = new IntentFilter(CODE);
        // Registered once per activity instance; the matching unregisterReceiver call is in
        // onDestroy.
        registerReceiver(mCodeTimerReceiver, filter);
    }


    private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CODE.equals(intent.getAction())) {
                // If the extra is missing it defaults to false, so the button is disabled and
                // greyed.
                boolean is_enable = intent.getBooleanExtra("is_enable", false);
                String message = intent.getStringExtra("message");
                buttonCode.setEnabled(is_enable);
                buttonCode.setText(message);
                if (is_enable){
                    buttonCode.setBackgroundResource(R.drawable.text_background_border_pink);
                }else if (!is_enable){
                    buttonCode.setBackgroundResource(R.drawable.code_button_gray);
                }
            }

        }

    };

    @OnClick({R.id.iv_back, R.id.button_code, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button_code:
                phone = AppUtil.getNoEmptyString(edPhone.getText().toString().trim());

                // The number must have exactly 11 characters and also pass MobileUtils.isMobile;
                // both failures show the same toast.
                if (phone.length() == 11) {//输入号码
                    if (MobileUtils.isMobile(phone)) {
                        // Disabled at once so repeated taps cannot send more requests; only a
                        // timer broadcast with is_enable true turns it back on.
                        buttonCode.setEnabled(false);
                        startService(mCodeTimerServiceIntent);
                        AppUtil.getNoEmptyString(edEnterpriseCode.getText().toString().trim());
                        // The fixed arguments are passed through unchanged; the result arrives in
                        // returnSmsCodeBean.
                        mPresenter.requestSmsCodeBean("100015","15",phone,"3");
                    } else {
                        ToastUitl.showShort("请填写正确手机号");
                    }
                } else {
                    ToastUitl.showShort("请填写正确手机号");
                }

                break;
            case R.id.button:
                phone = AppUtil.getNoEmptyString(edPhone.getText().toString().trim());
                passward = AppUtil.getNoEmptyString(edLogin.getText().toString().trim());
                passward2 = AppUtil.getNoEmptyString(edLogin2.getText().toString().trim());
                smsphone = AppUtil.getNoEmptyString(edPhoneSms.getText().toString().trim());
                AppUtil.getNoEmptyString(edEnterpriseCode.getText().toString().trim());
                // Checks run in order (all fields non-empty, then a valid phone, then matching
                // passwords), so only the first failing check produces a toast.
                if (!"".equals(phone) && !"".equals(passward) && !"".equals(passward2) && !"".equals(smsphone)) {
                    if (phone.length() == 11 && MobileUtils.isMobile(phone.trim())) {
                        if (passward.equals(passward2)) {
                            // Only the MD5 hash of the new password is passed to the presenter,
                            // never the typed text.
                            String password = Md5Security.getMD5(passward);
                            mPresenter.requestForgotPasswordBean("3","100015", "15", phone, password, smsphone);

                        } else {
                            ToastUitl.showShort("请重新确认密码");
                        }

                    } else {
                        ToastUitl.showShort("请输入正确电话号码");
                    }

                } else {
                    ToastUitl.showShort("不能为空");
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止计时服务并注销广播
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
    }

    @Override
    public void returnForgotPasswordBean(ForgotPasswordBean bean) {
        if (bean.isFlag()){
            // Runs only when the flag is true: saved user data is cleared before the server's
            // message is shown and the screen closes.
            SPUtilsUser.clear(MyApplication.getInstance());
            ToastUitl.showShort(bean.getMessage());
            finish();
        }else {
            ToastUitl.showShort("修改密码失败");
        }

    }

    @Override
    public void returnSmsCodeBean(SmsCodeBean bean) {
        // A null result is ignored with no toast.
        if (bean!=null){
            if (bean.isFlag()){
                ToastUitl.showShort("发送成功");
            }else {
                ToastUitl.showShort("发送验证码失败");
            }
        }

    }

    /**
     * Errors and loading states produce no visible feedback on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
