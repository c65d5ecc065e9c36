/*
 * Runs the personal sign-up form. It takes a company id, a store id and a phone number from the
 * launching intent, shows the phone, and collects a name, two passwords, an SMS code, an email, a
 * province/city/area choice and a street address. Tapping the code button starts a countdown
 * service and asks the presenter for an SMS code. Broadcasts with action CODE, caught by a
 * receiver registered in initView and unregistered in onDestroy, drive the button's text, state
 * and background. Submitting checks the fields in a fixed order and, if all pass, sends the data
 * to the presenter with the password MD5-hashed; results come back through returnSmsCodeBean and
 * returnRegisterBaen.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.service.CodeTimerService;
import com.prilavik.opchangegou.ui.persion.bean.RegisterBaen;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.persion.contract.RegisterContract;
import com.prilavik.opchangegou.ui.persion.model.RegisterModel;
import com.prilavik.opchangegou.ui.persion.presenter.RegisterPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.Md5Security;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

/**
 * 个人注册
 */
public class RegisterPersonalTwoActivity extends BaseActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View {
    /**
     * Filled by RegisterPersonalTwoActivity_ViewBinding, which looks up each id and casts it to
     * the field's type. Its unbind sets them back to null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_personal_name)
    EditText edPersonalName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_login)
    EditText edLogin;
    @BindView(R.id.ed_login2)
    EditText edLogin2;
    @BindView(R.id.ed_phone_sms)
    EditText edPhoneSms;
    @BindView(R.id.button_code)
    Button buttonCode;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tv_xie)
    TextView tvXie;
    @BindView(R.id.button)
    Button button;
    /**
     * Both ids come from the launching intent and must be non-empty before registration is sent.
     * The company id is also passed with every SMS code request.
     */
    private String returnCompanyId;//公司编号
    private String returnStoreId;//门店编号
    private String smsCode;
    private String password;
    private String password2;
    private String email;
    private String address;
    private String userName;
    private String telephone;
    /**
     * telephone1 is the intent value placed in tvPhone. telephone is read back from tvPhone,
     * trimmed, at submit time.
     */
    private String telephone1;
    /**
     * These three are set together, only by the picker callback, and the submit check needs all
     * three.
     */
    private String province;
    private String city;
    private String area;
    private String street;
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from the presenter appear as a short toast. showLoading and stopLoading above do
        // nothing.
        ToastUitl.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_personal_two;
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter. The SMS and registration requests in
        // onViewClicked both go through that presenter.
        mPresenter.setVM(this, mModel);
    }


    /**
     * Built once in initTime. It is reused to start the countdown on each code request and to stop
     * it in onDestroy.
     */
    private Intent mCodeTimerServiceIntent;
    /**
     * Used as the service intent's action and also as the receiver's filter action. onReceive
     * checks it again, so only intents carrying this action update the code button.
     */
    public static final String CODE = "codeP";

    @Override
    public void initView() {
        SetStatusBarColor();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("个人注册");
        // initIntent must run here, before any tap, because the SMS request and the submit both
        // read the ids it loads.
        initIntent();
        initTime();
    }

    private void initIntent() {
        returnCompanyId = getIntent().getStringExtra("returnCompanyId");
        returnStoreId = getIntent().getStringExtra("returnStoreId");
        telephone1 = getIntent().getStringExtra("telephone");
        tvPhone.setText(telephone1);

    }

    //初始化定时的东西
    private void initTime() {
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);//获取验证码用计时
        mCodeTimerServiceIntent.setAction(CODE);
        IntentFilter intentFilter = new IntentFilter(CODE);
        // Registered for the activity's lifetime; onDestroy pairs this call with
        // unregisterReceiver.
        registerReceiver(mCodeTimerReceiver, intentFilter);
    }

    @OnClick({R.id.iv_back, R.id.button_code, R.id.tv_store_address, R.id.tv_xie, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.button_code://验证码
                // A request goes out only if the shown number is exactly 11 characters long and
                // MobileUtils.isMobile accepts it. Either failure shows the same toast.
                phone = AppUtil.getNoEmptyString(tvPhone.getText().toString().trim());
                if (phone.length() == 11) {
                    boolean b = MobileUtils.isMobile(phone);
                    if (b) {
                        // Disabled before the request so a second tap cannot start another one.
                        // Only a broadcast with is_enable true turns it back on.
                        buttonCode.setEnabled(false);
                        startService(mCodeTimerServiceIntent);
                        mPresenter.requestSmsCodeBean("", returnCompanyId, phone, "1");

                    } else {
                        ToastUitl.showShort("请填写正确手机号");
                    }
                } else {
                    ToastUitl.showShort("请填写正确手机号");
                }
                break;
            case R.id.tv_store_address://省市区
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three indexes walk nested lists: options2Items is indexed by
                        // province then city, and options3Items by province, city and area. For
                        // indexes 2, 0, 1 the text shows the third province, its first city and
                        // that city's second area, joined by two spaces.
                        province = AddressUtil.options1Items.get(options1).getPickerViewText();
                        city = AddressUtil.options2Items.get(options1).get(options2);
                        area = AddressUtil.options3Items.get(options1).get(options2).get(options3);
                        String string = province + "  " + city + "  " + area;
                        tvStoreAddress.setText(string);

                    }
                }).build();
                // The picker reads AddressUtil's shared static lists, so they must be filled
                // before this tap.
                pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items, AddressUtil.options3Items);
                pvOptions.show();
                break;
            // Listed in @OnClick but does nothing when tapped.
            case R.id.tv_xie://协议


                break;
            case R.id.button://提交注册
                // Every input is re-read and trimmed on each submit, so edits made after a failed
                // attempt are picked up.
                telephone = AppUtil.getNoEmptyString(tvPhone.getText().toString().trim());
                password = AppUtil.getNoEmptyString(edLogin.getText().toString().trim());
                password2 = AppUtil.getNoEmptyString(edLogin2.getText().toString().trim());
                smsCode = AppUtil.getNoEmptyString(edPhoneSms.getText().toString().trim());
                email = AppUtil.getNoEmptyString(edEmail.getText().toString().trim());
                address = AppUtil.getNoEmptyString(edAddress.getText().toString().trim());
                userName = AppUtil.getNoEmptyString(edPersonalName.getText().toString().trim());
                // 省市区未选择时为 null
                if (!returnCompanyId.isEmpty() &&
                        !returnStoreId.isEmpty() &&
                        !smsCode.isEmpty() &&
                        !password.isEmpty() &&
                        !email.isEmpty() &&
                        !address.isEmpty() &&
                        !userName.isEmpty() &&
                        !telephone.isEmpty() &&
                        province != null && !province.isEmpty() &&
                        city != null && !city.isEmpty() &&
                        area != null && !area.isEmpty()
                ) {
                    // Checks run in order: required fields, then the agreement box, then the
                    // password match, and only the first failure is toasted. The confirmation
                    // field is not in the required list, but because password must be non-empty,
                    // an empty confirmation fails at the match step.
                    if (checkBox.isChecked()) {
                        if (password.equals(password2)) {
                            // Only the MD5 hash of the password is passed on to the presenter.
                            mPresenter.requestRegisterBaen("1", returnCompanyId, returnStoreId, smsCode, Md5Security.getMD5(password), userName, email, address, telephone, province, city, area);
                        } else {
                            ToastUitl.showShort("请设置密码保持一致！");
                        }
                    } else {
                        ToastUitl.showShort("请确认用户协议");
                    }
                } else {
                    ToastUitl.showShort("必填数据不能为空");
                }

                break;
        }
    }

    /**
     * Holds the number used for the last SMS code request. It is separate from telephone, which is
     * read at submit.
     */
    private String phone;//联系电话

    /**
     * Each broadcast carries is_enable and message. A missing is_enable counts as false, which
     * leaves the button disabled with the gray background.
     */
    private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CODE.equals(intent.getAction())) {
                boolean enable = intent.getBooleanExtra("is_enable", false);
                String text = intent.getStringExtra("message");
                buttonCode.setEnabled(enable);
                buttonCode.setText(text);
                if (enable) {
                    buttonCode.setBackgroundResource(R.drawable.text_background_border_pink);
                } else if (!enable) {
                    buttonCode.setBackgroundResource(R.drawable.code_button_gray);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown service started for code requests and unregisters the receiver added
        // in initTime.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
    }

    @Override
    public void returnRegisterBaen(RegisterBaen baen) {
        // Only a non-null result with flag true ends the flow: toast, open NewLoginActivity,
        // finish. Any other result leaves the form as it is, with no message.
        if (baen != null) {
            if (baen.isFlag()) {
                ToastUitl.showShort("恭喜你注册成功");
                startActivity(NewLoginActivity.class);
                finish();
            }
        }


    }

    @Override
    public void returnSmsCodeBean(SmsCodeBean bean) {
        // A false or null result shows nothing, and the code button stays under the control of the
        // countdown broadcasts.
        if (bean != null) {
            if (bean.isFlag()) {
                ToastUitl.showShort("验证码发送成功！");
            }
        }

    }
}
