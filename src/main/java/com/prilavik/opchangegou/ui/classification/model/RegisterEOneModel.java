/*
 * Backs the first step of enterprise registration with two cold RxJava 1 streams. One submits a
 * telephone number and enterprise code and decodes RegisterEnterpriseriseOneBean; the other
 * requests an SMS code and decodes SmsCodeBean. Each sends its blocking ApiUtil request only when
 * subscribed and emits the single JSON reply followed by onCompleted. The reply is parsed with
 * fastjson in map, and the stream is composed with DoSchedule.applySchedulers.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseOneBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseOneContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class RegisterEOneModel implements RegisterEnterpriseriseOneContract.Model {
    //注册第一个页面
    @Override
    public Observable<RegisterEnterpriseriseOneBean> getREOneBean(final String telephone, final String enterpriseCode) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // telephone comes first here, while the SMS request below takes enterpriseCode
                // first and telephone third. Argument order follows each ApiUtil method, not a
                // shared convention.
                String s = ApiUtil.retResultRegisterEOne(telephone, enterpriseCode);
                subscriber.onNext(s);
                subscriber.onCompleted();
            }
        }).map(new Func1<String, RegisterEnterpriseriseOneBean>() {

            /**
             * s是上面从接口中拿到的数据
             * @param s
             * @return
             */
            @Override
            public RegisterEnterpriseriseOneBean call(String s) {
                LogUtils.loge("注册返回="+s);
                //使用fastjson解析返回的Json
                RegisterEnterpriseriseOneBean registerEnterpriseriseOneBean = JSON.parseObject(s, RegisterEnterpriseriseOneBean.class);
                // A null body yields a null bean, and malformed JSON reaches the subscriber
                // through onError raised by map.
                return registerEnterpriseriseOneBean;
            }
        }).compose(DoSchedule.<RegisterEnterpriseriseOneBean>applySchedulers());
    }

    //验证码
    @Override
    public Observable<SmsCodeBean> getSmsCodeBean(final String enterpriseCode, final String returnCompanyId, final String telephone, final String type) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // returnCompanyId and type are forwarded unchanged; this model does not check
                // which values the server accepts.
                String s = ApiUtil.retResultSmsCodePost(enterpriseCode, returnCompanyId, telephone, type);
                subscriber.onNext(s);
                subscriber.onCompleted();
            }
        }).map(new Func1<String, SmsCodeBean>() {
            @Override
            public SmsCodeBean call(String s) {
                LogUtils.loge("验证码返回="+s);
                //使用fastjson解析返回的Json
                SmsCodeBean smsCodeBean = JSON.parseObject(s, SmsCodeBean.class);
                // The SMS reply is decoded the same way, so a null body reaches the subscriber as
                // a null SmsCodeBean.
                return smsCodeBean;
            }
        }).compose(DoSchedule.<SmsCodeBean>applySchedulers());
    }
}
