/*
 * Runs the login screen: it checks the phone number, password and agreement tick, then asks the
 * presenter to log in. The presenter answers through returnLoginBean, which saves the user's data
 * to preferences and builds the userEntry map. With one store the screen goes straight to
 * MainActivity. With several stores it opens a picker dialog, and the pick finishes the userEntry
 * and then navigates. If a stored user entry already exists when the view starts, login is
 * skipped.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.ui.classification.activity.RegisterEnterpriseActivity;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.contract.LoginContract;
import com.prilavik.opchangegou.ui.classification.model.LoginModel;
import com.prilavik.opchangegou.ui.classification.presenter.LoginPresenter;
import com.prilavik.opchangegou.ui.welcome.activity.MainActivity;
import com.prilavik.opchangegou.utils.JinShuUtils.CurrentUserEntry;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.AgreementDialog;
import com.prilavik.opchangegou.utils.dialog.RecyclerAdapterBean;
import com.prilavik.opchangegou.utils.dialog.RecyclerDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.wayUtils.StoreRoleEnum;
import com.prilavik.opchangegou.utils.wayUtils.StoreTypeEnum;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.Md5Security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both the presenter and the model are supplied through BaseActivity's type parameters, and
 * initPresenter links them to this view. The LoginContract.View callbacks are how login results
 * come back.
 */
public class NewLoginChangeActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {
    @BindView(R.id.ed_company_id)
    EditText edCompanyId;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_passw)
    EditText edPassw;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_passw)
    TextView tvForgetPassw;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Flips on each eye-icon tap; it decides which input type the password field gets next.
     */
    private boolean isEyes = false;//判断密码是显示还是隐藏，默认隐藏
    /**
     * Holds the chosen store's id as text and is written both after single-store login and after a
     * dialog pick.
     */
    private String storeId;
    /**
     * Built in returnLoginBean and then completed with the operate-store fields, either right away
     * (one store) or in the dialog callback (several stores), before it is saved as "userEntry".
     */
    private HashMap<Object, Object> mapUserEntry;
    /**
     * Kept only for the multi-store case, so that a dialog position can be mapped back to the
     * store it came from.
     */
    private List<LoginBean.UserBeanBean.StoreListBean> storeList;
    /**
     * Starts false, so login is refused until the user taps the check icon at least once.
     */
    private boolean isAgreement;
    /**
     * The full physical display height in pixels, passed to the agreement dialog to size it.
     */
    private int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetStatusBarColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_login_activity;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Permission is requested before the auto-login check, so even a user who is sent straight
        // on still gets the prompt.
        checkpermiss();
        new AddressUtil(NewLoginChangeActivity.this);
        // A non-empty stored user entry counts as a login that is still valid. finish() does not
        // return from this method, so the screen height below is still measured.
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            startActivity(MainActivity.class);
            finish();
        }
        Point point = new Point();
        // getRealSize includes system bars, so the value can be larger than the usable window
        // height.
        getWindowManager().getDefaultDisplay().getRealSize(point);
        screenHeight = point.y;
    }

    private void checkpermiss() {
        // Runtime permission prompts exist only from API 23. On older devices the storage
        // permissions come from the manifest, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(new CheckPermListener() {
                @Override
                public void superPermission() {
                }
            }, R.string.storage, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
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

    /**
     * A single handler serves all six views, with the view id choosing the branch.
     */
    @OnClick({R.id.iv_eyes, R.id.tv_register, R.id.tv_forget_passw, R.id.tv_login, R.id.iv_check, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eyes:
                if (isEyes) {
                    //隐藏密码
                    ivEyes.setImageResource(R.mipmap.new_login_close_eyes);
                    // Changing the input type moves the cursor, which is why the selection is
                    // reset after both branches.
                    edPassw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//输入类型为文本和不可见密码
                    isEyes = false;
                } else {
                    //显示密码
                    ivEyes.setImageResource(R.mipmap.new_login_open_eyes);
                    edPassw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//密码可见
                    isEyes = true;
                }
                edPassw.setSelection(getPassw().length());//光标移动到字符末尾
                break;
            case R.id.tv_register:
                startActivity(RegisterEnterpriseActivity.class);
                break;
            case R.id.tv_forget_passw://跳转到忘记密码界面
                Intent intent = new Intent(NewLoginChangeActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("position", "1");
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Empty or whitespace-only phone or password makes the tap do nothing, without any
                // message. The company id field is not read here.
                if (!TextUtils.isEmpty(getPassw()) && !TextUtils.isEmpty(getPhone())) {
                    if (isAgreement) {
                        String type = "3";
                        String mainDataType = "100015";
                        // The password is MD5-hashed before it leaves the device. The two fixed
                        // codes are passed through as they are.
                        mPresenter.RequetLoginBean(type, mainDataType, getPhone(), Md5Security.getMD5(getPassw()));
                    } else {
                        ToastUitl.showShort("请勾选用户协议");
                    }
                }
                break;
            case R.id.iv_check:
                if (isAgreement) {
                    isAgreement = false;
                    ivCheck.setImageResource(R.mipmap.select_with);
                } else {
                    isAgreement = true;
                    ivCheck.setImageResource(R.mipmap.selecte);
                }
                break;
            case R.id.tv_agreement:
                new AgreementDialog(this, screenHeight).show();
                break;
        }
    }

    /**
     * These getters trim, so "  abc " is sent as "abc" and spaces alone count as empty.
     */
    private String getPassw() {
        return edPassw.getText().toString().trim();
    }

    private String getCompanyId() {
        return edCompanyId.getText().toString().trim();
    }

    private String getPhone() {
        return edPhone.getText().toString().trim();
    }

    /**
     * A null user bean means the login failed, and only the server's result message is shown as a
     * toast.
     */
    @Override
    public void returnLoginBean(LoginBean bean) {
        if (bean.getUserBean() != null) {
            LoginBean.UserBeanBean userBean = bean.getUserBean();
            SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", GsonUtils.toJson(userBean));
            // The old companyId is removed first, then rewritten with the supplier company id
            // rather than getCompanyId.
            SPUtilsUser.remove(MyApplication.getInstance(), "companyId");
            SPUtilsUser.put(MyApplication.getInstance(), "username", bean.getUserBean().getUserName());
            SPUtilsUser.put(MyApplication.getInstance(), "type", "" + bean.getUserBean().getSupplierType() + "");
            SPUtilsUser.put(MyApplication.getInstance(), "CompanyName", bean.getUserBean().getCompanyName());
            SPUtilsUser.put(MyApplication.getInstance(), "companyId", "" + bean.getUserBean().getSupplierCompanyId() + "");
            //userEntry
            Map<String, Object> map = new HashMap<>();
            map.put("companyId", bean.getUserBean().getCompanyId());
            map.put("username", bean.getUserBean().getUserName());

            mapUserEntry = new HashMap<>();
            // Ids are widened to long so every store entry in the saved JSON holds a long id.
            mapUserEntry.put("userId", (long) bean.getUserBean().getUserId());
            mapUserEntry.put("userRole", CurrentUserEntry.UserRoleEnum.getEnumByCode(bean.getUserBean().getLoginType()));
            mapUserEntry.put("companyId", (long) bean.getUserBean().getCompanyId());
            mapUserEntry.put("companyName", bean.getUserBean().getCompanyName());
            List<Map<String, Object>> list = new ArrayList<>();
            // Every store becomes a map of id, name, role enum and type enum, in server order, so
            // the saved storeList matches getStoreList.
            if (bean.getUserBean().getStoreList().size() > 0) {
                for (int i = 0; i < bean.getUserBean().getStoreList().size(); i++) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("storeId", (long) bean.getUserBean().getStoreList().get(i).getId());
                    map1.put("storeName", bean.getUserBean().getStoreList().get(i).getStoreName());
                    map1.put("storeRole", StoreRoleEnum.getEnumByCode(bean.getUserBean().getStoreList().get(i).getStoreRole()));
                    map1.put("storeType", StoreTypeEnum.getEnumByCode(bean.getUserBean().getStoreList().get(i).getStoreType()));
                    list.add(map1);
                }
            }
            mapUserEntry.put("storeList", list);


            // Exactly one store is chosen automatically. Its operate fields are filled in, and
            // userEntry is saved here instead of in the dialog.
            if (bean.getUserBean().getStoreList().size() == 1) {
                SPUtilsUser.put(NewLoginChangeActivity.this, "StoreList", JsonConvertUtils.convertObject2Json(bean.getUserBean().getStoreList().get(0)));
                //userEntry
                mapUserEntry.put("operateStoreId", bean.getUserBean().getStoreList().get(0).getId());
                mapUserEntry.put("operateStoreName", bean.getUserBean().getStoreList().get(0).getStoreName());
                mapUserEntry.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(bean.getUserBean().getStoreList().get(0).getStoreRole()));
                mapUserEntry.put("operatorStoreType", StoreTypeEnum.getEnumByCode(bean.getUserBean().getStoreList().get(0).getStoreType()));
                SPUtilsUser.put(MyApplication.getInstance(), "userEntry", JsonConvertUtils.convertObject2Json(mapUserEntry));

                SPUtilsUser.put(MyApplication.getInstance(), "storeLogo", bean.getUserBean().getStoreList().get(0).getStoreLogo());
                SPUtilsUser.put(MyApplication.getInstance(), "storeName", bean.getUserBean().getStoreList().get(0).getStoreName());
                SPUtilsUser.put(MyApplication.getInstance(), "storeType", "1");
                storeId = bean.getUserBean().getStoreList().get(0).getId() + "";
            }
            // Each supplier store with type 0 writes to the same "SupplierStoreList" key, so if
            // several match, the last one in the list is the one kept.
            if (bean.getUserBean().getSupplierStoreList() != null && bean.getUserBean().getSupplierStoreList().size() > 0) {
                for (int i = 0; i < bean.getUserBean().getSupplierStoreList().size(); i++) {
                    if (bean.getUserBean().getSupplierStoreList().get(i).getStoreType() == 0) {
                        SPUtilsUser.put(NewLoginChangeActivity.this, "SupplierStoreList", JsonConvertUtils.convertObject2Json(bean.getUserBean().getSupplierStoreList().get(i)));
                    }
                }
            }
            // With three stores, for example, the dialog shows three rows in the same order as
            // storeList, and row 1 maps to storeList.get(1). With zero stores neither branch runs:
            // userEntry is never saved and the screen stays open.
            if (bean.getUserBean().getStoreList().size() > 1) {
                storeList = bean.getUserBean().getStoreList();
                List<RecyclerAdapterBean> storeNameList = new ArrayList<>();
                // 多商户用户，需弹框选择一个商户进行登录
                for (int i = 0; i < storeList.size(); i++) {
                    storeNameList.add(new RecyclerAdapterBean(2, storeList.get(i).getStoreName()));
                }
                initDialog(storeNameList);
            } else if (bean.getUserBean().getStoreList().size() == 1) {
                startActivity(MainActivity.class);
                finish();
            }
        } else {
            ToastUitl.showShort(bean.getResultMessage());
        }
    }

    /**
     * The callback reads storeList and mapUserEntry, so this must only run after returnLoginBean
     * has set both. Confirming saves the pick, starts MainActivity, closes the dialog and finishes
     * this activity.
     */
    private void initDialog(List<RecyclerAdapterBean> list) {
        RecyclerDialog dialog = new RecyclerDialog(this, list);
        dialog.setDialogTitle("选择商户");
        dialog.setOnConfirmListener(new RecyclerDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(int position) {
                LoginBean.UserBeanBean.StoreListBean storeListBean = storeList.get(position);
                //userEntry
                mapUserEntry.put("operateStoreId", storeListBean.getId());
                mapUserEntry.put("operateStoreName", storeListBean.getStoreName());
                mapUserEntry.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(storeListBean.getStoreRole()));
                mapUserEntry.put("operatorStoreType", StoreTypeEnum.getEnumByCode(storeListBean.getStoreType()));
                SPUtilsUser.put(MyApplication.getInstance(), "userEntry", JsonConvertUtils.convertObject2Json(mapUserEntry));
                SPUtilsUser.put(MyApplication.getInstance(), "StoreList", JsonConvertUtils.convertObject2Json(storeListBean));
                SPUtilsUser.put(MyApplication.getInstance(), "storeLogo", storeListBean.getStoreLogo());
                SPUtilsUser.put(MyApplication.getInstance(), "storeName", storeListBean.getStoreName());
                storeId = storeListBean.getId() + "";
                startActivity(MainActivity.class);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
