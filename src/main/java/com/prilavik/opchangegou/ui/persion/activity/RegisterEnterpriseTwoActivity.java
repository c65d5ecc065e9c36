/*
 * Handles the second step of enterprise registration, where the user enters a phone number, SMS
 * code, password twice and company details, and can attach a license image and a store logo. Taps
 * are routed through onViewClicked to the presenter, and results come back via the
 * RegisterEnterpriseriseTwoContract.View callbacks. typePosition is set before the photo dialog
 * opens and is read again in onActivityResult to decide which preview to fill and which upload
 * type to send. The SMS countdown lives in CodeTimerService, which reports back through broadcasts
 * under the CODE action; the receiver is registered in initView and released in onDestroy.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import com.prilavik.opchangegou.service.CodeTimerService;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.RegisterEnterpriseriseTwoContract;
import com.prilavik.opchangegou.ui.persion.model.RegisterETwoModel;
import com.prilavik.opchangegou.ui.persion.presenter.RegisterETwoPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.PhotoDialog;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.prilavik.opchangegou.utils.photoUtils.FileUtilcll;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

import java.io.File;

/**
 * 企业注册流程二
 */

public class RegisterEnterpriseTwoActivity extends BaseActivity<RegisterETwoPresenter, RegisterETwoModel> implements PhotoDialog.OnBottomMenuItemClickListener,
        RegisterEnterpriseriseTwoContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_phone_sms)
    EditText edPhoneSms;
    @BindView(R.id.button_code)
    TextView buttonCode;
    @BindView(R.id.ed_login)
    EditText edLogin;
    @BindView(R.id.ed_login2)
    EditText edLogin2;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.ed_store_name)
    EditText edStoreName;
    @BindView(R.id.ed_company_name)
    EditText edCompanyName;
    @BindView(R.id.ed_license_code)
    EditText edLicenseCode;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.ed_store_detailed_address)
    EditText edStoreDetailedAddress;
    @BindView(R.id.ed_store_personal_name)
    EditText edStorePersonalName;
    @BindView(R.id.ed_company_personal_email)
    EditText edCompanyPersonalEmail;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.iv_store_logo_image)
    ImageView ivStoreLogoImage;
    @BindView(R.id.tv_store_logo_image)
    TextView tvStoreLogoImage;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;

    /**
     * Built once when the activity object is created, so every camera launch from this screen
     * reuses the same file name.
     */
    private String imageName = "/" + PhotoUtils.getStringToday()+".jpg";//图片名称 时间戳

    private String storeLogoImage;   //店铺logo的url返回地址
    private String businessLicense;   //执照返回的url

    private String password, password2, telephone,telephone1;  //密码1、2次，电话
    /**
     * "1" means the business license and "2" the store logo; it is set on each tap before the
     * photo dialog opens and checked when the cropped image returns.
     */
    private String typePosition = "0";  //上传类型
    private PhotoDialog photoDialog;
    private File tempFile;
    /**
     * Serves both as the service intent action and as the broadcast filter action, so the receiver
     * only reacts to the countdown this screen started.
     */
    public static final String CODE = "codeE";
    /**
     * Starts true, so the agreement counts as accepted until the user taps iv_check to clear it.
     */
    private boolean isCheck = true;  //是否勾选
    /**
     * Starts false, so the first tap on the eye icon switches both password fields to visible
     * text.
     */
    private boolean isEyes;
    private String storeName;
    private String companyName;
    private String codingOfBusinessLicense;
    private String city;
    private String companyUserName;
    private String companyUserEmail;
    private String companyAddress;
    private String area;
    private String province;
    private String street;
    private Intent mCodeTimerServiceIntent;
    private CountDownTimer timer;
    private String smsCode;
    private String phone ;
    private String returnStoreId,returnCompanyId;  //返回的商户ID和公司ID
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_enterprise_two;
    }

    @Override
    public void initView() {
        tvTitle.setText("填写注册信息");
        ivCheck.setClickable(true);
        ivBack.setVisibility(View.VISIBLE);
        getIntent();
        //有照没照切换，隐藏一个，
        ivLicense.setVisibility(View.GONE);
        tvLicense.setVisibility(View.VISIBLE);
        ivStoreLogoImage.setVisibility(View.GONE);
        tvStoreLogoImage.setVisibility(View.VISIBLE);
        // Must run before any tap on button_code, because that case starts the service using
        // mCodeTimerServiceIntent, which is only built inside initTime.
        initTime();
    }
    /**
     * 获取手机验证码的倒计时
     */
    private void initTime() {
        // The same intent object is used for startService on each code request and for stopService
        // in onDestroy.
        mCodeTimerServiceIntent = new Intent(this, CodeTimerService.class);
        mCodeTimerServiceIntent.setAction(CODE);
        IntentFilter filter = new IntentFilter(CODE);
        registerReceiver(mCodeTimerReceiver, filter);
    }

    /**
     * 初始化Dialog
     */
    private void initPhoto() {
        // 自定义的布局文件
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo_layout,
                new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);//单独显示时设置监听
        photoDialog.backgroundAlpha(0.6f);//背景透明度
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    @OnClick({R.id.iv_eyes,
            R.id.tv_store_address,
            R.id.iv_license,
            R.id.iv_store_logo_image,
            R.id.iv_back,
            R.id.tv_next,
            R.id.button_code,
            R.id.iv_check,
            R.id.tv_license,
            R.id.tv_store_logo_image
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_license:   //点击整个事件，
                typePosition = "1";
                initPhoto();
                break;
            case R.id.tv_store_logo_image:   //点击整个事件，
                typePosition = "2";
                initPhoto();
                break;
            case R.id.button_code:
                // The number must have exactly 11 characters and also pass MobileUtils.isMobile;
                // both failures show the same toast, and nothing is sent.
                phone = AppUtil.getNoEmptyString(tvPhone.getText().toString().trim());
                if(phone.length() == 11){
                    if (MobileUtils.isMobile(phone)) {
                        // The button is disabled before the countdown service starts; only a
                        // broadcast with is_enable true makes it clickable again.
                        buttonCode.setEnabled(false);
                        startService(mCodeTimerServiceIntent);
                        mPresenter.requestSmsCodeBean("100015", "15", phone, "1");
                    } else {
                        ToastUitl.showShort("请填写正确手机号");
                    }
                }else{
                    ToastUitl.showShort("请填写正确手机号");
                }
                break;
            case R.id.iv_check:
                // Flips isCheck and the matching check image; the value is only read when tv_next
                // is pressed.
                if (isCheck) {
                    ivCheck.setImageResource(R.mipmap.new_register_no_check);
                    isCheck = false;
                } else {
                    ivCheck.setImageResource(R.mipmap.new_register_is_check);
                    isCheck = true;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eyes:   //眼睛
                if (isEyes) {  //闭眼
                    ivEyes.setImageResource(R.mipmap.new_login_close_eyes);
                    edLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edLogin2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isEyes = false;
                } else {
                    ivEyes.setImageResource(R.mipmap.new_login_open_eyes);
                    // 不带TYPE_CLASS_TEXT时不按密码处理，明文显示
                    edLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edLogin2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isEyes = true;
                }
                //光标位置
                edLogin.setSelection(edLogin.getText().toString().trim().length());
                edLogin2.setSelection(edLogin2.getText().toString().trim().length());
                break;
            case R.id.tv_next:  //下一步
                telephone = AppUtil.getNoEmptyString(tvPhone.getText().toString().trim());
                password = AppUtil.getNoEmptyString(edLogin.getText().toString().trim());
                password2 = AppUtil.getNoEmptyString(edLogin2.getText().toString().trim());
                smsCode = AppUtil.getNoEmptyString(edPhoneSms.getText().toString().trim());
                storeName = AppUtil.getNoEmptyString(edStoreName.getText().toString().trim());
                companyName = AppUtil.getNoEmptyString(edCompanyName.getText().toString().trim());
                companyAddress = AppUtil.getNoEmptyString(edStoreDetailedAddress.getText().toString().trim());  //公司地址，企业选择地址
                companyUserName = AppUtil.getNoEmptyString(edStorePersonalName.getText().toString().trim());  //企业用户姓名
                // Checks run in this order: required fields, then the agreement, then matching
                // passwords. For example, password "abc" with confirmation "abcd" passes the first
                // two checks and fails at the match.
                if (smsCode.isEmpty() || telephone.isEmpty() || password.isEmpty()) {
                    ToastUitl.showShort("必填数据不能为空");
                } else {
                    if (isCheck) {
                        if (password.equals(password2)) {
                            // Only the SMS code, phone and password are checked for emptiness. Store name,
                            // company name and the other text fields may reach the server as empty
                            // strings. Province, area and city stay null unless the address picker
                            // has been confirmed at least once.
                            mPresenter.requestRETwoBean("100015",smsCode,password,telephone,"1",
                                    "15","14",telephone,storeName,province,area,city,
                                    companyAddress,companyUserName,companyName,companyAddress);
                        } else {
                            ToastUitl.showShort("请设置密码保持一致！");
                        }
                    } else {
                        ToastUitl.showShort("请确认用户协议");
                    }
                }
                break;
            case R.id.iv_license:  //营业执照
                //根据ID判断，点击的是营业执照还是logo
                typePosition = "1";
                initPhoto();
                break;
            case R.id.iv_store_logo_image:  //logo
                typePosition = "2";
                initPhoto();
                break;
            case R.id.tv_store_address:  //地址
                // Each tap builds a new picker. The three indices select into the nested
                // AddressUtil lists: options2Items by province, then city, and options3Items by
                // province, city, then area.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = AddressUtil.options1Items.get(options1).getPickerViewText();
                        city = AddressUtil.options2Items.get(options1).get(options2);
                        area = AddressUtil.options3Items.get(options1).get(options2).get(options3);
                        // Picking P, C and A shows "P  C  A", with two spaces between the parts.
                        String tx = province
                                + "  " + city
                                + "  " + area;
                        tvStoreAddress.setText(tx);
                    }
                }).build();
                pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items,
                        AddressUtil.options3Items);
                pvOptions.show();
                break;
        }
    }
    /**
     * 拍照相册监听
     */
    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {

        // Album and camera hand control to PhotoUtils; the chosen image comes back through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.tv_album://相册
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:
                photoDialog.dismiss();
                break;
            //拍照
            case R.id.tv_photo:
                //动态申请权限
                PhotoUtils.initPermission(this);
                // The camera is opened straight after the permission request call, in the same
                // tap.
                PhotoUtils.openSysCamera(imageName,this);
                break;
        }

    }
    //Dialog消失监听
    class poponDismissListener implements DialogInterface.OnDismissListener {

        //在dismiss中恢复透明度
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Restores the full background alpha after initPhoto dimmed it to 0.6 when showing the
            // dialog.
            photoDialog.backgroundAlpha(1f);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Per the existing case comments, code 3 carries a picked image Uri that is sent on to
        // cropping, and code 2 carries the cropped bitmap in the "data" extra.
        switch (requestCode) {
            case 2:  //裁剪后的图片
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap bitmap = bundle.getParcelable("data"); //取数据

                        if (bitmap != null) {
                            LogUtils.loge("不等于空");
                            //保存到该目录
                            FileUtilcll fileUtilcll = new FileUtilcll();
                            // The bitmap is written to crop.jpg, so a later crop reuses that file
                            // name; the saved path is what gets uploaded.
                            String path = fileUtilcll.saveFile(RegisterEnterpriseTwoActivity.this, "crop.jpg", bitmap);
                            LogUtils.loge("裁剪图片地址="+path);
                            // typePosition "1" fills the license preview and uploads with type 1,
                            // and "2" does the same for the logo with type 2. The image view
                            // replaces the placeholder text view.
                            if(typePosition.equals("1")){
                                ivLicense.setImageBitmap(bitmap);
                                ivLicense.setVisibility(View.VISIBLE);
                                tvLicense.setVisibility(View.GONE);
                                mPresenter.requestUpLoad(path, 1);
                            }
                            if(typePosition.equals("2")){
                                ivStoreLogoImage.setImageBitmap(bitmap);
                                ivStoreLogoImage.setVisibility(View.VISIBLE);
                                tvStoreLogoImage.setVisibility(View.GONE);
                                mPresenter.requestUpLoad(path, 2);
                            }
                        }
                    }
                }
                break;
            case 3:  //选取图片后跳转裁剪
                if (data != null) {
                    Uri uri = data.getData();
                    PhotoUtils.cropPic(uri,RegisterEnterpriseTwoActivity.this);//裁剪
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 is handled as the camera permission, judged only by the first grant
        // result; an empty result array counts as refused.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUitl.showShort("用户授权相机权限");
            } else {
                ToastUitl.showShort("用户拒绝相机权限");
            }
        }
    }

    /**
     * The loading and error callbacks from the contract are left empty, so presenter calls to them
     * have no visible effect on this screen.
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

    /**
     * 注册结果
     * @param registerEnterpriseriseTwoBean
     */
    @Override
    public void returnRETwoBean(RegisterEnterpriseriseTwoBean registerEnterpriseriseTwoBean) {
        if(registerEnterpriseriseTwoBean!=null){
            // Success is recognised only by an exact match on the server message text; on a match
            // the user goes to NewLoginChangeActivity and this screen closes, and any other
            // message is shown as a toast. A null bean is ignored.
            if(registerEnterpriseriseTwoBean.getMessage().equals("注册成功！")){
                startActivity(NewLoginChangeActivity.class);
                ToastUitl.showShort("恭喜你注册成功");
                finish();
            }else{
                ToastUitl.showShort(registerEnterpriseriseTwoBean.getMessage());
            }
        }
    }

    @Override
    public void returnUpLoad(UpLoadBean upLoadBean, int type) {
        if(upLoadBean!=null){
            // The type passed to requestUpLoad comes back here unchanged; the first URL in the
            // list is stored as businessLicense for 1 or storeLogoImage for 2.
            if(upLoadBean.getUrl()!=null){
                if (type == 1) { //营业执照取回来的
                    businessLicense = upLoadBean.getUrl().get(0);
                }
                if (type ==2){ //上传头像
                    storeLogoImage = upLoadBean.getUrl().get(0);
                }
            }
        }
    }

    @Override
    public void returnSmsCodeBean(SmsCodeBean smsCodeBean) {
        if (smsCodeBean != null) {
            // A toast appears only when the flag is true; otherwise nothing is shown, and the
            // button stays under the countdown's control.
            if (smsCodeBean.isFlag()) {
                ToastUitl.showShort("验证码发送成功！");
            }
        }
    }

    /**
     * 获取手机验证码的广播接受者
     */
    private BroadcastReceiver mCodeTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CODE.equals(intent.getAction())) {
                // When is_enable is missing it defaults to false, which keeps the button disabled
                // and gray; the button text is always replaced with the broadcast message.
                boolean isEnable = intent.getBooleanExtra("is_enable", false);
                String message = intent.getStringExtra("message");
                buttonCode.setEnabled(isEnable);
                buttonCode.setText(message);
                if (isEnable) {
                    buttonCode.setBackgroundResource(R.drawable.text_background_border_pink);
                } else if (!isEnable) {
                    buttonCode.setBackgroundResource(R.drawable.code_button_gray);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the countdown service and unregisters the receiver that initTime registered,
        // so no broadcast reaches views that have been destroyed.
        stopService(mCodeTimerServiceIntent);
        unregisterReceiver(mCodeTimerReceiver);
    }
}
