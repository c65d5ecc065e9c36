/*
 * Builds the Observables behind opening a store: the application itself, a lookup of the signed-in
 * user's supplier company, and an image upload. Each one follows the same pipeline: call ApiUtil
 * inside Observable.create, log the raw reply, parse it with fastjson into the result bean, then
 * compose DoSchedule's transformer. Only the supplier lookup reads stored user data itself, at
 * subscription time; the other two use only their arguments.
 */
package com.prilavik.opchangegou.ui.persion.model;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.OpenBranchBean;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.prilavik.opchangegou.ui.persion.contract.OpenBranchContract;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.UserEntryBean;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 开通门店: the application, the supplier company of the signed-in user, and the logo upload.
 * Requests go out on subscription.
 */
public class OpenBranchModel implements OpenBranchContract.Model {
    @Override
    public Observable<OpenBranchBean> getOpenBranchBean(final String loginCompanyId, final String loginCompanyName, final String supplierCompanyId,
                                                        final String supplierCompanyName, final String storeName, final String storeUserName,
                                                        final String storePhone, final String storeAddress, final String storeDesc,
                                                        final String province, final String city, final String area, final String storeImageLogo) {
        // Building this Observable sends nothing. The thirteen captured values are read only when
        // a subscriber arrives, so the Observable can be created early and subscribed later.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The thirteen values are passed on by position.
                subscriber.onNext(ApiUtil.retOpenBranch(loginCompanyId, loginCompanyName, supplierCompanyId, supplierCompanyName,
                        storeName, storeUserName, storePhone, storeAddress, storeDesc, province, city, area, storeImageLogo));
            }
        }).map(new Func1<String, OpenBranchBean>() {
            @Override
            public OpenBranchBean call(String s) {
                LogUtils.loge("开通门店返回=" + s);
                return JSON.parseObject(s, OpenBranchBean.class);
            }
        }).compose(DoSchedule.<OpenBranchBean>applySchedulers());
    }

    /**
     * Asks for the supplier company of the signed-in user: no invite code or type, the saved user
     * name and phone, and the user id from the user entry.
     */
    @Override
    public Observable<SupplierCompanyInfoBean> getSupplierCompanyInfoBean() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // A null user entry gives an empty id. Otherwise concatenating with "" turns the
                // id into text whatever its type, so an id of 42 becomes "42".
                UserEntryBean userEntry = GetUserEntryUtils.getUserEntry();
                String userId = userEntry == null ? "" : "" + userEntry.getUserId();
                // Concatenating with "" turns whatever value is stored under "phone" into a
                // String.
                String phone = "" + SPUtilsUser.get(MyApplication.getInstance(), "phone", "");
                // getUserDataBean() must return a bean at this point, because getUsername() is
                // called on it directly.
                subscriber.onNext(ApiUtil.retSupplierCompanyInfo("", "", GetUserEntryUtils.getUserDataBean().getUsername(), phone, userId));
            }
        }).map(new Func1<String, SupplierCompanyInfoBean>() {
            @Override
            public SupplierCompanyInfoBean call(String s) {
                LogUtils.loge("供应商公司信息返回=" + s);
                // A body that is not JSON makes parseObject throw and ends in onError. Fields
                // absent from the reply stay at their defaults in the bean.
                return JSON.parseObject(s, SupplierCompanyInfoBean.class);
            }
        }).compose(DoSchedule.<SupplierCompanyInfoBean>applySchedulers());
    }

    /**
     * Uploads the file at path. type is not sent; the presenter hands it back to the view.
     */
    @Override
    public Observable<UpLoadBean> getUpLoad(final String path, final int type) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultUpLoad(Uri.fromFile(new File(path))));
            }
        }).map(new Func1<String, UpLoadBean>() {
            @Override
            public UpLoadBean call(String s) {
                LogUtils.loge("上传图片返回=" + s);
                return JSON.parseObject(s, UpLoadBean.class);
            }
        }).compose(DoSchedule.<UpLoadBean>applySchedulers());
    }
}
