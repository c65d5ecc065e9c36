/*
 * Wraps two account requests as RxJava Observables: setting a new password and requesting an SMS
 * code. Each one calls ApiUtil when subscribed, logs the raw reply, parses it with fastjson into
 * ForgotPasswordBean or SmsCodeBean, and applies the DoSchedule transformer. The two calls share
 * enterpriseCode, returnCompanyId, telephone and type, but take them in different orders.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.ForgotPasswordBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.ForgotPasswordContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ForgotPasswordModel implements ForgotPasswordContract.Model {


    @Override
    public Observable<ForgotPasswordBean> getForgotPasswordBean(final String type, final String enterpriseCode, final String returnCompanyId, final String telephone, final String newPassword, final String code) {
        // Cold Observable: the password change is sent only on subscription, and once per
        // subscription.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // The six strings go to ApiUtil in the order type, enterpriseCode,
                // returnCompanyId, telephone, newPassword, code; type comes first here but last in
                // the SMS call.
                subscriber.onNext(ApiUtil.retResultSetNewPassw(type, enterpriseCode,returnCompanyId,telephone, newPassword, code));
            }
        }).map(new Func1<String, ForgotPasswordBean>() {

            @Override
            public ForgotPasswordBean call(String s) {
                LogUtils.loge("修改密码返回数据="+s);
                return JSON.parseObject(s,ForgotPasswordBean.class);
            }
        }).compose(DoSchedule.<ForgotPasswordBean>applySchedulers());
    }

    @Override
    public Observable<SmsCodeBean> getSmsCodeBean(final String enterpriseCode, final String returnCompanyId, final String telephone, final String type) {
        // Each subscription requests the SMS code again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Arguments are forwarded as enterpriseCode, returnCompanyId, telephone, type,
                // matching the order of this method's parameters.
                subscriber.onNext(ApiUtil.retResultSmsCodePost(enterpriseCode,returnCompanyId,telephone,type));
            }
        }).map(new Func1<String, SmsCodeBean>() {
            @Override
            public SmsCodeBean call(String s) {
                LogUtils.loge("验证码返回="+s);

                // fastjson parses the reply into SmsCodeBean; a malformed reply becomes onError
                // through map.
                return JSON.parseObject(s,SmsCodeBean.class);
            }
        }).compose(DoSchedule.<SmsCodeBean>applySchedulers());
    }
}
