/*
 * Wraps four blocking ApiUtil calls as RxJava 1 Observables for the contract's presenter:
 * enterprise registration step two, image upload, SMS code request and adding a delivery address.
 * Each method builds the same three-stage chain. Observable.create runs the ApiUtil call when a
 * subscriber attaches and emits its raw String response once. map logs that string and parses it
 * with fastjson into the matching bean class. compose then applies the shared
 * DoSchedule.applySchedulers transformer. The class holds no state, so each subscription sends a
 * fresh request.
 */
package com.prilavik.opchangegou.ui.classification.model;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseTwoContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * No fields are kept; every method builds a new Observable chain, and the anonymous inner classes
 * capture the method's final parameters.
 */
public class RegisterETwoModel implements RegisterEnterpriseriseTwoContract.Model {
    @Override
    public Observable<RegisterEnterpriseriseTwoBean> getRETwoBean(final String enterpriseCode, final String smsCode, final String password, final String telephone, final String type, final String returnCompanyId, final String returnStoreId,
                                                                  final String userName, final String storeName, final String province, final String area, final String city, final String companyAddress, final String companyUserName, final String companyName, final String address, final String tPhone) {
        // Nothing is sent when this method returns; the request runs each time the returned
        // Observable is subscribed.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // All seventeen arguments go to ApiUtil.retResultRegisterETwo in declared order.
                // Every one is a String, so a swapped pair would still compile. A single onNext
                // followed by onCompleted makes the stream emit exactly one response.
                subscriber.onNext(ApiUtil.retResultRegisterETwo(enterpriseCode,smsCode,password,telephone, type,returnCompanyId, returnStoreId, userName, storeName, province, area, city, companyAddress, companyUserName, companyName, address, tPhone));
                subscriber.onCompleted();
            }
        })
        .map(new Func1<String, RegisterEnterpriseriseTwoBean>() {
            @Override
            public RegisterEnterpriseriseTwoBean call(String s) {
                LogUtils.loge("填写店铺提交数据返回数据="+s);
                // If the response is not valid JSON, fastjson throws inside map, and RxJava 1
                // passes that exception to the subscriber's onError instead of emitting a bean.
                RegisterEnterpriseriseTwoBean registerEnterpriseriseTwoBean = JSON.parseObject(s,RegisterEnterpriseriseTwoBean.class);
                return registerEnterpriseriseTwoBean;
            }
        }).compose(DoSchedule.<RegisterEnterpriseriseTwoBean>applySchedulers());
    }

    @Override
    public Observable<UpLoadBean> getUpLoad(final Uri body, final int position) {
        // Only the Uri is handed to ApiUtil.retResultUpLoad; the parsed UpLoadBean is what the
        // presenter receives.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultUpLoad(body));
                subscriber.onCompleted();
            }
        })
        .map(new Func1<String, UpLoadBean>() {
            @Override
            public UpLoadBean call(String s) {
                LogUtils.loge("上传图片返回数据="+s);
                UpLoadBean upLoadBean = JSON.parseObject(s,UpLoadBean.class);
                return upLoadBean;
            }
        }).compose(DoSchedule.<UpLoadBean>applySchedulers());
    }

    @Override
    public Observable<SmsCodeBean> getSmsCodeBean(final String enterpriseCode, final String returnCompanyId, final String telephone, final String type) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The four identifiers go to ApiUtil.retResultSmsCodePost in the same order the
                // method receives them.
                subscriber.onNext(ApiUtil.retResultSmsCodePost(enterpriseCode,returnCompanyId,telephone,type));
                subscriber.onCompleted();
            }
        })
        .map(new Func1<String, SmsCodeBean>() {
            @Override
            public SmsCodeBean call(String s) {
                LogUtils.loge("验证码返回="+s);
                SmsCodeBean smsCodeBean = JSON.parseObject(s,SmsCodeBean.class);
                return smsCodeBean;
            }
        }).compose(DoSchedule.<SmsCodeBean>applySchedulers());
    }

    @Override
    public Observable<AddAddressBean> getAddAddressBean(final String jsonStr) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // jsonStr is forwarded unchanged as the request payload, so the caller must
                // already have built the JSON body.
                subscriber.onNext(ApiUtil.retResultAddDeliveryAddress(jsonStr));
                subscriber.onCompleted();
            }
        })
        .map(new Func1<String, AddAddressBean>() {
            @Override
            public AddAddressBean call(String s) {
                LogUtils.loge("新增地址返回="+s);
                AddAddressBean addAddressBean = JSON.parseObject(s,AddAddressBean.class);
                return addAddressBean;
            }
        }).compose(DoSchedule.<AddAddressBean>applySchedulers());
    }
}
