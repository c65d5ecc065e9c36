/*
 * Runs the first step of customer registration: the phone number, the SMS code button, and
 * agreement consent. Tapping the code button checks the phone number, disables the button, starts
 * CodeTimerService and asks the presenter to send a code. A receiver for action CODE then applies
 * each broadcast's is_enable and message extras to the button. Tapping next requires the agreement
 * box to be ticked and the phone to be non-empty, then sends the phone with the fixed company id
 * "100015". A successful reply opens RegisterEnterpriseTwoActivity. The receiver is registered in
 * initView and unregistered in onDestroy.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.PrivacyInforActivity;
import com.prilavik.opchangegou.service.CodeTimerService;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseOneBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseOneContract;
import com.prilavik.opchangegou.ui.classification.model.RegisterEOneModel;
import com.prilavik.opchangegou.ui.classification.presenter.RegisterEOnePresenter;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

//客户注册
public class RegisterEnterpriseActivity extends BaseActivity<RegisterEOnePresenter, RegisterEOneModel> implements RegisterEnterpriseriseOneContract.View {

    /**
     * Used both as the service intent's action and as the receiver's filter, so the countdown
     * broadcasts and the receiver stay matched.
     */
    public final static String CODE = "codeP";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.ed_company_id)
    EditText edCompanyId;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ed_passw)
    EditText edPassw;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.ed_passw_again)
    EditText edPasswAgain;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_have_account)
    TextView tvHaveAccount;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreementS)
    TextView tvAgreementS;

    /**
     * Holds the number the last SMS code was requested for.
     */
    private String phone;
    private Intent mCodeTimerServiceIntent;
    private String enterpriseCode;
    private int type = 1;
    /**
     * True while both password fields show plain text; the eye icon toggles it.
     */
    private boolean isEyes = false;
    private boolean isCheck = false;
    /**
     * Gates the next step; it changes only through the iv_check toggle.
     */
    private boolean isAgreement = false;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_enterprise;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("客户注册");
        // Must run before any tap on tv_code, because that tap starts the service with the intent
        // built here.
        initTime();
    }

    /**
     * A null reply does nothing; when the flag is false, the server's message is shown. On success
     * the ids are sent as strings, and the company id is the same fixed "100015" used in the
     * request.
     */
    @Override
    public void returnREOneBean(RegisterEnterpriseriseOneBean oneBean) {
        if (oneBean != null) {
            if (oneBean.isFlag()) {
                Intent intent = new Intent(this, RegisterEnterpriseTwoActivity.class);
                intent.putExtra("telephone", getEdPhone());
                intent.putExtra("returnCompanyId", oneBean.getReturnCompanyId() + "");
                intent.putExtra("returnStoreId", oneBean.getReturnStoreId() + "");
                intent.putExtra("companyId", "100015");
                startActivity(intent);
            } else {
                ToastUitl.showShort(oneBean.getMessage());
            }
        }
    }

    /**
     * The button is already disabled and the timer already running when this arrives, whether the
     * send succeeded or failed.
     */
    @Override
    public void returnSmsCodeBean(SmsCodeBean smsCodeBean) {
        if (smsCodeBean != null) {
            if (smsCodeBean.isFlag()) {
                ToastUitl.showShort(smsCodeBean.getMessage());
            } else {
                ToastUitl.showShort("发送验证码失败");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_have_account, R.id.tv_code, R.id.iv_eyes, R.id.iv_check, R.id.tv_agreement, R.id.tv_agreementS, R.id.tv_next})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Falls through, so "back" and "already have an account" both just close the screen.
            case R.id.iv_back: //返回
            case R.id.tv_have_account:
                finish();
                break;
            case R.id.tv_code: //发送验证码
                phone = AppUtil.getNoEmptyString(getEdPhone());
                // The number must be exactly 11 characters and pass MobileUtils.isMobile; a
                // 10-digit entry only shows a toast and starts no timer.
                if (phone.length() == 11 && MobileUtils.isMobile(phone)) {
                    // Disabled at once so repeated taps cannot request more codes until a
                    // broadcast re-enables it.
                    tvCode.setEnabled(false);
                    startService(mCodeTimerServiceIntent);
                    mPresenter.requestSmsCodeBean("", "", phone, "1");
                } else {
                    ToastUitl.showShort("请填写正确手机号");
                }
                break;
            case R.id.iv_eyes: //密码明文暗文
                // Switches both password fields together, between masked and visible text
                // variations, and swaps the eye icon to match.
                if (isEyes) { //暗文
                    ivEyes.setImageResource(R.mipmap.new_login_close_eyes);
                    edPassw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edPasswAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isEyes = false;
                } else {
                    ivEyes.setImageResource(R.mipmap.new_login_open_eyes);
                    edPassw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edPasswAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isEyes = true;
                }
                // Puts the cursor at the trimmed text's length in each field after the input type
                // changes.
                edPassw.setSelection(getEdPassw().length());
                edPasswAgain.setSelection(getEdPasswAgain().length());
                break;
            case R.id.iv_check: //协议
                if (isAgreement) {
                    isAgreement = false;
                    ivCheck.setImageResource(R.mipmap.select_with);
                } else {
                    isAgreement = true;
                    ivCheck.setImageResource(R.mipmap.select_red);
                }
                break;

            // The type extra tells PrivacyInforActivity which document is linked: 1 for the user
            // agreement, 2 for the privacy policy.
            case R.id.tv_agreement: //《用户协议》
                Intent intent;
                intent = new Intent();
                intent.setClass(view.getContext(), PrivacyInforActivity.class);
                intent.putExtra("type", 1);
                view.getContext().startActivity(intent);
                break;

            case R.id.tv_agreementS: //《隐私权政》
                Intent intent1;
                intent1 = new Intent();
                intent1.setClass(view.getContext(), PrivacyInforActivity.class);
                intent1.putExtra("type", 2);
                view.getContext().startActivity(intent1);
                break;

            case R.id.tv_next://下一步
                // Consent is checked first; the early return skips the phone check and the
                // request.
                if (!isAgreement) {
                    ToastUitl.showShort("请查看并勾选同意用户协议与隐私政策");
                    return;
                }
                // Only the phone is required here; the code and password fields are not read on
                // this path.
                if (!TextUtils.isEmpty(getEdPhone())) { //判断信息是否为空
                    mPresenter.requestREOneBean(getEdPhone(), "100015");
                } else {
                    ToastUitl.showShort("信息不能为空");
                }
                break;
        }
    }

    private void initTime() { //注册时间广播接收器
        // The action CODE set here is what onReceive compares against.
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction(CODE);
        IntentFilter intentFilterWaiMai = new IntentFilter(CODE);
        registerReceiver(mCodeTimerReceiver, intentFilterWaiMai);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initTime.
        unregisterReceiver(mCodeTimerReceiver);
    }

    /**
     * Updates the code button's enabled state, text and background from each CODE broadcast.
     */
    private final BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CODE.equals(intent.getAction())) {
                // A missing extra counts as disabled; the message text is applied as received.
                boolean isEnable = intent.getBooleanExtra("is_enable", false);
                String message = intent.getStringExtra("message");

                tvCode.setEnabled(isEnable);
                tvCode.setText(message);

                // Pink border when the button can be tapped again, gray while the countdown runs.
                if (isEnable) {
                    tvCode.setBackgroundResource(R.drawable.text_background_border_pink);
                } else {
                    tvCode.setBackgroundResource(R.drawable.code_button_gray);
                }
            }
        }
    };

    /**
     * Each getter returns the field's text with surrounding whitespace trimmed.
     */
    private String getEdCompanyId() {
        return edCompanyId.getText().toString().trim();
    }

    private String getEdPhone() {
        return edPhone.getText().toString().trim();
    }

    private String getEdCode() {
        return edCode.getText().toString().trim();
    }

    private String getEdPassw() {
        return edPassw.getText().toString().trim();
    }

    private String getEdPasswAgain() {
        return edPasswAgain.getText().toString().trim();
    }

    /**
     * Loading and error states are not shown on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
