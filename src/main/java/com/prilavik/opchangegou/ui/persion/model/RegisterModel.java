/*
 * Turns the two registration requests into Observables: the second registration step and the SMS
 * code request. Each calls ApiUtil inside Observable.create when a subscriber arrives, logs the
 * raw reply, parses it with fastjson into its bean and applies DoSchedule's transformer.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.persion.bean.RegisterBaen;
import com.prilavik.opchangegou.ui.persion.contract.RegisterContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Personal registration, second step, and the SMS code request. Both are sent on subscription.
 */
public class RegisterModel implements RegisterContract.Model {
    /**
     * 个人注册第二步
     */
    @Override
    public Observable<RegisterBaen> getRegisterBaen(final String type, final String returnCompanyId, final String returnStoreId, final String smsCode,
                                                    final String password, final String userName, final String email, final String address,
                                                    final String telephone, final String province, final String city, final String area) {
        // All twelve parameters are Strings, so the order here, in the contract and in ApiUtil
        // must stay aligned. The compiler will not catch a swapped pair such as province and city.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The twelve values are passed on by position.
                subscriber.onNext(ApiUtil.retResultRegisterPTwo(type, returnCompanyId, returnStoreId, smsCode, password, userName,
                        email, address, telephone, province, city, area));
            }
        }).map(new Func1<String, RegisterBaen>() {
            @Override
            public RegisterBaen call(String s) {
                LogUtils.loge("个人注册返回=" + s);
                // A body that is not JSON throws inside map and ends the stream with onError;
                // fields missing from the reply keep their defaults.
                return JSON.parseObject(s, RegisterBaen.class);
            }
        }).compose(DoSchedule.<RegisterBaen>applySchedulers());
    }

    @Override
    public Observable<SmsCodeBean> getSmsCodeBean(final String enterpriseCode, final String returnCompanyId, final String telephone, final String type) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // No smsCode goes into this call, unlike registration. Each new subscription sends
                // the request again.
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
