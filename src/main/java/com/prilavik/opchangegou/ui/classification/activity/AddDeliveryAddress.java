/*
 * Android screen that creates or edits a delivery address and sends it to the server through the
 * presenter. A sticky EBAddressDetailsBean event sets add mode (type 1) or edit mode (type 2).
 * Edit mode prefills the fields and shows the delete row. The region comes from a three-level
 * picker, and the name and phone can be filled from a chosen contact after a READ_CONTACTS
 * permission flow. Saving checks the phone, collects the fields into a map, URL-encodes its JSON
 * and calls add or update, and the presenter's return callbacks close the screen on success. Text
 * watchers and a region-label comparison track edits so the back button can offer to save.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBAddressDetailsBean;
import com.prilavik.opchangegou.newui.beans.AddressBean;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DefaultAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.UpAddressBean;
import com.prilavik.opchangegou.ui.classification.contract.AddressDetailsContract;
import com.prilavik.opchangegou.ui.classification.model.AddressDetailsModel;
import com.prilavik.opchangegou.ui.classification.presenter.AddressDetailsPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.UserEntryBean;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.mobileUtils.MobileUtils;
import com.prilavik.opchangegou.utils.phoneUtils.PhoneUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of AddressDetailsContract: user actions call mPresenter request methods, and
 * the presenter answers through the return callbacks near the end of the class.
 */
public class AddDeliveryAddress extends BaseActivity<AddressDetailsPresenter, AddressDetailsModel>
        implements AddressDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.address_contact)
    ImageView addressContact;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.sv_switch)
    SwitchCompat svSwitch;
    /**
     * Region chosen in the picker; these stay empty until a selection is made, and initGetData
     * reads an empty province in edit mode as no new choice.
     */
    private String province = "";//省
    private String city = "";//市
    private String area = "";//区
    private String street;
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private int type;//类型，1是添加地址2是地址编辑
    /**
     * Kept for edit mode: it supplies the original region when none was picked and the id sent
     * with an update.
     */
    private EBAddressDetailsBean detailsBean;
    /**
     * Region values actually sent, resolved in initGetData from either the picker or detailsBean.
     */
    private String adProvince;//省
    private String adCity;//市
    private String adArea;//区
    private static final String SINGLE = "SINGLE";
    private static final String COMPANY = "COMPANY";
    private static final String ADMINISTRATOR = "ADMINISTRATOR";
    private String adloginId;
    private String loginId;
    private String companyId;
    private String storeId;
    private String loginRole;
    private String loginData;
    //当前地址，用来判断是否改过
    private String beforeAddress;
    /**
     * Set by any text edit in the three fields or by the back-button checks, and never reset to
     * false.
     */
    private boolean isChanged;

    /**
     * Opens the system contact picker; registered in resultTwo.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Server id of the address being edited; 0 means none, which blocks the delete request.
     */
    private int addressId;
    /**
     * 1 when the default switch is on, 2 when it is off.
     */
    private int isDefult;
    private String username;
    private String telephone;
    private String address;

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model before any request method is used.
        mPresenter.setVM(this, mModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.content_add_delivery_address;
    }

    @Override
    public void initView() {
        // The light status-bar flag exists from API 23 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏使用深色图标
        }
        SetStatusBarColor(Color.parseColor("#FAFAFA"));
        // Registering delivers the sticky EBAddressDetailsBean to EventAddress; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        tvTitle.setText("添加收货地址");
        tvEditAll.setVisibility(View.VISIBLE);
        tvEditAll.setText("保存");
        ivBack.setVisibility(View.VISIBLE);
        companyId = "" + GetUserEntryUtils.getUserEntry().getCompanyId();
        // Takes the first store of the user entry, so the entry must list at least one store.
        storeId = "" + ((UserEntryBean.StoreListBean) GetUserEntryUtils.getUserEntry().getStoreList().get(0)).getStoreId();
        // Both launchers are registered during creation, before the activity starts, as the
        // Activity Result API requires.
        result();
        resultTwo();
        // Records an already granted permission so the contact button can skip the request flow.
        requestPermissionTwo();
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            // Watchers are attached only when the network is up, and after registration, so fields
            // filled from the sticky event do not count as edits.
            initEditChange();

        }

    }

    /**
     * 判断是否有通讯录权限
     */
    private void requestPermissionTwo() {
        // Returns at the first permission not granted, leaving permissionsId at 0.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionsId = 1;
    }

    /**
     * Shows a yes/no prompt; yes starts the system permission request, whose answer is handled in
     * result().
     */
    private void setIOSDialog(String content, int type) {
        //显示对话框
        IOSDialog iosDialog = new IOSDialog(AddDeliveryAddress.this, "", content, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(AddDeliveryAddress.this, "如想使用通讯录功能，请给权限", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                someActivityResultLauncher.launch(permissions);
                iosDialog.dismiss();
            }
        });
    }
    /**
     * permissionsId is 1 once READ_CONTACTS is known to be granted, and 0 otherwise.
     */
    private ActivityResultLauncher<String[]> someActivityResultLauncher;//判断是否获取到权限请求
    private final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
    private int permissionsId = 0;

    /**
     * 有通讯录权限则打开通讯录，否则弹窗申请
     */
    private void requestPermission() {
        // If any permission is missing, a prompt is shown instead of the picker.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                setIOSDialog("获取通讯录信息需要通讯录权限，是否进行获取？", 1);
                return;
            }
        }
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            launcher.launch(intent);
    }

    /**
     * 用来获取回调结果
     */
    private void result() {
        // Any denial in the returned map ends with a toast; the flag is set and the picker opened
        // only when every permission is granted.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        for (Boolean isResult : result.values()) {
                            if (!isResult) {
                                Toast.makeText(AddDeliveryAddress.this, "如想使用通讯录功能，请给权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        permissionsId = 1;
                        //用户授权成功了
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        launcher.launch(intent);
                    }
                });
    }

    /**
     * 获取通讯录选择的联系人
     */
    private void resultTwo() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick can return no intent or no uri, and then the fields
                        // stay unchanged.
                        if (result.getData() != null) {
                            //data可以得到联系人的名字和电话
                            if (result.getData().getData() != null) {//获取到了
                                Uri contactData = result.getData().getData();
                                // Element 0 is read as the name and element 1 as the number, so
                                // the array needs at least two entries.
                                String[] contacts = PhoneUtils.getPhoneContacts(contactData, AddDeliveryAddress.this);
                                //判断联系人是否为空
                                if (contacts != null) {
                                    etName.setText(contacts[0]);
                                    // Spaces inside the number are removed: "138 0013 8000" splits
                                    // into three parts, which are joined as "13800138000" and then
                                    // pass the 11-digit check on save.
                                    if (contacts[1].contains(" ")) {
                                        String[] phones = contacts[1].split(" ");
                                        etPhone.setText(TextUtils.join("", phones));
                                    } else {
                                        etPhone.setText(contacts[1]);
                                    }
                                }


                            }
                        }
                    }
                });
    }

    /**
     * 用来判断是否改变
     */
    private void initEditChange() {
        // One shared watcher serves all three fields, since each one only sets the same flag.
        ChanegeTextWatch watcher = new ChanegeTextWatch();
        etName.addTextChangedListener(watcher);
        etPhone.addTextChangedListener(watcher);
        etDetailsAddress.addTextChangedListener(watcher);

    }

    /**
     * 接收传递过来的数据
     *
     * @param addressDetailsBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventAddress(EBAddressDetailsBean addressDetailsBean) {
        // Sticky delivery on the main thread means this can run during register in initView,
        // before the text watchers exist.
        type = addressDetailsBean.getType();
        detailsBean = addressDetailsBean;
        LogUtils.loge("type===" + type);
        // Edit mode prefills every input from the bean and records the region label for the
        // back-button comparison.
        if (addressDetailsBean.getType() == 2) {
            llDelete.setVisibility(View.VISIBLE);//显示底部删除
            etName.setText(addressDetailsBean.getAddressName());
            etPhone.setText(addressDetailsBean.getTelphone());
            tvAddress.setText(addressDetailsBean.getProvince() + "  "
                    + addressDetailsBean.getCity() + "  " + addressDetailsBean.getArea());
            etDetailsAddress.setText(addressDetailsBean.getAddress());
            // Kept for the delete request; the update takes its id from detailsBean.getId()
            // instead.
            addressId = addressDetailsBean.getId();
            // Any value other than 1 turns the switch off.
            if (addressDetailsBean.getIsDefult() == 1) {
                svSwitch.setChecked(true);
            } else {
                svSwitch.setChecked(false);
            }
            // This must use the same format and order (province, city, area) as the text set on
            // tvAddress above. Otherwise the back-button comparison would see a change every time.
            beforeAddress = addressDetailsBean.getProvince() + "  "
                    + addressDetailsBean.getCity() + "  " + addressDetailsBean.getArea();
        } else {
            llDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loading and error tips show nothing on this screen.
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

    private void initGetData() {
        // Trace: switch on gives 1 and off gives 2, so the later isDefult != 0 check passes in
        // both cases.
        if (svSwitch.isChecked()) {
            isDefult = 1;
        } else {
            isDefult = 2;
        }
        LogUtils.loge("是否默认=" + isDefult);
        // Each input is trimmed before AppUtil.getNoEmptyString, so a field holding only spaces is
        // passed on as an empty string.
        username = AppUtil.getNoEmptyString(etName.getText().toString().trim());
        telephone = AppUtil.getNoEmptyString(etPhone.getText().toString().trim());
        address = AppUtil.getNoEmptyString(etDetailsAddress.getText().toString().trim());
        if (type == 1) {
            adProvince = province;
            adCity = city;
            adArea = area;
        }
        // In edit mode an empty province means the picker was never used, so the original region
        // from detailsBean is sent; a pick replaces all three parts together.
        if (type == 2) {
            if (province.equals("")) {
                adProvince = detailsBean.getProvince();
                adCity = detailsBean.getCity();
                adArea = detailsBean.getArea();
            } else {
                adProvince = province;
                adCity = city;
                adArea = area;
            }
        }
        // loginId is filled from the company id, the same value that is sent as companyId.
        adloginId = "" + GetUserEntryUtils.getUserEntry().getCompanyId();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("storeId", storeId);
        map.put("username", username);
        map.put("telephone", telephone);
        map.put("province", adProvince);
        map.put("city", adCity);
        map.put("area", adArea);
        map.put("address", address);
        map.put("isDefault", isDefult);
        map.put("loginId", adloginId);
        // Every listed value must be non-empty; otherwise a toast is shown and nothing is sent.
        try {
            if (!username.isEmpty() && !telephone.isEmpty() && !address.isEmpty() &&
                    !adProvince.isEmpty() && !adCity.isEmpty() && !adArea.isEmpty() && isDefult != 0 && !adloginId.isEmpty()) {
                if (type == 1) {
                    // The map is serialized to JSON and then URL-encoded as UTF-8 before it goes
                    // to the presenter.
                    String jsonStr = URLEncoder.encode(JsonConvertUtils.convertObject2Json(map), "utf-8");
                    mPresenter.requestAddAddressBean(jsonStr);
                } else if (type == 2) {
                    // Update requests add the id as a string; add requests carry no id.
                    map.put("id", "" + detailsBean.getId());
                    LogUtils.loge("jsonStr=" + JsonConvertUtils.convertObject2Json(detailsBean));
                    System.out.println("数据---------" + JsonConvertUtils.convertObject2Json(map));
                    String jsonStr = URLEncoder.encode(JsonConvertUtils.convertObject2Json(map), "utf-8");
                    mPresenter.requestUpAddressBean(jsonStr);
                }
            } else {
                ToastUitl.showShort("数据不能为空");
            }
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run.
            e.printStackTrace();
        }
    }

    /**
     * Last dialog built by IosDialogShow; the success callbacks dismiss it because a save or
     * delete can be started from it.
     */
    private IOSDialog dialog;

    /**
     * type 1 is the leave-with-changes prompt and type 2 the delete confirmation; the left and
     * right buttons act according to type.
     */
    private void IosDialogShow(String title, String leftTitle, String rightTitle, int type) {
        dialog = new IOSDialog(AddDeliveryAddress.this, null,
                title, leftTitle, rightTitle);
        dialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                //根据type类型请求
                if (type == 1) {
                    // Choosing not to save leaves the screen at once.
                    dialog.dismiss();
                    finish();
                } else if (type == 2) {
                    dialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                //根据type类型请求
                if (type == 1) {
                    // Same phone check as the save button: the text must have exactly 11
                    // characters and MobileUtils.isMobile must accept the trimmed text.
                    if (etPhone.getText().toString().length() == 11 && MobileUtils.isMobile(etPhone.getText().toString().trim())) {
                        //开始执行请求
                        initGetData();
                    } else {
                        ToastUitl.showShort("请填写正确手机号");
                    }
                } else if (type == 2) {
                    // Without an address id nothing is sent and the dialog stays open.
                    if (addressId != 0) {
                        mPresenter.requestDeleteAddressBean("" + addressId);
                    }
                }
            }
        });
        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.tvEditAll, R.id.tv_address, R.id.tv_delete, R.id.address_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //用来判断信息改变弹窗点击
                //第一种判断，如果为添加地址，只要开头不为空，则为改变
                if (type == 1) {
                    // In add mode a non-empty region label counts as a change even when no text
                    // was typed.
                    if (!TextUtils.isEmpty(tvAddress.getText())) {
                        isChanged = true;
                    }
                    //第二种判断，如果为修改地址，则先判断第一个地址和原地址是否改变
                } else if (type == 2) {
                    // In edit mode the label is compared with the one saved in EventAddress, so
                    // only picking a different region counts here.
                    if (!tvAddress.getText().equals(beforeAddress)) {
                        isChanged = true;
                    }
                }
                LogUtils.loge("是否改变=" + isChanged);

                // isChanged may already be true from the text watcher, so typing alone also brings
                // up the prompt.
                if (isChanged) {
                    //显示对话框确认退出提醒
                    IosDialogShow("是否保存本次编辑结果？", "不保存", "保存", 1);
                } else {
                    finish();
                }
                break;
            case R.id.tvEditAll://保存
                //校验手机号后请求接口
                if (etPhone.getText().toString().length() == 11 && MobileUtils.isMobile(etPhone.getText().toString().trim())) {
                    initGetData();
                } else {
                    ToastUitl.showShort("请填写正确手机号");
                }
                break;
            case R.id.tv_delete://删除本地址
                LogUtils.loge("删除ID==" + addressId);
                // The confirmation's right button sends the delete request.
                IosDialogShow("确定要删除该地址吗？", "取消", "删除", 2);
                break;
            case R.id.tv_address://选择地址
                //使用pickerview
                OptionsPickerView pvOptions = new OptionsPickerBuilder(AddDeliveryAddress.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = AddressUtil.options1Items.get(options1).getPickerViewText();
                        city = AddressUtil.options2Items.get(options1).get(options2);
                        area = AddressUtil.options3Items.get(options1).get(options2).get(options3);
                        // The label is shown as province, city, area, the same order as an address
                        // loaded for editing.
                        String tx = province + "  " + city + "  " + area;
                        tvAddress.setText(tx);
                    }
                })
                        .build();
                // The picker shows the same AddressUtil lists that the selection callback reads,
                // so the indices match.
                pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items, AddressUtil.options3Items);//三级选择器
                pvOptions.show();
                break;
            case R.id.address_contact://进入联系人页面获取联系人
                //判断是否开通权限，如果开通进入通讯录，如果为关闭，则弹窗处理
                if (permissionsId == 0) {
                    requestPermission();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    launcher.launch(intent);
                }
                break;
        }
    }

    @Override
    public void returnDefaultAddressBean(DefaultAddressBean defaultAddressBean) {

    }

    @Override
    public void returnAddAddressBean(AddAddressBean addAddressBean) {
        // A non-null returned id counts as success; otherwise the screen stays open with no
        // message.
        if (addAddressBean.getReturnId() != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUitl.showShort("保存成功");
            finish();
        }

    }

    @Override
    public void returnDeleteAddressBean(DeleteAddressBean deleteAddressBean) {
        // Deletion reports a boolean flag, and a failure keeps the screen open.
        if (deleteAddressBean.isReturnFlag()) {
            ToastUitl.showShort("删除成功");
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
        } else {
            ToastUitl.showShort("删除失败");
        }
    }

    @Override
    public void returnUpAddressBean(UpAddressBean upAddressBean) {
        // Update also reports a boolean flag; on failure the user stays on the filled form.
        if (upAddressBean.isReturnFlag()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUitl.showShort("保存成功");
            finish();
        } else {
            ToastUitl.showShort("保存失败");
        }
    }

    /**
     * Marks the form as changed on any edit to a watched field, without comparing against the
     * original text.
     */
    private class ChanegeTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtils.loge("文字改变" + s);

            // Typing the original text back still leaves the flag set.
            isChanged = true;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
