package com.prilavik.opchangegou.ui.persion.model;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.RegisterEnterpriseriseTwoContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Store registration, second step, for the older screen. Requests go out on subscription.
 */
public class RegisterETwoModel implements RegisterEnterpriseriseTwoContract.Model {
    /**
     * The older screen has no referrer field, so the referrer phone is sent empty.
     */
    @Override
    public Observable<RegisterEnterpriseriseTwoBean> getRETwoBean(final String enterpriseCode, final String smsCode, final String password,
                                                                  final String telephone, final String type, final String returnCompanyId,
                                                                  final String returnStoreId, final String userName, final String storeName,
                                                                  final String province, final String area, final String city,
                                                                  final String companyAddress, final String companyUserName,
                                                                  final String companyName, final String address) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultRegisterETwo(enterpriseCode, smsCode, password, telephone, type, returnCompanyId,
                        returnStoreId, userName, storeName, province, area, city, companyAddress, companyUserName, companyName,
                        address, ""));
            }
        }).map(new Func1<String, RegisterEnterpriseriseTwoBean>() {
            @Override
            public RegisterEnterpriseriseTwoBean call(String s) {
                LogUtils.loge("注册第二步返回=" + s);
                return JSON.parseObject(s, RegisterEnterpriseriseTwoBean.class);
            }
        }).compose(DoSchedule.<RegisterEnterpriseriseTwoBean>applySchedulers());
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

    @Override
    public Observable<SmsCodeBean> getSmsCodeBean(final String enterpriseCode, final String returnCompanyId, final String telephone, final String type) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultSmsCodePost(enterpriseCode, returnCompanyId, telephone, type));
            }
        }).map(new Func1<String, SmsCodeBean>() {
            @Override
            public SmsCodeBean call(String s) {
                LogUtils.loge("验证码返回=" + s);
                return JSON.parseObject(s, SmsCodeBean.class);
            }
        }).compose(DoSchedule.<SmsCodeBean>applySchedulers());
    }
}
