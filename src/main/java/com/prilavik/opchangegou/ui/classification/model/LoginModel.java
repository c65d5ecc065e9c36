/*
 * Turns a login attempt into an RxJava 1 Observable. Subscribing calls ApiUtil.retResultLogin with
 * the login type, enterprise code, account and password. The raw reply is then logged and parsed
 * by fastjson into LoginBean, and DoSchedule.applySchedulers is composed on.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.contract.LoginContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<LoginBean> getUserLogin(final String loginType, final String enterpriseCode, final String loginAccount, final String password) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultLogin(loginType,enterpriseCode,loginAccount,password));
            }
        }).map(new Func1<String, LoginBean>() {
            @Override
            public LoginBean call(String s) {
                LogUtils.loge("登录返回=" + s);
                // A reply that fastjson cannot map to LoginBean makes parseObject throw, and map
                // hands that exception to the subscriber's onError instead of letting it escape.
                return JSON.parseObject(s, LoginBean.class);
            }
        }).compose(DoSchedule.<LoginBean>applySchedulers());
    }
}
