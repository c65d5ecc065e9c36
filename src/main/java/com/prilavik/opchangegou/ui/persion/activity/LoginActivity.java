/*
 * Login screen that checks the typed account and password, plays an input animation and sends a
 * login request through the presenter with the password MD5-hashed. When the result arrives in
 * returnLoginBean, it builds a user-entry map from the user and its stores and saves it with
 * SPUtilsUser. With one store this happens at once and the screen moves to MainActivity; with
 * several, a dialog lets the user pick the operating store first. initView skips the whole screen
 * when GetUserEntryUtils already returns a non-empty user entry. The store list and user-entry map
 * are kept in fields so the dialog callback can finish the work returnLoginBean began.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.contract.LoginContract;
import com.prilavik.opchangegou.ui.persion.linearInterpolator.LoginAnimUtils;
import com.prilavik.opchangegou.ui.classification.model.LoginModel;
import com.prilavik.opchangegou.ui.classification.presenter.LoginPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.ForgotPasswordActivity;
import com.prilavik.opchangegou.ui.classification.activity.RegisterEnterpriseTwoActivity;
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

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.input_layout_name)
    LinearLayout inputLayoutName;
    @BindView(R.id.input_layout_psw)
    LinearLayout inputLayoutPsw;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.main_enterprise_login)
    TextView mainBtnLogin;
    @BindView(R.id.layout_progress)
    View progress;
    @BindView(R.id.input_layout)
    View mInputLayout;
    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.login_psw)
    EditText loginPsw;
    @BindView(R.id.login_registered)
    TextView loginRegistered;
    @BindView(R.id.login_forgot_psw)
    TextView loginForgotPsw;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.enterprise_Id)
    EditText enterpriseId;
    @BindView(R.id.input_enterprise_Id)
    LinearLayout inputEnterpriseId;
    @BindView(R.id.main_employees_login)
    TextView mainEmployeesLogin;

    /**
     * Measured width and height of whichever login button was pressed, handed to the input
     * animation.
     */
    private float mWidth, mHeight;
    private LinearLayout mName, mPsw;
    public LoginActivity mInstance;
    private boolean isIntent = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; this has to happen before onViewClicked
        // calls mPresenter.RequetLoginBean.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();

        // A non-empty stored user entry is treated as already logged in, so the activity opens
        // MainActivity and closes itself without showing the form.
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            startActivity(MainActivity.class);
            finish();
        }

    }

    @OnClick({R.id.iv_back, R.id.login_forgot_psw, R.id.login_registered, R.id.main_enterprise_login, R.id.main_employees_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_forgot_psw:
                Intent intentForgotPassword = new Intent(this, ForgotPasswordActivity.class);
                // The extra is a String, not an int, so the receiving activity must read it as a
                // string.
                intentForgotPassword.putExtra("position", "1");
                startActivity(intentForgotPassword);
                break;
            case R.id.login_registered:
                startActivity(RegisterEnterpriseTwoActivity.class);
                break;
            case R.id.main_enterprise_login:
                // Enterprise login checks only the account and password after trimming; input of
                // only spaces counts as empty and shows the toast instead.
                if (TextUtils.isEmpty(loginAccount.getText().toString().trim()) || TextUtils.isEmpty(loginPsw.getText().toString().trim())
                ) {
                    ToastUitl.showShort("请输入账号、密码、企业ID");
                } else {
                    // The size is read at click time, after layout, so the animation starts from
                    // the button's actual measured width and height.
                    mWidth = mainBtnLogin.getMeasuredWidth();
                    mHeight = mainBtnLogin.getMeasuredHeight();
                    // All three input rows stay hidden while the animation runs and become visible
                    // again only in returnLoginBean.
                    inputLayoutName.setVisibility(View.INVISIBLE);
                    inputLayoutPsw.setVisibility(View.INVISIBLE);
                    inputEnterpriseId.setVisibility(View.INVISIBLE);

                    LoginAnimUtils loginAnimUtils = new LoginAnimUtils();

                    loginAnimUtils.inputAnimator(mInputLayout, mWidth, mHeight, progress, loginAccount, enterpriseId, loginPsw, null, null, null, null, null, null);

                    loginAnimUtils.setOnCheckedListener(new LoginAnimUtils.OnCheckedListener() {
                        @Override
                        public void onCheckedListener(String number, String psw, String id, String smsCode, String imgCode, String appId, String mobile, String vendor, String version) {
                            // If the number or password passed back by the animation is empty, no
                            // request is sent.
                            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(psw)) {

                            } else {
                                // Login type "1" here marks the enterprise button; the request
                                // carries the MD5 hash of the password rather than the typed text.
                                mPresenter.RequetLoginBean("1", "W1002", number, Md5Security.getMD5(psw));
                            }
                        }
                    });
                }

                break;

            case R.id.main_employees_login:
                // Employee login also needs the enterprise ID field to be non-empty after
                // trimming.
                if (TextUtils.isEmpty(loginAccount.getText().toString().trim()) || TextUtils.isEmpty(loginPsw.getText().toString().trim()) || TextUtils.isEmpty(enterpriseId.getText().toString().trim())) {
                    ToastUitl.showShort("请输入账号、密码、企业ID");
                } else {
                    mWidth = mainEmployeesLogin.getMeasuredWidth();
                    mHeight = mainEmployeesLogin.getMeasuredHeight();
                    inputLayoutName.setVisibility(View.INVISIBLE);
                    inputLayoutPsw.setVisibility(View.INVISIBLE);
                    inputEnterpriseId.setVisibility(View.INVISIBLE);
                    LoginAnimUtils loginAnimUtils = new LoginAnimUtils();

                    loginAnimUtils.inputAnimator(mInputLayout, mWidth, mHeight, progress, loginAccount, enterpriseId, loginPsw, null, null, null, null, null, null);
                    loginAnimUtils.setOnCheckedListener(new LoginAnimUtils.OnCheckedListener() {
                        @Override
                        public void onCheckedListener(String number, String psw, String id, String smsCode, String imgCode, String appId, String mobile, String vendor, String version) {
                            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(psw)) {


                            } else {
                                // Same request as the enterprise branch except for login type "2".
                                mPresenter.RequetLoginBean("2", "W1002", number, Md5Security.getMD5(psw));
                            }
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    /**
     * Filled by returnLoginBean and completed by the dialog callback with the chosen store, so it
     * must outlive the dialog until it is confirmed.
     */
    private Map<String, Object> mapUserEntry;

    /**
     * Same order as the dialog's items, so a dialog position indexes it directly.
     */
    private List<LoginBean.UserBeanBean.StoreListBean> storeList;

    @Override
    public void returnLoginBean(LoginBean bean) {
        // A null result skips all saving and navigation, but the form is still restored below.
        if (bean != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("companyId", bean.getUserBean().getCompanyId());
            param.put("username", bean.getUserBean().getUserName());
            mapUserEntry = new HashMap<String, Object>();
            // userId and companyId go into the map as Long values through Long.valueOf; userRole
            // is mapped through CurrentUserEntry.UserRoleEnum from the login type.
            mapUserEntry.put("userId", Long.valueOf(bean.getUserBean().getUserId()));
            mapUserEntry.put("userRole", CurrentUserEntry.UserRoleEnum.getEnumByCode(bean.getUserBean().getLoginType()));
            mapUserEntry.put("companyId", Long.valueOf(bean.getUserBean().getCompanyId()));
            mapUserEntry.put("companyName", bean.getUserBean().getCompanyName());

            List<Map<String, Object>> storeBeanList = new ArrayList<>();
            // getStoreList() must be non-null here because size() is called on it; an empty list
            // just leaves storeBeanList empty.
            if (bean.getUserBean().getStoreList().size() > 0) {
                for (int i = 0; i < bean.getUserBean().getStoreList().size(); i++) {
                    Map<String, Object> storeList = new HashMap<String, Object>();
                    storeList.put("storeId", Long.valueOf(bean.getUserBean().getStoreList().get(i).getId()));
                    storeList.put("storeName", bean.getUserBean().getStoreList().get(i).getStoreName());
                    storeList.put("storeRole", StoreRoleEnum.getEnumByCode(bean.getUserBean().getStoreList().get(i).getStoreRole()));
                    storeList.put("storeType", StoreTypeEnum.getEnumByCode(bean.getUserBean().getStoreList().get(i).getStoreType()));
                    storeBeanList.add(storeList);
                }
            }

            mapUserEntry.put("storeList", storeBeanList);
            // Exactly one store: it becomes the operating store right away, and the complete user
            // entry is saved before the screen switches below.
            if (bean.getUserBean().getStoreList().size() == 1) {
                SPUtilsUser.put(this, "StoreList", JsonConvertUtils.convertObject2Json(bean.getUserBean().getStoreList().get(0)));
                // These keys must stay identical to those written in initDialog, including the
                // mixed operate/operator prefixes.
                mapUserEntry.put("operateStoreId", bean.getUserBean().getStoreList().get(0).getId());
                mapUserEntry.put("operateStoreName", bean.getUserBean().getStoreList().get(0).getStoreName());
                mapUserEntry.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(bean.getUserBean().getStoreList().get(0).getStoreRole()));
                mapUserEntry.put("operatorStoreType", StoreTypeEnum.getEnumByCode(bean.getUserBean().getStoreList().get(0).getStoreType()));
                SPUtilsUser.put(this, "userEntry", JsonConvertUtils.convertObject2Json(mapUserEntry));

                LogUtils.loge("userEntry=" + GetUserEntryUtils.getStrUserEntry());
            }


            // Several stores: the choice goes to a dialog, and userEntry is not saved until the
            // user confirms one. With zero stores neither branch runs, so no userEntry or
            // operating store is saved and the login screen stays open.
            if (bean.getUserBean().getStoreList().size() > 1) {
                storeList = bean.getUserBean().getStoreList();
                List<RecyclerAdapterBean> recyclerAdapterBeanList = new ArrayList<RecyclerAdapterBean>();
                for (int i = 0; i < bean.getUserBean().getStoreList().size(); i++) {
                    // One item per store, each with type 2 and the store name, in list order; for
                    // example, stores A, B and C give three items, and position 1 maps back to B.
                    recyclerAdapterBeanList.add(new RecyclerAdapterBean(2, bean.getUserBean().getStoreList().get(i).getStoreName()));
                }
                initDialog(recyclerAdapterBeanList);
            } else if (bean.getUserBean().getStoreList().size() == 1) {
                // finish() does not end this method, so the writes and the event below still run
                // after MainActivity has been started.
                startActivity(MainActivity.class);
                finish();
            }

            // These three values are saved for every non-null result, whatever the store count.
            SPUtilsUser.put(this, "AllStoreList", JsonConvertUtils.convertArray2Json(bean.getUserBean().getStoreList()).toString());
            SPUtilsUser.put(this, "CompanyName", bean.getUserBean().getCompanyName());
            SPUtilsUser.put(this, "AccountRole", bean.getUserBean().getAccountRole() + "");


            // Posts EBLoginBean(1) on the default EventBus; with several stores this happens
            // before the user has chosen one.
            EventBus.getDefault().post(new EBLoginBean(1));

        }
        // Runs for null and non-null results alike, undoing the hiding done in onViewClicked and
        // resetting the animated views.
        inputLayoutName.setVisibility(View.VISIBLE);
        inputLayoutPsw.setVisibility(View.VISIBLE);
        inputEnterpriseId.setVisibility(View.VISIBLE);
        LoginAnimUtils.recovery(progress, mInputLayout);
        if (bean != null) {
            // The server's message is shown only when a result object exists.
            ToastUitl.showShort(bean.getResultMessage());
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * 弹窗
     */
    private void initDialog(final List<RecyclerAdapterBean> recyclerAdapterBeanList) {
        // The dialog lists store names, and its confirm callback receives the index of the chosen
        // item.
        final RecyclerDialog recyclerDialog = new RecyclerDialog(this, recyclerAdapterBeanList);
        recyclerDialog.setDialogTitle("选择商户");
        recyclerDialog.setOnConfirmListener(new RecyclerDialog.OnConfirmListener() {
            @Override
            public void onConfirmListener(int position) {
                // position indexes storeList directly, which holds because the dialog items were
                // built from the same list in the same order.
                LoginBean.UserBeanBean.StoreListBean storeListBean = storeList.get(position);
                SPUtilsUser.put(LoginActivity.this, "StoreList", JsonConvertUtils.convertObject2Json(storeListBean));
                mapUserEntry.put("operateStoreId", storeListBean.getId());
                mapUserEntry.put("operateStoreName", storeListBean.getStoreName());
                mapUserEntry.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(storeListBean.getStoreRole()));
                mapUserEntry.put("operatorStoreType", StoreTypeEnum.getEnumByCode(storeListBean.getStoreType()));
                LogUtils.loge("mapUserEntry=" + JsonConvertUtils.convertObject2Json(mapUserEntry));

                // Saved with MyApplication's instance as context rather than this activity, unlike
                // the one-store path; the JSON now also holds the chosen store's keys.
                SPUtilsUser.put(MyApplication.getInstance(), "userEntry", JsonConvertUtils.convertObject2Json(mapUserEntry));

                LogUtils.loge("userEntry=" + GetUserEntryUtils.getStrUserEntry());

                startActivity(MainActivity.class);
                // The dialog is dismissed before finish(), so it is not left attached to a
                // finishing activity.
                recyclerDialog.dismiss();
                finish();
            }
        });
        recyclerDialog.show();
    }


}
