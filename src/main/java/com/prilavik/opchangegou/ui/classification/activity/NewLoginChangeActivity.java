/*
 * Runs the login screen. On start it skips straight to the main screen when a stored user entry
 * and token both exist, restores the agreement checkbox, and may show the privacy dialog. Every
 * tap goes through onViewClicked. A login tap sends a request through the presenter, which answers
 * through returnLoginBean or showErrorTip. The loginS flag blocks a second request until one of
 * those callbacks clears it. On success the user, token and store data are written to two
 * preference stores before MainActivity opens.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.graphics.Point;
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
import com.prilavik.opchangegou.newui.activity.PrivacyInforActivity;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.contract.LoginContract;
import com.prilavik.opchangegou.ui.classification.model.LoginModel;
import com.prilavik.opchangegou.ui.classification.presenter.LoginPresenter;
import com.prilavik.opchangegou.utils.JinShuUtils.CurrentUserEntry;
import com.prilavik.opchangegou.utils.address.AddressUtil;
import com.prilavik.opchangegou.utils.dialog.AgreementDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.wayUtils.StoreRoleEnum;
import com.prilavik.opchangegou.utils.wayUtils.StoreTypeEnum;
import com.jaydenxiao.common.base.BaseActivityZ;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.Md5Security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewLoginChangeActivity extends BaseActivityZ<LoginPresenter, LoginModel> implements LoginContract.View {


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
    @BindView(R.id.tv_agreementS)
    TextView tvAgreementS;


    /**
     * isEyes is true while the password is shown as plain text; isAgreement mirrors the checkbox
     * and must be true before any login request is sent.
     */
    private boolean isEyes = false, isAgreement = false;

    /**
     * Holds the full physical display height in pixels, because getRealSize includes system bars.
     */
    private int screenHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.new_login_activity;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so results of RequetLoginBean come back
        // to returnLoginBean or showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        new AddressUtil(NewLoginChangeActivity.this);
        String token = SpUtils.getInstance(MyApplication.getInstance()).getString("token","");
        System.out.println("Login token数据--" + (token.equals("") ? "" : "***"));
        // Both a non-empty user entry string and a non-empty token are needed to skip the form; if
        // either is missing the user stays here.
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry()) && !token.equals("")) {
            startActivity(MainActivity.class);
            finish();
        }
        String isAgreement1 = SpUtils.getInstance(MyApplication.getInstance()).getString("isAgreement", "");
        // Any non-empty value pre-ticks the box; returnLoginBean writes one after each successful
        // login, so returning users need not tick it again.
        if(!isAgreement1.equals("")){
            isAgreement = true;
            ivCheck.setImageResource(R.mipmap.select_red);
        }

        //获取屏幕高度
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);
        screenHeight = point.y;
        String privacy = SpUtils.getInstance(MyApplication.getInstance()).getString("privacy", "");
        String time = SpUtils.getInstance(NewLoginChangeActivity.this).getString("privacyTime", "");
        // The dialog appears unless privacy was accepted or refused twice; for example, a first
        // refusal stores "1", the next launch shows it again, and a second refusal stores "2",
        // after which it is never shown.
        if (!privacy.equals("true") && !time.equals("2")) {
            getWindowManager().getDefaultDisplay().getRealSize(point);
            AgreementDialog dialogS = new AgreementDialog(NewLoginChangeActivity.this, point.y, 2);
            dialogS.setOnYesListener(new AgreementDialog.OnYesListener() {
                @Override
                public void onYesListener() {
                    dialogS.dismiss();
                    // Storing "true" here keeps the dialog from appearing on later launches;
                    // ticking the checkbox writes the same key.
                    SpUtils.getInstance(dialogS.getContext()).saveString("privacy", "true");
                }
            });
            dialogS.setOnNoListener(new AgreementDialog.OnNoListener() {
                @Override
                public void onNoListener() {
                    dialogS.dismiss();
                    // time is the value read when the dialog was built, so this branch depends on
                    // the state at launch, not on earlier taps in this session.
                    if (time.equals("")) {//第一次点拒绝
                        SpUtils.getInstance(dialogS.getContext()).saveString("privacyTime", "1");
                    } else {//大于一次
                        SpUtils.getInstance(dialogS.getContext()).saveString("privacyTime", "2");
                    }
                }
            });
            dialogS.show();
        }
    }

    @OnClick({R.id.iv_eyes, R.id.tv_register, R.id.tv_forget_passw, R.id.tv_login, R.id.iv_check, R.id.tv_agreement, R.id.tv_agreementS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check://协议前的勾选框
                if (isAgreement) {
                    isAgreement = false;
                    ivCheck.setImageResource(R.mipmap.select_with);
                } else {
                    isAgreement = true;
                    ivCheck.setImageResource(R.mipmap.select_red);
                    // Ticking the box also counts as accepting privacy, so the startup dialog will
                    // not appear again.
                    if (!SpUtils.getInstance(NewLoginChangeActivity.this).getString("privacy", "").equals("true")) {
                        SpUtils.getInstance(NewLoginChangeActivity.this).saveString("privacy", "true");
                    }
                }
                break;
            case R.id.tv_agreement://用户协议
                Intent intent = new Intent();
                intent.setClass(view.getContext(), PrivacyInforActivity.class);
                // The "type" extra selects the page: 1 for the user agreement here, 2 for the
                // privacy policy below.
                intent.putExtra("type", 1);
                view.getContext().startActivity(intent);
                break;
            case R.id.tv_agreementS://隐私政策
                Intent intent1 = new Intent();
                intent1.setClass(view.getContext(), PrivacyInforActivity.class);
                intent1.putExtra("type", 2);
                view.getContext().startActivity(intent1);
                break;
            case R.id.iv_eyes://隐藏显示密码
                if (isEyes) {
                    ivEyes.setImageResource(R.mipmap.new_login_close_eyes);
                    edPassw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isEyes = false;
                } else {
                    ivEyes.setImageResource(R.mipmap.new_login_open_eyes);
                    edPassw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isEyes = true;
                }
                // Moves the cursor back to the end of the text after the input type changes;
                // getPassw is trimmed, so trailing spaces would leave the cursor short of the real
                // end.
                edPassw.setSelection(getPassw().length());//输入光标显示最后的位置
                break;
            case R.id.tv_register://注册用户
                startActivity(RegisterEnterpriseActivity.class);//进入注册页
                break;
            case R.id.tv_forget_passw://忘记密码
                Intent intent2 = new Intent(this, ForgotPasswordActivity.class);//进入忘记密码页
                intent2.putExtra("position", "1");
                startActivity(intent2);
                break;
            case R.id.tv_login://登录
                // Checks run in this order: both fields non-empty after trimming, agreement
                // ticked, then no request in flight. The company id field is not sent.
                if (!TextUtils.isEmpty(getPassw()) && !TextUtils.isEmpty(getPhone())){
                    if (isAgreement) {
                        if (!loginS) {
                            loginS = true;
                            // The password is sent only as its MD5 hash. loginS stays true until
                            // returnLoginBean or showErrorTip resets it, so repeated taps only
                            // show the waiting toast.
                            mPresenter.RequetLoginBean("3","100015",getPhone(),Md5Security.getMD5(getPassw()));
                        } else {
                            ToastUitl.showShort("登陆中，请等待。。。");
                        }
                    } else {
                        ToastUitl.showShort("请查看并勾选同意用户协议与隐私政策");
                    }
                } else {
                    ToastUitl.showShort("请输入登录信息");
                }
                break;
        }
    }

    /**
     * These getters trim their values, so input made only of spaces counts as empty in the login
     * check.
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
     * 是否正在登录
     */
    private boolean loginS = false;

    @Override
    public void showErrorTip(String msg) {
        // Clearing the flag on failure lets the user tap login again.
        loginS = false;
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnLoginBean(LoginBean bean) {
        // A null user bean means the login failed, and only the server message is shown.
        if (bean.getUserBean() != null) {
            LoginBean.UserBeanBean userBean = bean.getUserBean();
            SpUtils.getInstance(MyApplication.getInstance()).saveString("isAgreement","11");
            SpUtils.getInstance(MyApplication.getInstance()).saveString("token", bean.getLoginToken());
            SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", GsonUtils.toJson(userBean));
            // The companyId key is removed and then rewritten with the supplier company id.
            SPUtilsUser.remove(MyApplication.getInstance(), "companyId");
            SPUtilsUser.put(MyApplication.getInstance(), "username", userBean.getUserName());
            SPUtilsUser.put(MyApplication.getInstance(), "type", "" + userBean.getSupplierType());
            SPUtilsUser.put(MyApplication.getInstance(), "CompanyName", userBean.getCompanyName());
            SPUtilsUser.put(MyApplication.getInstance(), "companyId", "" + userBean.getSupplierCompanyId());
            // The map describes the current user and is saved as JSON under "userEntry". Ids are
            // cast to long, and role and type codes are turned into enums.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", (long) userBean.getUserId());
            map.put("userRole", CurrentUserEntry.UserRoleEnum.getEnumByCode(userBean.getLoginType()));
            map.put("companyId", (long) userBean.getCompanyId());
            map.put("companyName", userBean.getCompanyName());
            List<Map<String, Object>> storeList = new ArrayList<>();
            // Each store becomes a map of its id, name, role and type, kept in the same order as
            // the server list.
            if (userBean.getStoreList().size() > 0) {
                for (int i = 0; i < userBean.getStoreList().size(); i++) {
                    LoginBean.UserBeanBean.StoreListBean storeBean = userBean.getStoreList().get(i);
                    Map<String, Object> store = new HashMap<>();
                    // 传入该用户所能操作门店的storeId、门店名字，以及在该门店下的角色和类型
                    store.put("storeId", (long) storeBean.getId());
                    store.put("storeName", storeBean.getStoreName());
                    store.put("storeRole", StoreRoleEnum.getEnumByCode(storeBean.getStoreRole()));
                    store.put("storeType", StoreTypeEnum.getEnumByCode(storeBean.getStoreType()));
                    storeList.add(store);
                }
            }
            map.put("storeList", storeList);
            // The first store is the default selection. The userEntry, StoreList and store-name
            // keys are written only here, so a user with an empty store list gets none of them.
            if (userBean.getStoreList().size() > 0) {
                LoginBean.UserBeanBean.StoreListBean currentStone = userBean.getStoreList().get(0);//当前默认选中的店
                SPUtilsUser.put(this, "StoreList", JsonConvertUtils.convertObject2Json(currentStone));//当前选中店铺门店对象
                map.put("operateStoreId", currentStone.getId());
                map.put("operateStoreName", currentStone.getStoreName());
                map.put("operatorStoreRole", StoreRoleEnum.getEnumByCode(currentStone.getStoreRole()));
                map.put("operatorStoreType", StoreTypeEnum.getEnumByCode(currentStone.getStoreType()));
                SPUtilsUser.put(MyApplication.getInstance(), "userEntry", JsonConvertUtils.convertObject2Json(map));
                SPUtilsUser.put(MyApplication.getInstance(), "storeLogo", currentStone.getStoreLogo());
                SPUtilsUser.put(MyApplication.getInstance(), "storeName", currentStone.getStoreName());
                SPUtilsUser.put(MyApplication.getInstance(), "storeType", "1");
            }
            List<LoginBean.UserBeanBean.SupplierStoreListBean> supplierStoreList = userBean.getSupplierStoreList();
            // Only the first supplier store whose storeType is 0 is saved. A null or empty list,
            // or one with no such entry, writes nothing.
            if (supplierStoreList != null && supplierStoreList.size() > 0) {
                for (int i = 0; i < supplierStoreList.size(); i++) {
                    if (supplierStoreList.get(i).getStoreType() == 0) {
                        SPUtilsUser.put(this, "SupplierStoreList", JsonConvertUtils.convertObject2Json(supplierStoreList.get(i)));
                        break;
                    }
                }
            }
            startActivity(MainActivity.class);//进入主页
            finish();
        } else {
            ToastUitl.showShort(bean.getResultMessage());
        }
        // Reset in both branches; on success this runs after finish() has been called.
        loginS = false;
    }
}
