/*
 * Shows and edits the signed-in user's profile: avatar, name, gender, birthday and address.
 * initView asks the presenter for the current profile, and returnIndividual fills the views and
 * keeps the bean that the save button needs. The avatar goes album pick (request 3), then crop
 * (request 2), then a saved file is uploaded, and returnUpLoad stores the resulting URL for the
 * save request. Gender uses two checkboxes that the listeners keep mutually exclusive, and the
 * birthday comes from a DatePickerDialog that onCreateDialog builds for DATE_DIALOG. After a
 * successful save, the name and head image are written to SPUtilsUser and the screen closes.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.IndividualContract;
import com.prilavik.opchangegou.ui.persion.model.IndividualModel;
import com.prilavik.opchangegou.ui.persion.presenter.IndividualPresenter;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.PhotoDialog;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.prilavik.opchangegou.utils.photoUtils.FileUtilcll;
import com.prilavik.opchangegou.utils.photoUtils.PhotoUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IndividualActivity extends BaseActivity<IndividualPresenter, IndividualModel> implements IndividualContract.View, PhotoDialog.OnBottomMenuItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_portrait)
    CircleImageView ivPortrait;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.radioButton1)
    CheckBox radioButton1;
    @BindView(R.id.radioButton2)
    CheckBox radioButton2;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_details_address)
    EditText tvDetailsAddress;
    @BindView(R.id.button)
    Button button;
    /**
     * Holds the gender text sent on save; it starts as the male value and each checkbox listener
     * replaces it.
     */
    private String sex;
    private String area;
    private String city;
    private String province;
    /**
     * Stays null until returnIndividual runs, and the save button does nothing while it is null.
     */
    private IndividualBean individualBeanAll;

    //存储图片文件名称
    private String imageName = "/" + PhotoUtils.getStringToday() + ".jpg";
    private PhotoDialog photoDialog;
    /**
     * Null until an upload succeeds; it is sent as-is on save and decides which head image is
     * stored afterwards.
     */
    private String url;
    private String street;

    @Override
    public int getLayoutId() {
        return R.layout.activity_individual;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Start as today's date; the month uses Calendar's zero-based numbering, so display adds one.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * The ID passed to showDialog and matched in onCreateDialog; the two must agree or no dialog
     * is created.
     */
    final int DATE_DIALOG = 1;

    @Override
    public void initView() {
        SetStatusBarColor();
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The profile arrives later in returnIndividual, which can overwrite the default gender
        // set below.
        mPresenter.requestIndividual();
        // Checked before the listeners are attached, so no listener runs and sex is set by hand on
        // the next line.
        radioButton1.setChecked(true);
        sex = "男";
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                // Only a box becoming checked clears the other box and changes sex; unchecking
                // does neither.
                if (isChecked){
                    radioButton2.setChecked(false);
                    sex = "男";
                }
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radioButton1.setChecked(false);
                    sex = "女";
                }
            }
        });
    }

    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;
            // Refreshes the birthday text right after the picked values are stored.
            display();
        }
    };
    List<List> allList = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.iv_portrait, R.id.tv_address, R.id.tv_change,R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_portrait:
                PhotoUtils.initPermission(this);
                photoDialog = new PhotoDialog(this,
                        R.layout.dialog_photo_layout,
                        new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel},
                        this);
                photoDialog.setOnBottomMenuItemClickListener(this);
                // Dims the window behind the dialog; poponDismissListener restores full opacity
                // when the dialog closes.
                photoDialog.backgroundAlpha(0.6f);//0.0-1.0
                photoDialog.setOnDismissListener(new poponDismissListener());
                photoDialog.show();
                break;
            case R.id.tv_address:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(IndividualActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The three indices address nested lists: for options1 2, option2 0 and
                        // options3 5 it takes province 2, that province's first city and that
                        // city's sixth area.
                        province = AddressUtil.options1Items.get(options1).getPickerViewText();
                        city = AddressUtil.options2Items.get(options1).get(option2);
                        area = AddressUtil.options3Items.get(options1).get(option2).get(options3);
                        // The three parts are joined with two spaces, and that text is what the
                        // save request sends as the address.
                        String tx = province + "  " + city + "  " + area ;
                        tvAddress.setText(tx);
                    }
                }).build();
                pvOptions.setPicker(AddressUtil.options1Items, AddressUtil.options2Items, AddressUtil.options3Items);//三级选择器
                pvOptions.show();
                break;
            case R.id.tv_change:
                showDialog(DATE_DIALOG);
                break;
            case R.id.button:
                // Saving needs the loaded profile for the user's id and account.
                if (individualBeanAll == null) {
                    break;
                }
                // The birthday is sent exactly as shown; after a date is picked it ends in the
                // trailing space that display appends.
                mPresenter.requestIndividualTwo(individualBeanAll.getUserBean().getId() + "", tvName.getText().toString().trim(), individualBeanAll.getUserBean().getAccount(),
                        tvNumber.getText().toString().trim(), "", url, sex,tvChange.getText().toString(), tvAddress.getText().toString(), tvDetailsAddress.getText().toString());
                break;
                default:
                    break;
        }

    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                PhotoUtils.openSysCamera(imageName, this);//打开系统相机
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

    /**
     * 选择图片后返回Activity监听
     *
     * @param requestCode 请求码：2 剪裁返回，3 相册返回
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Album result: the chosen image's Uri is passed on for cropping, and the crop reports
            // back with request code 2.
            case 3:  //相册返回
                //获取相片的Uri
                if (data != null) {
                    PhotoUtils.cropPic(data.getData(), this);
                }
                break;
            case 2://剪裁回来
                try {
                    // The cropped image is read from the shared PhotoUtils.imageUri, not from the
                    // returned intent.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), PhotoUtils.imageUri);
                    ivPortrait.setImageBitmap(bitmap);
                    //获取文件存放地址
                    String saveFile = FileUtilcll.saveFile(this, "crop.jpg", bitmap);
                    LogUtils.loge("裁剪图片地址=" + saveFile);
                    mPresenter.requestUpLoad(saveFile, 1);
                } catch (IOException e) {
                    // On a read failure the portrait is not changed and nothing is uploaded.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Undoes the 0.6 dimming applied when the dialog was shown.
            photoDialog.backgroundAlpha(1f);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUitl.showShort("用户授权相机权限");
            } else {
                ToastUitl.showShort("用户拒绝相机权限");
            }
        }
    }

    @Override
    public void returnIndividual(IndividualBean individualBeanAll) {
        this.individualBeanAll = individualBeanAll;
        // A default image is set only when there is no head image; otherwise this method leaves
        // the portrait unchanged.
        if (individualBeanAll.getUserBean().getHeadImage() == null || "".equals(individualBeanAll.getUserBean().getHeadImage())) {
            ivPortrait.setImageResource(R.mipmap.aaa);
        }
        tvName.setText(individualBeanAll.getUserBean().getUserName());
        if ("男".equals(individualBeanAll.getUserBean().getSex())){
            // setChecked here fires the listeners, which uncheck the other box and set sex to
            // match the profile.
            radioButton1.setChecked(true);
        }
        if ("女".equals(individualBeanAll.getUserBean().getSex())){
            radioButton2.setChecked(true);
        }
        tvChange.setText(individualBeanAll.getUserBean().getBirthday());
        tvAddress.setText(individualBeanAll.getUserBean().getPac());
        tvDetailsAddress.setText(individualBeanAll.getUserBean().getAddress());

    }

    @Override
    public void returnIndividualTwo(IndividualTwoBean bean) {
        // A return code of 0 means success; any other code shows a generic failure toast and keeps
        // the screen open.
        if (bean.getReturnCode() == 0) {
            ToastUitl.showShort(bean.getReturnMessage());
            SPUtilsUser.remove(this,"CompanyName");
            SPUtilsUser.put(this,"CompanyName",tvName.getText().toString().trim());
            SPUtilsUser.remove(this,"HeadImage");
            // Stores the newly uploaded URL if there is one; otherwise it stores the head image
            // from the loaded profile.
            if (!"".equals(url)&&url!=null){
                SPUtilsUser.put(this,"HeadImage",url);
            }else {
                SPUtilsUser.put(this,"HeadImage",individualBeanAll.getUserBean().getHeadImage());
            }
            finish();
        } else {
            ToastUitl.showShort("保存失败");
        }
    }

    @Override
    public void returnUpLoad(UpLoadBean bean, int i) {
        if (bean != null) {
            // Only the first URL in the response is kept; a later upload replaces it.
            url = (String) bean.getUrl().get(0);
            ToastUitl.showShort("图片上传成功");
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                // Opens at the stored date, which is today or the last date picked; any other ID
                // returns null.
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);

        }
        return null;
    }

    public void display() {
        // No zero padding: mMonth 0 and mDay 5 give "-1-5 " after the year, followed by a space.
        tvChange.setText(
                new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).append(" "));

    }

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
