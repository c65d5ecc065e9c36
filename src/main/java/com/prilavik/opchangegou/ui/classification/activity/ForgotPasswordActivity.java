/*
 * Screen for resetting or changing a password using an SMS code. The "position" extra picks the
 * title and decides what happens after a successful save. Requesting a code checks the phone
 * number, disables the button, starts CodeTimerService and asks the presenter to send the SMS. The
 * service's broadcasts, caught by mCodeTimerReceiver, then drive the button's text, enabled state
 * and background. Saving checks all fields, requires the two passwords to match, and sends an MD5
 * digest through the presenter; the presenter answers via returnForgotPasswordBean or
 * returnSmsCodeBean. The receiver is registered in initView and released in onDestroy.
 */
package com.prilavik.opchangegou.ui.classification.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.service.CodeTimerService;
import com.prilavik.opchangegou.ui.classification.bean.ForgotPasswordBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.ForgotPasswordContract;
import com.prilavik.opchangegou.ui.classification.model.ForgotPasswordModel;
import com.prilavik.opchangegou.ui.classification.presenter.ForgotPasswordPresenter;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.Md5Security;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter, ForgotPasswordModel> implements ForgotPasswordContract.View {
    /**
     * Used as the action of the service intent and as the receiver's filter, so the broadcasts the
     * timer service sends must carry this same action.
     */
    public static final String CODE = "code";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_login)
    EditText edLogin;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ed_login2)
    EditText edLogin2;
    @BindView(R.id.ed_phone_sms)
    EditText edPhoneSms;
    @BindView(R.id.button_code)
    Button buttonCode;
    @BindView(R.id.ed_enterpriseCode)
    EditText edEnterpriseCode;
    @BindView(R.id.ll_enterpriseCode)
    LinearLayout llEnterpriseCode;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.zz)
    TextView zz;
    private String phone;
    private String passward;
    private String passward2;
    private String smsphone;
    /**
     * "1" or "2", copied from the launching intent; "2" also logs the user out after a successful
     * change.
     */
    private String position;
    private Intent mCodeTimerServiceIntent;

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and its model so the presenter can call the return
        // methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        // Registers the receiver before the user can tap the code button, so no timer broadcast
        // arrives before there is a receiver for it.
        initIntent();
        initTime();
    }

    private void initIntent() {
        // The launching intent must carry this extra, since equals is called on it directly. Both
        // "1" and "2" hide the enterprise code row and differ only in the title; any other value
        // leaves both as the layout defines them.
        position = getIntent().getStringExtra("position");
        ivBack.setVisibility(View.VISIBLE);
        if (position.equals("1")) {
            tvTitle.setText("忘记密码");
            llEnterpriseCode.setVisibility(View.GONE);
        } else if (position.equals("2")) {
            llEnterpriseCode.setVisibility(View.GONE);
            tvTitle.setText("修改密码");
        }
    }

    private void initTime() {
        // An explicit intent naming the service, so startService and stopService both address the
        // same service.
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction(CODE);
        IntentFilter intentFilter = new IntentFilter(CODE);
        registerReceiver(mCodeTimerReceiver, intentFilter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @OnClick({R.id.iv_back, R.id.button, R.id.button_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button_code:
                //获取验证码
                phone = AppUtil.getNoEmptyString(edPhone.getText().toString().trim());
                // A number must pass both checks: a 10-digit entry fails the length test before
                // MobileUtils is called, and no request is sent.
                if (phone.length() != 11 || !MobileUtils.isMobile(phone)) {
                    ToastUitl.showShort("请填写正确手机号");
                    return;
                }
                // Disabled at once so a second tap cannot fire before the service's first
                // broadcast, which then controls the button.
                buttonCode.setEnabled(false);
                startService(mCodeTimerServiceIntent);
                String enterpriseCode = AppUtil.getNoEmptyString(edEnterpriseCode.getText().toString().trim());
                // Sends three fixed values along with the phone number; the enterprise code read
                // above is not passed.
                mPresenter.requestSmsCodeBean("100015", "15", phone, "3");
                break;
            case R.id.button:
                //保存
                phone = AppUtil.getNoEmptyString(edPhone.getText().toString().trim());
                passward = AppUtil.getNoEmptyString(edLogin.getText().toString().trim());
                passward2 = AppUtil.getNoEmptyString(edLogin2.getText().toString().trim());
                smsphone = AppUtil.getNoEmptyString(edPhoneSms.getText().toString().trim());
                String enterpriseCode1 = AppUtil.getNoEmptyString(edEnterpriseCode.getText().toString().trim());
                // Checked after trimming: for example, a password made only of spaces becomes ""
                // here and is rejected.
                if ("".equals(phone) || "".equals(passward) || "".equals(passward2) || "".equals(smsphone)) {
                    ToastUitl.showShort("不能为空");
                    return;
                }
                if (phone.length() != 11 || !MobileUtils.isMobile(phone.trim())) {
                    ToastUitl.showShort("请输入正确电话号码");
                    return;
                }
                // An exact, case-sensitive comparison. Only the Md5Security digest of the password
                // goes to the presenter, never the plain text. The fixed values come in a
                // different order from the SMS call.
                if (passward.equals(passward2)) {
                    String md5 = Md5Security.getMD5(passward);
                    mPresenter.requestForgotPasswordBean("3", "100015", "15", phone, md5, smsphone);
                } else {
                    ToastUitl.showShort("请重新确认密码");
                }
                break;
        }
    }

    /**
     * Takes each timer broadcast and applies its is_enable flag (false if missing) and message to
     * the code button; enabled gets the pink border background, disabled the gray one.
     */
    private final BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any intent whose action is not CODE, even though the filter should already
            // exclude them.
            if (CODE.equals(intent.getAction())) {
                boolean is_enable = intent.getBooleanExtra("is_enable", false);
                String message = intent.getStringExtra("message");
                buttonCode.setEnabled(is_enable);
                buttonCode.setText(message);
                if (is_enable) {
                    buttonCode.setBackgroundResource(R.drawable.text_background_border_pink);
                } else {
                    buttonCode.setBackgroundResource(R.drawable.code_button_gray);
                }

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the service ends the countdown, and unregistering pairs with the registration
        // in initTime so the receiver does not outlive the activity.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
    }

    @Override
    public void returnForgotPasswordBean(ForgotPasswordBean forgotPasswordBean) {
        if (forgotPasswordBean.isFlag()) {
            // In change-password mode, a success clears the saved token, the user bean and
            // SPUtilsUser data, then opens NewLoginChangeActivity.
            if (position.equals("2")) {
                Toast.makeText(ForgotPasswordActivity.this, "修改成功，请从新登录", Toast.LENGTH_SHORT).show();
                SpUtils.getInstance(MyApplication.getInstance()).saveString("token", "");
                SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", "");
                SPUtilsUser.clear(MyApplication.getInstance());
                startActivity(NewLoginChangeActivity.class);
                // Relies on the static MainActivity.mainActivity being set whenever this screen
                // opens with position "2".
                MainActivity.mainActivity.finish();
            } else {
                Toast.makeText(ForgotPasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            }
            // Reached on success in both modes; a failure keeps the screen open so the user can
            // retry.
            finish();
        } else {
            // Appends the server's message to the failure text.
            ToastUitl.showShort("修改密码失败"+forgotPasswordBean.getMessage());
        }
    }

    @Override
    public void returnSmsCodeBean(SmsCodeBean s) {
        // A null result shows no toast at all; the code button still follows the timer broadcasts.
        if (s != null) {
            if (s.isFlag()) {
                ToastUitl.showShort("发送成功");
            } else {
                ToastUitl.showShort("发送验证码失败");
            }
        }
    }
}
