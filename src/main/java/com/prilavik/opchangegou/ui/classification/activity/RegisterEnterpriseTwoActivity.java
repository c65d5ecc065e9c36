/*
 * Runs the second step of enterprise registration. It reads the phone number and the company and
 * store ids from the launching intent, and collects passwords, an SMS code, store and company
 * details and a picked province, city and area. Taps go through onViewClicked, which checks input
 * and calls the presenter; results come back through the contract callbacks returnSmsCodeBean,
 * returnRETwoBean and returnUpLoad. The SMS button's countdown is driven by CodeTimerService and
 * shown through a broadcast receiver registered in initView and unregistered in onDestroy. A photo
 * dialog is used for the business license and the store logo, with typePosition recording which
 * one is being chosen.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.PrivacyInforActivity;
import com.prilavik.opchangegou.service.CodeTimerService;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseTwoContract;
import com.prilavik.opchangegou.ui.classification.model.RegisterETwoModel;
import com.prilavik.opchangegou.ui.classification.presenter.RegisterETwoPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.PhotoDialog;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

import java.io.File;

public class RegisterEnterpriseTwoActivity extends BaseActivity<RegisterETwoPresenter, RegisterETwoModel>implements PhotoDialog.OnBottomMenuItemClickListener, RegisterEnterpriseriseTwoContract.View{

    @BindView(R.id.ed_login)
    EditText edLogin;
    @BindView(R.id.ed_login2)
    EditText edLogin2;
    @BindView(R.id.button_code)
    TextView buttonCode;
    @BindView(R.id.t_phone)
    EditText tPhone;
    @BindView(R.id.ed_phone_sms)
    EditText edPhoneSms;
    @BindView(R.id.ed_store_name)
    EditText edStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.ed_store_detailed_address)
    EditText edStoreDetailedAddress;
    @BindView(R.id.ed_store_personal_name)
    EditText edStorePersonalName;
    @BindView(R.id.ed_company_name)
    EditText edCompanyName;
    @BindView(R.id.ed_license_code)
    EditText edLicenseCode;
    @BindView(R.id.ed_company_personal_email)
    EditText edCompanyPersonalEmail;
    private String telephone;
    private String smsCode;
    private String password;
    private String password2;
    private String storeName;
    private String province;
    private String area;
    private String city;
    private String street;
    private String companyAddress;
    private String companyUserName;
    private String companyUserEmail;
    private String telephone1;
    private String businessLicense;
    private String codingOfBusinessLicense;
    private String companyName;
    private String storeLogoImage;//店铺logo
    private String returnCompanyId;
    private String returnStoreId;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.iv_license)//营业执照图片（详情图片）
            ImageView ivLicense;
    @BindView(R.id.tv_license)//营业执照图片（添加）
            TextView tvLicense;
    @BindView(R.id.iv_store_logo_image)//店铺logo图片（详情图片
            ImageView ivStoreLogoImage;
    @BindView(R.id.tv_store_logo_image)//店铺logo图片（添加
            TextView tvStoreLogoImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    /**
     * Starts false, meaning both password fields hide their text; the iv_eyes click flips it
     * together with the icon and the input types.
     */
    private boolean isEyes;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreementS)
    TextView tvAgreementS;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private String phone;
    private PhotoDialog photoDialog;
    /**
     * Built once when the activity is constructed, so it keeps the date string from
     * PhotoUtils.getStringToday() at that moment, with a leading slash and a .jpg suffix.
     */
    private String imageName = "/" + PhotoUtils.getStringToday() + ".jpg";
    private File tempFile;
    /**
     * Set to "1" before the photo dialog opens for the business license and to "2" for the store
     * logo; it starts at "0".
     */
    private String typePosition = "0";
    private boolean isCheck = true;
    /**
     * Toggled by the iv_check icon, and tv_next refuses to submit until it is true.
     */
    private boolean isAgreement = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown service and detaches the receiver that initTime registered, so no
        // countdown broadcasts reach buttonCode after the screen is gone.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {//xml的View
        return R.layout.activity_register_enterprise_two;
    }

    @Override
    public void initView() {//初始化界面
        tvTitle.setText("填写注册信息");
        ivCheck.setClickable(true);
        ivBack.setVisibility(View.VISIBLE);
        // tvPhone is later read back both for the SMS request and for the registration request, so
        // the number shown here is the one actually sent.
        tvPhone.setText(getIntent().getStringExtra("telephone"));
        returnCompanyId = getIntent().getStringExtra("returnCompanyId");
        returnStoreId = getIntent().getStringExtra("returnStoreId");
        ivLicense.setVisibility(View.GONE);//营业执照图片（详情图片）
        tvLicense.setVisibility(View.VISIBLE);//营业执照图片（添加）
        ivStoreLogoImage.setVisibility(View.GONE);//店铺logo图片（详情图片
        tvStoreLogoImage.setVisibility(View.VISIBLE);//店铺logo图片（添加
        // Registers the countdown receiver; onDestroy unregisters it, so the two calls must stay
        // paired.
        initTime();
    }

    private Intent mCodeTimerServiceIntent;
    public static final String CODE = "codeE";
    private CountDownTimer timer;

    /**
     * Prepares the service intent with action CODE and registers mCodeTimerReceiver for that same
     * action, so startService in the button_code click reuses this intent.
     */
    private void initTime() {
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction(CODE);

        IntentFilter mFilter = new IntentFilter(CODE);

        registerReceiver(mCodeTimerReceiver, mFilter);
    }

    /**
     * Mirrors the countdown onto buttonCode: the intent's is_enable flag sets enabled state and
     * background, and its message becomes the button text. For example, is_enable false with some
     * message disables the button, shows that text and uses the gray background.
     */
    private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String mAction = intent.getAction();

            if (CODE.equals(mAction)) {

                // A missing extra reads as false, which leaves the button disabled and gray.
                boolean mIsEnable = intent.getBooleanExtra("is_enable", false);

                String mMessage = intent.getStringExtra("message");

                buttonCode.setEnabled(mIsEnable);
                buttonCode.setText(mMessage);

                if (mIsEnable) {

                    buttonCode.setBackgroundResource(R.drawable.text_background_border_pink);

                } else {

                    buttonCode.setBackgroundResource(R.drawable.code_button_gray);
                }
            }
        }
    };


    private void initPhoto() {
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo_layout, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);
        // Dims the window behind the dialog to 0.6; poponDismissListener restores it to 1 when the
        // dialog closes, however it is dismissed.
        photoDialog.backgroundAlpha(0.6f);//0.0-1.0
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.iv_eyes, R.id.button_code, R.id.tv_store_address, R.id.tv_license, R.id.iv_license,
            R.id.iv_store_logo_image, R.id.tv_store_logo_image, R.id.iv_check, R.id.tv_agreement, R.id.tv_agreementS, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eyes:
                if (isEyes) {
                    ivEyes.setImageResource(R.mipmap.new_login_close_eyes);
                    edLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edLogin2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isEyes = false;
                } else {
                    ivEyes.setImageResource(R.mipmap.new_login_open_eyes);
                    edLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edLogin2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isEyes = true;
                }
                // Changing the input type can move the cursor, so it is put back at the trimmed
                // text length. For "abc  " that is position 3, before the trailing spaces.
                edLogin.setSelection(edLogin.getText().toString().trim().length());
                edLogin2.setSelection(edLogin2.getText().toString().trim().length());
                break;
            case R.id.button_code:
                phone = AppUtil.getNoEmptyString(tvPhone.getText().toString().trim());
                // Only an 11-character value that MobileUtils.isMobile accepts gets a code;
                // anything else shows a toast and leaves the button as it is.
                if (phone.length() == 11 && MobileUtils.isMobile(phone)) {
                    // Disabled before the service starts so a second tap cannot send another
                    // request; the receiver later turns it back on.
                    buttonCode.setEnabled(false);
                    startService(mCodeTimerServiceIntent);
                    mPresenter.requestSmsCodeBean("100015", returnCompanyId, phone, "1");
                } else {
                    ToastUitl.showShort("请填写正确手机号");
                }
                break;
            case R.id.tv_store_address:
                // The three picker positions index parallel lists: options2Items is indexed by
                // province, and options3Items by province and then city. For selections 2, 0, 1
                // the text is options1Items[2], options2Items[2][0] and options3Items[2][0][1],
                // joined by two spaces. Until this runs, province, city and area stay null.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = AddressUtil.options1Items.get(options1).getPickerViewText();
                        city = AddressUtil.options2Items.get(options1).get(options2);
                        area = AddressUtil.options3Items.get(options1).get(options2).get(options3);
                        String s = province + "  " + city + "  " + area;
                        tvStoreAddress.setText(s);
                    }
                }).build();
                pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items, AddressUtil.options3Items);
                pvOptions.show();
                break;
            case R.id.tv_license:
            case R.id.iv_license:
                // The license's image and text views share this branch, so a tap on either opens
                // the same dialog.
                typePosition = "1";
                initPhoto();
                break;
            case R.id.iv_store_logo_image:
            case R.id.tv_store_logo_image:
                typePosition = "2";
                initPhoto();
                break;
            case R.id.iv_check:
                // Switches both the flag and the icon, so the image always matches the state
                // tv_next checks.
                if (isAgreement) {
                    isAgreement = false;
                    ivCheck.setImageResource(R.mipmap.select_with);
                } else {
                    isAgreement = true;
                    ivCheck.setImageResource(R.mipmap.select_red);
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent();
                intent.setClass(view.getContext(), PrivacyInforActivity.class);
                // Both agreement links open PrivacyInforActivity and differ only in this type
                // extra, 1 here and 2 for tv_agreementS.
                intent.putExtra("type", 1);
                view.getContext().startActivity(intent);
                break;
            case R.id.tv_agreementS:
                Intent intent1 = new Intent();
                intent1.setClass(view.getContext(), PrivacyInforActivity.class);
                intent1.putExtra("type", 2);
                view.getContext().startActivity(intent1);
                break;
            case R.id.tv_next:
                // Checked before any field is read, so an unchecked box stops submission with no
                // other validation.
                if (!isAgreement) {
                    ToastUitl.showShort("请查看并勾选同意用户协议与隐私政策");
                    return;
                }
                telephone = AppUtil.getNoEmptyString(tvPhone.getText().toString().trim());
                password = AppUtil.getNoEmptyString(edLogin.getText().toString().trim());
                password2 = AppUtil.getNoEmptyString(edLogin2.getText().toString().trim());
                smsCode = AppUtil.getNoEmptyString(edPhoneSms.getText().toString().trim());
                storeName = AppUtil.getNoEmptyString(edStoreName.getText().toString().trim());
                companyName = AppUtil.getNoEmptyString(edCompanyName.getText().toString().trim());
                companyAddress = AppUtil.getNoEmptyString(edStoreDetailedAddress.getText().toString().trim());
                companyUserName = AppUtil.getNoEmptyString(edStorePersonalName.getText().toString().trim());
                // Unlike the other fields this one is not trimmed, so an empty field passes, while
                // any other value must be exactly 11 characters long, spaces included. "1380013"
                // (7 chars) is rejected.
                String referrerPhone = this.tPhone.getText().toString();
                if (!referrerPhone.equals("") && referrerPhone.length() != 11) {
                    ToastUitl.showShort("请输入正确的推荐人手机号");
                } else {
                    // Only the SMS code, the phone number and the password are required here.
                    // Other fields may be sent empty.
                    if (smsCode.isEmpty() || telephone.isEmpty() || password.isEmpty()) {
                        ToastUitl.showShort("必填数据不能为空");
                    } else {
                        if (isCheck) {
                            // Compares the trimmed passwords; a mismatch stops the request and
                            // shows a toast.
                            if (password.equals(password2)) {
                                // telephone and companyAddress are each passed twice, and the
                                // location goes in the order province, area, city; the presenter's
                                // parameter order must match this list.
                                mPresenter.requestRETwoBean(
                                        "100015", smsCode, password, telephone, "1", returnCompanyId, returnStoreId, telephone, storeName, province, area, city, companyAddress, companyUserName, companyName, companyAddress,referrerPhone);
                            } else {
                                ToastUitl.showShort("请设置密码保持一致！");
                            }
                        } else {
                            ToastUitl.showShort("请确认用户协议");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                // initPermission runs before the camera opens; the camera-permission outcome is
                // reported through onRequestPermissionsResult under request code 4.
                PhotoUtils.initPermission(this);
                PhotoUtils.openSysCamera(this);
                break;
            case R.id.tv_album:
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:
                photoDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //裁剪返回的图片
        if (requestCode == 3 && data != null) {
            PhotoUtils.cropPic(data.getData(), this, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // An empty grantResults array is treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUitl.showShort("用户授权相机权限");
                } else {
                    ToastUitl.showShort("用户拒绝相机权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void returnRETwoBean(RegisterEnterpriseriseTwoBean registerMailBoxBean) {
        // A null result is ignored; success is detected only by an exact match on the server's
        // message text, and any other message is shown as a toast.
        if (registerMailBoxBean != null) {
            if (registerMailBoxBean.getMessage().equals("注册成功！")) {
                // Opens the login screen and then finishes this one, so going back does not return
                // to the completed form.
                startActivity(NewLoginChangeActivity.class);
                ToastUitl.showShort("恭喜你注册成功，请等待审核通过");
                finish();
            } else {
                ToastUitl.showShort(registerMailBoxBean.getMessage());
            }
        }
    }

    /**
     * Errors and loading states reported by the presenter produce no visible change on this
     * screen.
     */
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
    public void returnUpLoad(UpLoadBean upLoadBean, int directionsOfPicture) {
        // Only the first URL in the list is kept: directionsOfPicture 1 stores it as
        // businessLicense, 2 as storeLogoImage, and any other value is ignored.
        if (upLoadBean != null && upLoadBean.getUrl() != null) {
            if (directionsOfPicture == 1) {
                businessLicense = upLoadBean.getUrl().get(0);
            }
            if (directionsOfPicture == 2) {
                storeLogoImage = upLoadBean.getUrl().get(0);
            }
        }
    }

    @Override
    public void returnSmsCodeBean(SmsCodeBean smsCodeBean) {
        if (smsCodeBean != null) {
            // When the flag is false or the bean is null nothing is shown, and the countdown keeps
            // running.
            if (smsCodeBean.isFlag() == true) {
                ToastUitl.showShort("验证码发送成功！");
            }
        }
    }

    @Override
    public void returnAddAddressBean(AddAddressBean addAddressBean) {
        // The screen closes only when the server returns an id; otherwise it stays open with no
        // message.
        if (addAddressBean.getReturnId() != null) {
            finish();
        }
    }

    /**
     * Restores full opacity behind the photo dialog, undoing the 0.6 dimming set in initPhoto.
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {
            //显示透明度 1.0为正常显示 范围0.0到1.0
            photoDialog.backgroundAlpha(1f);
        }
    }

}
