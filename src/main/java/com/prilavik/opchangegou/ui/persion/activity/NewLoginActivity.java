/*
 * Runs a login screen for three roles (customer, employee and enterprise), held as 1, 2 and 3 in
 * isEnterprise, and changeLogin reshapes one shared form whenever a role tab is tapped. A login
 * tap checks the fields, hashes the password with MD5 and passes a role code to the presenter
 * through RequetLoginBean, and the presenter answers through returnLoginBean. On success, user,
 * company and store data go into SPUtilsUser preferences and into mapUserEntry, which is saved as
 * JSON once a single operating store is fixed. A single store opens MainActivity at once, while
 * several stores first go through a picker dialog whose choice completes the entry. If initView
 * finds a saved user entry, the form is skipped entirely.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.contract.LoginContract;
import com.prilavik.opchangegou.ui.classification.model.LoginModel;
import com.prilavik.opchangegou.ui.classification.presenter.LoginPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.utils.JinShuUtils.CurrentUserEntry;
import com.prilavik.opchangegou.utils.dialog.RecyclerAdapterBean;
import com.prilavik.opchangegou.utils.dialog.RecyclerDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.wayUtils.StoreRoleEnum;
import com.prilavik.opchangegou.utils.wayUtils.StoreTypeEnum;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.Md5Security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View side of LoginContract; mPresenter and mModel are inherited from BaseActivity
 * and are linked in initPresenter before any login request is made.
 */
public class NewLoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    @BindView(R.id.enterprise_Id)
    EditText enterpriseId;
    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.login_psw)
    EditText loginPsw;
    @BindView(R.id.main_enterprise_login)
    TextView mainEnterpriseLogin;
    @BindView(R.id.main_employees_login)
    TextView mainEmployeesLogin;
    @BindView(R.id.iv_triangle_one)
    ImageView ivTriangleOne;
    @BindView(R.id.iv_triangle_two)
    ImageView ivTriangleTwo;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_employees)
    TextView tvEmployees;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_customer_one)
    ImageView ivCustomerOne;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    private float mWidth, mHeight;
    private boolean isIntent = false;

    private LinearLayout mName;
    private LinearLayout mPsw;
    /**
     * Enterprise ID text read at each login tap; it is later joined with the chosen store id to
     * form aliasName.
     */
    private String alias;
    /**
     * Id of the store the session opens with, as text; set either in the single-store path of
     * returnLoginBean or by the dialog callback.
     */
    private String storeId;
    /**
     * Built as alias + "_" + storeId, so enterprise ID 8801 with store 15 gives 8801_15, which is
     * saved under the alias key.
     */
    private String aliasName;
    // 标记：1是客户，2是员工，3是企业
    private int isEnterprise = 2;

    public LoginActivity mInstance;
    /**
     * Created in returnLoginBean and, when there are several stores, completed by the dialog
     * callback, so it is always filled before the dialog can confirm.
     */
    private Map<String, Object> mapUserEntry;
    /**
     * Kept only when the user has several stores, so the dialog can look up the picked row by
     * position; dialog rows are added in this same order.
     */
    private List<LoginBean.UserBeanBean.StoreListBean> storeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_2;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; this must happen before onViewClicked
        // can call RequetLoginBean.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Applies the default employee layout, because isEnterprise starts at 2, before any tab is
        // tapped.
        changeLogin(isEnterprise);
        //登录成功时存下的数据
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            // A non-empty saved user entry counts as an existing session, so the screen jumps
            // straight to MainActivity and finishes, keeping Back from returning to the form.
            startActivity(MainActivity.class);
            finish();
        }
    }

    // 改变登入身份
    private void changeLogin(int isEnterprise) {
        // The selected tab gets white text on the green_2 background and the other two get teal
        // text on green_3; every mode hides the triangle and customer markers, and a value outside
        // 1 to 3 leaves all views unchanged.
        if (isEnterprise == 1) {
            ivCustomerOne.setVisibility(View.GONE);
            ivTriangleOne.setVisibility(View.GONE);
            ivTriangleTwo.setVisibility(View.GONE);
            tvCustomer.setTextColor(Color.parseColor("#ffffff"));
            tvEnterprise.setTextColor(Color.parseColor("#62cad7"));
            tvEmployees.setTextColor(Color.parseColor("#62cad7"));
            tvCustomer.setBackgroundResource(R.drawable.editext_background_green_2);
            tvEnterprise.setBackgroundResource(R.drawable.editext_background_green_3);
            tvEmployees.setBackgroundResource(R.drawable.editext_background_green_3);
            mainEnterpriseLogin.setVisibility(View.VISIBLE);
            mainEmployeesLogin.setVisibility(View.GONE);

            // Customer and enterprise modes share the mainEnterpriseLogin button and differ only
            // in its label; onViewClicked tells them apart through isEnterprise.
            mainEnterpriseLogin.setText("客户登录");
            loginAccount.setHint("手机号/登录账号");
            // Plain text input, because the hint allows either a phone number or a login name.
            loginAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (isEnterprise == 2) {
            ivTriangleOne.setVisibility(View.GONE);
            ivCustomerOne.setVisibility(View.GONE);
            ivTriangleTwo.setVisibility(View.GONE);
            // Employee mode uses its own button, whose handler also requires the enterprise ID.
            mainEnterpriseLogin.setVisibility(View.GONE);
            mainEmployeesLogin.setVisibility(View.VISIBLE);
            loginAccount.setHint("员工工号");
            tvEnterprise.setBackgroundResource(R.drawable.editext_background_green_3);
            tvCustomer.setBackgroundResource(R.drawable.editext_background_green_3);
            tvEmployees.setBackgroundResource(R.drawable.editext_background_green_2);
            tvEnterprise.setTextColor(Color.parseColor("#62cad7"));
            tvCustomer.setTextColor(Color.parseColor("#62cad7"));
            tvEmployees.setTextColor(Color.parseColor("#ffffff"));
            // A numeric keyboard for the staff number; switching tabs keeps any typed text but
            // changes this input type.
            loginAccount.setInputType(InputType.TYPE_CLASS_NUMBER);

        } else if (isEnterprise == 3) {
            ivCustomerOne.setVisibility(View.GONE);
            ivTriangleOne.setVisibility(View.GONE);
            ivTriangleTwo.setVisibility(View.GONE);
            tvCustomer.setTextColor(Color.parseColor("#62cad7"));
            tvEnterprise.setTextColor(Color.parseColor("#ffffff"));
            tvEmployees.setTextColor(Color.parseColor("#62cad7"));
            tvCustomer.setBackgroundResource(R.drawable.editext_background_green_3);
            tvEnterprise.setBackgroundResource(R.drawable.editext_background_green_2);
            tvEmployees.setBackgroundResource(R.drawable.editext_background_green_3);
            mainEnterpriseLogin.setVisibility(View.VISIBLE);
            mainEmployeesLogin.setVisibility(View.GONE);

            mainEnterpriseLogin.setText("企业登录");
            loginAccount.setHint("手机号/登录账号");
            loginAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * These presenter callbacks are empty, so error, loading and stop-loading events show nothing
     * on this screen.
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

    @OnClick({R.id.iv_back, R.id.main_employees_login, R.id.main_enterprise_login, R.id.tv_enterprise, R.id.tv_employees, R.id.tv_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.main_employees_login:
                //员工登录
                if (!TextUtils.isEmpty(loginAccount.getText().toString().trim()) && !TextUtils.isEmpty(loginPsw.getText().toString().trim()) && !TextUtils.isEmpty(enterpriseId.getText().toString().trim())) {
                    // All three fields must be non-empty here, and the trimmed enterprise ID also
                    // becomes the alias prefix used after login.
                    alias = enterpriseId.getText().toString().trim();
                    mWidth = mainEmployeesLogin.getMeasuredWidth();
                    mHeight = mainEmployeesLogin.getMeasuredHeight();
                    // Employees send role code "2", and the password leaves this screen only as
                    // the MD5 hash of its trimmed text.
                    mPresenter.RequetLoginBean("2", enterpriseId.getText().toString().trim(), loginAccount.getText().toString().trim(), Md5Security.getMD5(loginPsw.getText().toString().trim()));
                } else {
                    ToastUitl.showShort("请输入账号、密码、企业ID");
                }
                break;
            case R.id.main_enterprise_login:
                //客户、企业登录
                if (!TextUtils.isEmpty(loginAccount.getText().toString().trim()) && !TextUtils.isEmpty(loginPsw.getText().toString().trim())) {
                    // Only the account and password are checked in this branch; the enterprise ID
                    // is still read and passed on, and it may be empty.
                    alias = enterpriseId.getText().toString().trim();
                    // Request codes do not match isEnterprise: enterprise mode (3) sends "1" and
                    // customer mode (1) sends "3".
                    if (isEnterprise == 3) {
                        // 企业登录
                        mPresenter.RequetLoginBean("1", enterpriseId.getText().toString().trim(), loginAccount.getText().toString().trim(), Md5Security.getMD5(loginPsw.getText().toString().trim()));
                    }
                    if (isEnterprise == 1) {
                        // 客户登录
                        mPresenter.RequetLoginBean("3", enterpriseId.getText().toString().trim(), loginAccount.getText().toString().trim(), Md5Security.getMD5(loginPsw.getText().toString().trim()));
                    }
                } else {
                    ToastUitl.showShort("请输入账号、密码、企业ID");
                }
                break;
            // A tab tap only updates isEnterprise and redraws the form; the new mode decides which
            // login branch the next tap takes.
            case R.id.tv_enterprise:
                isEnterprise = 3;
                changeLogin(isEnterprise);
                break;
            case R.id.tv_employees:
                isEnterprise = 2;
                changeLogin(isEnterprise);

                break;
            case R.id.tv_customer:
                isEnterprise = 1;
                changeLogin(isEnterprise);

                break;
            default:
                break;
        }
    }

    @Override
    public void returnLoginBean(LoginBean loginBean) {
        // A null result is ignored; otherwise the server message is shown as a toast whatever the
        // result code is.
        if(loginBean != null){
            // Result code 0 means success; any other code skips all storage and navigation.
            if (loginBean.getResultCode() == 0) {
                SPUtilsUser.put(MyApplication.getInstance(), "username", loginBean.getUserBean().getUserName());
                // Numeric values are turned into text with "" + so that they are stored as
                // strings.
                SPUtilsUser.put(MyApplication.getInstance(), "type", "" + loginBean.getUserBean().getSupplierType());
                SPUtilsUser.put(MyApplication.getInstance(), "CompanyName", loginBean.getUserBean().getCompanyName());
                SPUtilsUser.put(MyApplication.getInstance(), "SupplierCompanyId", "" + loginBean.getUserBean().getSupplierCompanyId());
                // SupplierCompanyId is read straight back only to be logged.
                String str = "" + SPUtilsUser.get(MyApplication.getInstance(), "SupplierCompanyId", "");
                LogUtils.loge("str=" + str);
                Map<String, Object> userMap = new HashMap<>();
                userMap.put("companyId", loginBean.getUserBean().getCompanyId());
                userMap.put("username", loginBean.getUserBean().getUserName());
                // 用户信息
                mapUserEntry = new HashMap<>();
                // Ids are widened to long, and role codes become enum values through
                // getEnumByCode, before the map is serialized to JSON.
                mapUserEntry.put("userId", (long) loginBean.getUserBean().getUserId());
                mapUserEntry.put("userRole", CurrentUserEntry.UserRoleEnum.getEnumByCode(loginBean.getUserBean().getLoginType()));
                mapUserEntry.put("companyId", (long) loginBean.getUserBean().getCompanyId());
                mapUserEntry.put("companyName", loginBean.getUserBean().getCompanyName());
                // 商户列表
                List<Map<String, Object>> storeMapList = new ArrayList<>();
                // Each store becomes a map with the same id, role and type conversions; an empty
                // list leaves an empty storeList in the entry.
                if (loginBean.getUserBean().getStoreList().size() > 0) {
                    for (int i = 0; i < loginBean.getUserBean().getStoreList().size(); i++) {
                        Map<String, Object> storeMap = new HashMap<>();
                        storeMap.put("storeId", (long) loginBean.getUserBean().getStoreList().get(i).getId());
                        storeMap.put("storeName", loginBean.getUserBean().getStoreList().get(i).getStoreName());
                        storeMap.put("storeRole", StoreRoleEnum.getEnumByCode(loginBean.getUserBean().getStoreList().get(i).getStoreRole()));
                        storeMap.put("storeType", StoreTypeEnum.getEnumByCode(loginBean.getUserBean().getStoreList().get(i).getStoreType()));
                        storeMapList.add(storeMap);
                    }
                }
                mapUserEntry.put("storeList", storeMapList);
                // 当前登录商户信息
                if (loginBean.getUserBean().getStoreList().size() == 1) {
                    // With exactly one store, it becomes the operating store at once, and the
                    // finished entry is saved as JSON under userEntry.
                    SPUtilsUser.put(this, "StoreList", JsonConvertUtils.convertObject2Json(loginBean.getUserBean().getStoreList().get(0)));
                    mapUserEntry.put("operateStoreId", loginBean.getUserBean().getStoreList().get(0).getId());
                    mapUserEntry.put("operateStoreName", loginBean.getUserBean().getStoreList().get(0).getStoreName());
                    mapUserEntry.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(loginBean.getUserBean().getStoreList().get(0).getStoreRole()));
                    mapUserEntry.put("operatorStoreType", StoreTypeEnum.getEnumByCode(loginBean.getUserBean().getStoreList().get(0).getStoreType()));
                    SPUtilsUser.put(MyApplication.getInstance(), "userEntry", JsonConvertUtils.convertObject2Json(mapUserEntry));
                    SPUtilsUser.put(MyApplication.getInstance(), "storeLogo", loginBean.getUserBean().getStoreList().get(0).getStoreLogo());
                    SPUtilsUser.put(MyApplication.getInstance(), "storeName", loginBean.getUserBean().getStoreList().get(0).getStoreName());
                    SPUtilsUser.put(MyApplication.getInstance(), "storeType", "1");
                    // storeId has to be set here, because the branch below builds aliasName from
                    // it.
                    storeId = loginBean.getUserBean().getStoreList().get(0).getId() + "";
                }

                // With more than one store, the entry stays unsaved until a store is picked in the
                // dialog; with zero stores neither branch runs and the screen stays open with only
                // the toast.
                if (loginBean.getUserBean().getStoreList().size() > 1) {
                    storeList = loginBean.getUserBean().getStoreList();
                    List<RecyclerAdapterBean> list = new ArrayList<>();
                    // 多商户用户，需弹框选择一个商户进行登录
                    for (int i = 0; i < loginBean.getUserBean().getStoreList().size(); i++) {
                        list.add(new RecyclerAdapterBean(2, loginBean.getUserBean().getStoreList().get(i).getStoreName()));
                    }
                    initDialog(list);

                } else if (loginBean.getUserBean().getStoreList().size() == 1) {
                    // For example, alias 8801 and store id 15 give 8801_15.
                    aliasName = alias + "_" + storeId;
                    SPUtilsUser.put(MyApplication.getInstance(), "alias", aliasName);
                    startActivity(MainActivity.class);
                    finish();
                }
            }
            ToastUitl.showShort(loginBean.getResultMessage());
        }

    }

    /**
     * Shows the store picker; confirming finishes mapUserEntry with the picked store, saves it and
     * the store data in the same way as the single-store path, then opens MainActivity.
     */
    private void initDialog(List<RecyclerAdapterBean> list) {
        RecyclerDialog dialog = new RecyclerDialog(this, list);
        dialog.setDialogTitle("选择商户");
        dialog.setOnConfirmListener(new RecyclerDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(int position) {
                // position indexes storeList, which matches the order in which the rows were added
                // in returnLoginBean.
                LoginBean.UserBeanBean.StoreListBean storeListBean = storeList.get(position);
                mapUserEntry.put("operateStoreId", storeListBean.getId());
                mapUserEntry.put("operateStoreName", storeListBean.getStoreName());
                mapUserEntry.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(storeListBean.getStoreRole()));
                mapUserEntry.put("operatorStoreType", StoreTypeEnum.getEnumByCode(storeListBean.getStoreType()));
                LogUtils.loge("mapUserEntry=" + JsonConvertUtils.convertObject2Json(mapUserEntry));
                SPUtilsUser.put(MyApplication.getInstance(), "userEntry", JsonConvertUtils.convertObject2Json(mapUserEntry));
                SPUtilsUser.put(MyApplication.getInstance(), "StoreList", JsonConvertUtils.convertObject2Json(storeListBean));
                SPUtilsUser.put(MyApplication.getInstance(), "storeLogo", storeListBean.getStoreLogo());
                SPUtilsUser.put(MyApplication.getInstance(), "storeName", storeListBean.getStoreName());
                storeId = storeListBean.getId() + "";
                // alias still holds the enterprise ID read at the login tap, so 8801 with store 42
                // gives 8801_42.
                aliasName = alias + "_" + storeId;
                SPUtilsUser.put(MyApplication.getInstance(), "alias", aliasName);
                startActivity(MainActivity.class);
                // The dialog is closed before the activity finishes, so its window is not left
                // attached to a finishing activity.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
