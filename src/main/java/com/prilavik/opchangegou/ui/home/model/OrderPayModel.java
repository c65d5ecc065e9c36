/*
 * Wraps two payment-related requests for OrderPayContract; both are cold Observables with the
 * DoSchedule transformer composed on. getOrderPayWei hands back the reply string untouched after
 * logging it, so parsing is left to the subscriber. getAlipayLog parses its reply into
 * AlipayLogBean.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderPayContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class OrderPayModel implements OrderPayContract.Model {

    @Override
    public Observable<String> getOrderPayWei(String orderNo, String storeId, String companyId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext(ApiUtil.retResultCookieOrderPayWei(orderNo,storeId,companyId));
                    }
                }).map(new Func1< String, String>() {
                    @Override
                    public String call(String s) {
                        LogUtils.loge("微信提交订单返回数据"+s);
                        return s;
                    }
                }).compose(DoSchedule.<String>applySchedulers());

    }

    @Override
    public Observable<AlipayLogBean> getAlipayLog(String money, String payMoney, String channel) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // money, payMoney and channel are forwarded as strings with no parsing, rounding
                // or validation here.
                subscriber.onNext(ApiUtil.retResultAlipayLog(money,payMoney,channel));
            }
        }).map(new Func1< String, AlipayLogBean>() {
            @Override
            public AlipayLogBean call(String s) {
                LogUtils.loge("支付Log=="+s);
                // A reply that fastjson cannot parse fails inside map, and the error goes to the
                // subscriber's onError instead of a bean.
                return JSON.parseObject(s,AlipayLogBean.class);
            }
        }).compose(DoSchedule.<AlipayLogBean>applySchedulers());
    }
}
