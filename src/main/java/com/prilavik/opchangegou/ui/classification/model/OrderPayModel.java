/*
 * Supplies the payment step with two cold RxJava 1 streams. getOrderPayWei fetches the raw payment
 * JSON for an order, and getAlipayLog records a payment log. Both are scheduled by
 * DoSchedule.applySchedulers. Each sends its blocking request when subscribed and, once ApiUtil
 * returns, emits the reply and then calls onCompleted.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderPayContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 用户生成订单然后获取到微信的json去支付
 */

public class OrderPayModel implements OrderPayContract.Model {


    @Override
    public Observable<String> getOrderPayWei(final String orderNo, final String storeId, final String companyId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            //这个<String> 将要出现的类型也是后面的string类型
            @Override
            public void call(Subscriber<? super String> subscriber) {

                String s = ApiUtil.retResultCookieOrderPayWei(orderNo,storeId,companyId);
                subscriber.onNext(s);
                // Completing after the single value lets subscribers and completion-waiting
                // operators finish and release the subscription.
                subscriber.onCompleted();
            }
        }).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                LogUtils.loge("微信提交订单返回数据"+s);
                // The body passes through unchanged apart from logging, so decoding the payment
                // JSON is left to the subscriber.
                return s;
            }
        }).compose(DoSchedule.<String>applySchedulers());
    }

    @Override
    public Observable<AlipayLogBean> getAlipayLog(final String money, final String payMoney, final String channel) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultAlipayLog(money, payMoney, channel);
                subscriber.onNext(s);
                subscriber.onCompleted();
            }
        }).map(new Func1<String, AlipayLogBean>() {
            @Override
            public AlipayLogBean call(String s) {
                LogUtils.loge("支付Log=="+s);
                //使用fastjson解析返回的Json
                AlipayLogBean alipayLogBean = JSON.parseObject(s, AlipayLogBean.class);
                return alipayLogBean;
            }
        }).compose(DoSchedule.applySchedulers());
    }
}
