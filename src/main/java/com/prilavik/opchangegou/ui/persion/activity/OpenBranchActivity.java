/*
 * Collects a new branch store's details and submits them through the presenter, which answers
 * through the return* callbacks. Tapping the logo text or image sets typePosition to "2" and opens
 * a photo dialog. A camera result is then previewed and uploaded, and a successful upload stores
 * the first returned URL in storeImageLogo. The region picker fills province, city and area, and
 * the submit button reads the text fields, checks the required values and only then sends the
 * request. Values set by the picker and the upload callback are read only at submit time, so a
 * submit before the upload returns is sent without a logo.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.persion.bean.OpenBranchBean;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.OpenBranchContract;
import com.prilavik.opchangegou.ui.persion.model.OpenBranchModel;
import com.prilavik.opchangegou.ui.persion.presenter.OpenBranchPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.PhotoDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.UserDataBean;
import com.prilavik.opchangegou.utils.photoUtils.FileUtilcll;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.Gesture.common.AppUtil;

/**
 * 开通分店Activity
 */
public class OpenBranchActivity extends BaseActivity<OpenBranchPresenter, OpenBranchModel> implements PhotoDialog.OnBottomMenuItemClickListener, OpenBranchContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.storeName)
    EditText storeName;
    @BindView(R.id.storeUserName)
    EditText storeUserName;
    @BindView(R.id.storePhone)
    EditText storePhone;
    @BindView(R.id.storePCA)
    TextView storePCA;
    @BindView(R.id.storeAddress)
    EditText storeAddress;
    @BindView(R.id.storeDesc)
    EditText storeDesc;
    @BindView(R.id.tv_storeImageLogo)
    TextView tvStoreImageLogo;
    @BindView(R.id.iv_storeImageLogo)
    ImageView ivStoreImageLogo;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.supplierCompany)
    TextView supplierCompany;
    /**
     * Recreated by initPhoto on every logo tap, so each opening gets a new dialog with its own
     * dismiss listener.
     */
    private PhotoDialog photoDialog;
    /**
     * Computed once when the activity is created, so every camera capture during this activity's
     * life passes the same name to PhotoUtils.openSysCamera.
     */
    private String imageName = "/" + PhotoUtils.getStringToday() + ".jpg";//  上传的图片名称
    /**
     * Starts as "0"; only the value "2" makes onActivityResult treat a camera result as the store
     * logo.
     */
    private String typePosition = "0";// 监听类型
    /**
     * Most of these are filled from the login user and the text fields when submit is tapped.
     * Province, city and area come from the region picker. storeImageLogo is set only by a
     * successful upload and stays null until then.
     */
    private String loginCompanyId, loginCompanyName, opStoreName, opstoreUserName, opstorePhone, opstoreAddress,
            opstoreDesc, province, city, area, storeImageLogo;// 必传数据
    /**
     * Both stay null until assigned, and while either is null the submit check fails.
     */
    private String supplierCompanyId;
    private String supplierCompanyName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_open_branch;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and model; every mPresenter request below depends on
        // this having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
    }

    /**
     *      初始化拍照
     */
    private void initPhoto(){
        // The three ids are the dialog's camera, album and cancel entries, and clicks on them come
        // back to onBottomMenuItemClick.
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo_layout, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);
        // Dims the screen to 0.6 while the dialog is open; poponDismissListener restores it.
        photoDialog.backgroundAlpha(0.6f);
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }
    /**
     * 解决下拉框背景颜色透明下拉表隐藏事件
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Undoes the 0.6 dimming from initPhoto whichever way the dialog was closed.
            photoDialog.backgroundAlpha(1f);// 设置屏幕透明度   0.0-1.0  1是不透明  0是透明
        }
    }

    @OnClick({R.id.button, R.id.iv_back, R.id.storePCA, R.id.supplierCompany, R.id.tv_storeImageLogo, R.id.iv_storeImageLogo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button:
                // Owner id and username are read from the stored login user at the moment of the
                // tap, not when the screen opened.
                UserDataBean userDataBean = GetUserEntryUtils.getUserDataBean();
                loginCompanyId = userDataBean.getCompanyId();// 开店用户主体id
                loginCompanyName = userDataBean.getUsername();// 开店用户主体名称
                // supplierCompanyName 供应商主体名称
                opStoreName = AppUtil.getNoEmptyString(storeName.getText().toString().trim());// 申请开店名字
                opstoreUserName = AppUtil.getNoEmptyString(storeUserName.getText().toString().trim());// 店长姓名
                opstorePhone = AppUtil.getNoEmptyString(storePhone.getText().toString().trim());// 联系电话，默认用户电话
                opstoreAddress = AppUtil.getNoEmptyString(storeAddress.getText().toString().trim());// 详细地址
                opstoreDesc = AppUtil.getNoEmptyString(storeDesc.getText().toString().trim());// 门店备注
                // Required values are the owner id and name, the supplier id and name, the store
                // name, the manager name and all three region parts. Phone, address, description
                // and logo URL are sent unchecked, so the logo may be null.
                if (!loginCompanyId.isEmpty() && !loginCompanyName.isEmpty()
                        && supplierCompanyId != null && !supplierCompanyId.isEmpty()
                        && supplierCompanyName != null && !supplierCompanyName.isEmpty() && !opStoreName.isEmpty()
                        && !opstoreUserName.isEmpty() && province != null && !province.isEmpty()
                        && city != null && !city.isEmpty() && area != null && !area.isEmpty()) {
                    mPresenter.requestOpenBranchBean(loginCompanyId, loginCompanyName, supplierCompanyId, supplierCompanyName,
                            opStoreName, opstoreUserName, opstorePhone, opstoreAddress, opstoreDesc, province, city, area,
                            storeImageLogo);
                } else {
                    ToastUitl.showShort("必填数据不能为空");
                }
                break;
            case R.id.storePCA:// 省市区三级联动选择
                // The listener receives the chosen index in each of the three picker columns.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(OpenBranchActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = AddressUtil.options1Items.get(options1).getPickerViewText();
                        // City and area lists are nested under the upper choice, so the three
                        // AddressUtil lists must stay index-aligned; e.g. picks 0, 1, 2 read
                        // options1Items[0], options2Items[0][1] and options3Items[0][1][2].
                        city = AddressUtil.options2Items.get(options1).get(options2);
                        area = AddressUtil.options3Items.get(options1).get(options2).get(options3);
                    }
                })
                        .build();
                // A new picker is built on each tap, using the shared AddressUtil lists as its
                // columns.
                pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items, AddressUtil.options3Items);
                pvOptions.show();
                break;
            case R.id.supplierCompany:// 所属供应商
                // The reply arrives in returnSupplierCompanyInfoBean.
                mPresenter.requestSupplierCompanyInfoBean();
                break;
            case R.id.tv_storeImageLogo:
                // Both logo views take the same path, so either one can start a logo upload.
                typePosition ="2";
                initPhoto();
                break;
            case R.id.iv_storeImageLogo:
                typePosition ="2";
                initPhoto();
                break;
        }
    }
    /***** 选择照片 *****/
    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.tv_photo:// 调用系统摄像头
                // The camera is opened in the same tap; the permission answer is reported
                // separately in onRequestPermissionsResult.
                PhotoUtils.initPermission(this);
                PhotoUtils.openSysCamera(imageName, this);
                break;
            case R.id.tv_album:// 打开系统相册
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:  //取消
                // Cancel only dismisses the dialog, and the dismiss listener then restores the
                // screen alpha.
                photoDialog.dismiss();
                break;
        }
    }
    /**
     * 在onActivityResult处理从相册和相机选取相片的事件。如果成功选取了相片，我们可以通过裁剪选取的相片产生一个cropped变量
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 2 (camera) and 3 (album) are handled here; any other code just goes
        // to the superclass.
        switch (requestCode) {
            case 2:// 调用相机后返回
                if (data != null) {
                    // The camera returns a small thumbnail under the "data" extra; a null intent
                    // or null extras skips everything and leaves the preview unchanged.
                    Bundle bundle = data.getExtras();// 从data中取出传递回来缩略图的信息，图片质量差，适合传递小图片
                    if (bundle != null) {
                        Bitmap bitmap = (Bitmap) bundle.getParcelable("data");
                        // Every capture uses the same file name "crop.jpg", and the returned path
                        // is what gets uploaded.
                        String path = FileUtilcll.saveFile(OpenBranchActivity.this, "crop.jpg", bitmap);
                        LogUtils.loge("裁剪图片地址=" + path);
                        // The preview appears and the placeholder text is hidden before the upload
                        // finishes. Type 2 is passed to requestUpLoad alongside the path.
                        if (typePosition.equals("2")) {// 上传logo
                            ivStoreImageLogo.setImageBitmap(bitmap);
                            ivStoreImageLogo.setVisibility(View.VISIBLE);
                            tvStoreImageLogo.setVisibility(View.GONE);
                            mPresenter.requestUpLoad(path, 2);
                        }
                    }
                }
                break;
            case 3:                 //从相册返回数据
                // The album returned no picked image, so there is nothing to crop.
                if (data == null) {
                    return;
                }
                // The picked image URI is handed to PhotoUtils for cropping.
                PhotoUtils.cropPic(data.getData(), this);
                break;
        }
    }

    /***** 获取相机权限的回调方法 *****/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 4 is checked, and only the first entry of grantResults is read. An
        // empty array counts as refused.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求权限结果回调统一调用此方法
        if (requestCode == 4) {
            // 根据grantResults判定用户是否授权
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUitl.showShort("用户授权相机权限");
            } else {
                ToastUitl.showShort("用户拒绝相机权限");
            }
        }
    }

    // 返回所支持供应商
    @Override
    public void returnSupplierCompanyInfoBean(SupplierCompanyInfoBean bean) {
    }

    // 返回上传图片
    @Override
    public void returnUpLoad(UpLoadBean bean, int type) {
        // Code 1 is the success value tested here. Only the first URL is kept, and type is not
        // read, so any successful upload becomes the logo.
        if (bean != null && bean.getCode()==1){
            storeImageLogo = bean.getUrl().get(0);
        }
    }

    // 返回开通分店信息
    @Override
    public void returnOpenBranchBean(OpenBranchBean bean) {
        if (bean != null){
            // On success the screen closes, and the server message is toasted either way. A null
            // bean does nothing.
            if (bean.isFlag()){
                finish();
            }
            ToastUitl.showShort(bean.getMessage());
        }
    }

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
