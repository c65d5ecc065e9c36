/*
 * Edits a store's profile: name, region, detailed address, contact names and numbers, QQ, email
 * and logo. initView shows the logo from the shared MainActivity.userBeanBean and asks the
 * presenter for the saved store data, which comes back through returnQueryModifyDataBean to fill
 * the fields. A tap on the logo checks camera and storage permissions, opens a photo dialog, and
 * passes the camera or album result through cropping to an upload whose URL is kept in
 * storeLogoImage. The next button collects the fields and the picked region and sends them to the
 * presenter. On success, the store name and logo are written back into the shared user record,
 * which is then saved as JSON.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.bean.ModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.QueryModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.classification.contract.ModifyDataContract;
import com.prilavik.opchangegou.ui.classification.model.ModifyDataModel;
import com.prilavik.opchangegou.ui.classification.presenter.ModifyDataPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.PhotoDialog;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

public class ModifyDataActivity extends BaseActivity<ModifyDataPresenter, ModifyDataModel> implements ModifyDataContract.View, PhotoDialog.OnBottomMenuItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.people_img)
    SimpleDraweeView peopleImg;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ed_store_name)
    EditText edStoreName;
    @BindView(R.id.ed_store_detailed_address)
    EditText edStoreDetailedAddress;
    @BindView(R.id.ed_store_personal_name)
    EditText edStorePersonalName;
    @BindView(R.id.ed_store_personal_phone)
    EditText edStorePersonalPhone;
    @BindView(R.id.ed_store_personal_qq)
    EditText edStorePersonalQq;
    @BindView(R.id.ed_company_personal_email)
    EditText edCompanyPersonalEmail;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.ed_store_personal_phone_2)
    EditText edStorePersonalPhone2;

    /**
     * The region parts start as empty strings and are filled from the loaded store data or the
     * address picker.
     */
    private String province = "";
    private String area = "";
    private String city = "";
    private String street = "";
    private String storeName = "";
    private String email = "";
    private String phone = "";
    private String storeAddress = "";
    private String qq = "";
    private String userName = "";
    private String linkPhone = "";
    /**
     * Starts as the current logo URL, taken in initView, and is replaced only by a successful
     * upload in returnUpLoad. If no new picture is uploaded, the old URL is sent unchanged.
     */
    private String storeLogoImage = "";
    /**
     * Recreated each time initPhoto runs; the dismiss listener reads this field to restore the
     * background.
     */
    private PhotoDialog photoDialog;
    /**
     * Built on the first address tap and then reused, so the picker keeps its last selection
     * between openings.
     */
    private OptionsPickerView pvOptions;
    /**
     * All three must be granted before the photo dialog opens; the camera and album actions depend
     * on them.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * 0 means the permissions have not been confirmed as granted; 1 means all were granted, so a
     * logo tap opens the photo dialog without checking again. It is set by requestPermissionTwo at
     * start or after a granted request.
     */
    private int permissionsId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_data;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so its results come back through the
        // return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("修改资料");
        // Reads the first store of the shared user record; the store list must hold at least one
        // entry, or get(0) throws.
        peopleImg.setImageURI(MainActivity.userBeanBean.getStoreList().get(0).getStoreLogo());
        storeLogoImage = MainActivity.userBeanBean.getStoreList().get(0).getStoreLogo();
        // Only checks the current grants without prompting, so permissionsId is 1 from the start
        // if everything was granted earlier.
        requestPermissionTwo();
        // Appending "" turns the numeric company id into the String the presenter expects.
        mPresenter.requestQueryModifyDataBean(MainActivity.userBeanBean.getCompanyId() + "");
    }


    @OnClick({R.id.tv_store_address, R.id.iv_back, R.id.people_img, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.people_img:
                // With permissionsId at 0, requestPermission checks again. If the permissions were
                // granted elsewhere in the meantime, it opens the dialog directly without asking.
                if (permissionsId == 0) {
                    requestPermission();
                } else {
                    initPhoto();
                }
                break;
            case R.id.tv_next:
                // Each field is trimmed of surrounding spaces, so an input of "  Shop  " is sent
                // as "Shop".
                storeName = "" + edStoreName.getText().toString().trim();
                email = "" + edCompanyPersonalEmail.getText().toString().trim();
                phone = "" + edStorePersonalPhone.getText().toString().trim();
                storeAddress = "" + edStoreDetailedAddress.getText().toString().trim();
                qq = "" + edStorePersonalQq.getText().toString().trim();
                userName = "" + edStorePersonalName.getText().toString().trim();
                linkPhone = "" + edStorePersonalPhone2.getText().toString().trim();

                // province, city and area come from the picker or from the loaded data, and stay
                // empty if neither set them. The logo is the current or newly uploaded URL.
                mPresenter.requestModifyDataBean(MainActivity.userBeanBean.getCompanyId() + "", MainActivity.userBeanBean.getStoreList().get(0).getId() + "",
                        storeName, email, phone, province + "", city + "", area + "",
                        storeAddress, qq, userName, linkPhone, storeLogoImage + "");
                break;
            case R.id.tv_store_address:
                if (pvOptions == null) {
                    pvOptions = new OptionsPickerBuilder(ModifyDataActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The option lists are nested by parent index. For example,
                            // options1=2, options2=0 and options3=1 pick province 2, that
                            // province's first city, and the second area of that city.
                            province = AddressUtil.options1Items.get(options1).getPickerViewText();
                            city = AddressUtil.options2Items.get(options1).get(options2);
                            area = AddressUtil.options3Items.get(options1).get(options2).get(options3);
                            // The two-space separator is for display only; the three parts are
                            // kept separately for the request.
                            String address = province + "  " + city + "  " + area;
                            tvStoreAddress.setText(address);
                        }
                    }).build();
                    pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items, AddressUtil.options3Items);
                }
                // Prevents showing the same picker a second time while it is already open.
                if (!pvOptions.isShowing()) {
                    pvOptions.show();
                }

                break;
        }
    }


    //先判断权限，有同意后不再申请
    private void requestPermissionTwo() {
        // Returns at the first permission not granted, leaving permissionsId at 0.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionsId = 1;
    }


    private void setIOSDialog(String text, int codeInt) {
        // The dialog has an empty title, the left button "否" and the right button "是".
        IOSDialog iosDialog = new IOSDialog(this, "", text, "否", "是");
        iosDialog.show();
        // "否" only shows a toast, while "是" requests the permissions.
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(ModifyDataActivity.this, "如想使用相机功能，请给权限", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                // codeInt becomes the request code matched in onRequestPermissionsResult, where
                // only code 1 is handled.
                ActivityCompat.requestPermissions(ModifyDataActivity.this, permissions, codeInt);
                iosDialog.dismiss();
            }
        });
    }

    private void requestPermission() {
        // The same check as requestPermissionTwo, but here a missing grant leads to asking the
        // user through the dialog.
        boolean isCanUser = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isCanUser = false;
                break;
            }
        }

        if (!isCanUser) {
            setIOSDialog("修改头像需要相机权限，是否进行获取？", 1);
        } else {
            initPhoto();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, a single denied result keeps permissionsId at 0 and shows a toast
        // instead of opening the dialog; a cancelled request (no results) does nothing.
        if (requestCode == 1) {
            if (grantResults.length == 0) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请给权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Marks the permissions as granted so later logo taps skip the check, then opens the
            // dialog right away for this tap.
            permissionsId = 1;
            initPhoto();
        }
    }

    /**
     * Undoes the 0.6 background alpha set in initPhoto by restoring full opacity whenever the
     * photo dialog closes.
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {
            photoDialog.backgroundAlpha(1f); //0.0-1.0

        }
    }

    private void initPhoto() {
        // A new dialog is made on each call. The three ids are the camera, album and cancel items,
        // handled in onBottomMenuItemClick.
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo_layout, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);
        photoDialog.backgroundAlpha(0.6f);//0.0-1.0
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnModifyDataBean(ModifyDataBean bean) {
        // On success, the first store in the shared in-memory record is updated, and the whole
        // record is stored as JSON under the key "userbean".
        if (bean.isFlag()) {
            ToastUitl.showShort("修改成功！");
            // The name is read again from the field rather than from storeName, so any edit made
            // after tapping next is what gets stored locally.
            MainActivity.userBeanBean.getStoreList().get(0).setStoreName(edStoreName.getText().toString().trim() + "");
            MainActivity.userBeanBean.getStoreList().get(0).setStoreLogo(storeLogoImage);
            SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", GsonUtils.toJson(MainActivity.userBeanBean));

            // The screen closes only on success, so after a failure the user can change the fields
            // and try again.
            finish();
        } else {
            ToastUitl.showShort("修改失败！");
        }
    }

    @Override
    public void returnUpLoad(UpLoadBean bean, int code) {
        // Only the first URL is used; a null bean or URL list leaves the previous logo in place.
        if (bean != null && bean.getUrl() != null) {
            storeLogoImage = bean.getUrl().get(0);
        }
    }

    @Override
    public void returnQueryModifyDataBean(QueryModifyDataBean bean) {
        // A null or empty list leaves every field as laid out, and the region parts stay empty.
        if (bean.getList() != null && bean.getList().size() > 0) {
            QueryModifyDataBean.ListBean bean1 = bean.getList().get(0);
            edStoreName.setText(bean1.getStoreName());

            // The parts are joined with no separator, unlike the picker's two spaces, e.g. "A" +
            // "B" + "C" shows "ABC".
            String s = bean1.getProvince() + bean1.getCity() + bean1.getArea();
            tvStoreAddress.setText(s);
            // A null part keeps the earlier value, which is empty unless the picker already set
            // one.
            province = bean1.getProvince() != null ? bean1.getProvince() : province;
            city = bean1.getCity() != null ? bean1.getCity() : city;
            area = bean1.getArea() != null ? bean1.getArea() : area;

            edStoreDetailedAddress.setText(bean1.getStoreAddress());
            edStorePersonalName.setText(bean1.getUserName());
            edStorePersonalPhone.setText(bean1.getPhone());
            edStorePersonalPhone2.setText(bean1.getLinkPhone());
            edStorePersonalQq.setText(bean1.getQq());
            edCompanyPersonalEmail.setText(bean1.getEmail());
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                //点击调用相机
                PhotoUtils.openSysCamera(this);
                break;
            case R.id.tv_album:
                //点击选择图册
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:
                // Only dismisses the dialog when it exists and is showing.
                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //表示相机    拍照的按钮点击事件
            case 1:
                // The camera result carries no data here; the photo is taken from
                // PhotoUtils.imageUri.
                if (resultCode == RESULT_OK) {
                    //进入裁剪图片的流程
                    PhotoUtils.cropPic(PhotoUtils.imageUri, this, 1);
                }
                break;
            //表示所有的图册   选择图片的按钮点击事件
            case 3:
                // An album result must carry the chosen image's Uri, so a null intent is skipped.
                if (resultCode == RESULT_OK && data != null) {
                    //进入裁剪图片的流程
                    PhotoUtils.cropPic(data.getData(), this, 2);
                }
                break;
            //表示 裁剪图片的流程
            case 2:
                if (resultCode == RESULT_OK) {
                    //根据URI 显示图片的内容   然后上传服务器
                    LogUtils.loge("裁剪图片地址=" + PhotoUtils.imageUri);
                    // Fresco caches by URI, and the cropped picture is read from the same
                    // PhotoUtils.imageUri each time, so the cached entry is evicted to show the
                    // new image.
                    Fresco.getImagePipeline().evictFromMemoryCache(PhotoUtils.imageUri);
                    peopleImg.setImageURI(PhotoUtils.imageUri);

                    //上传裁剪后的图片
                    mPresenter.requestUpLoad(PhotoUtils.imageUri, 2);

                } else {
                    // A cancelled or failed crop uploads nothing and leaves storeLogoImage
                    // unchanged.
                    ToastUitl.showShort("裁剪失败！");
                }
                break;
        }
    }
}
