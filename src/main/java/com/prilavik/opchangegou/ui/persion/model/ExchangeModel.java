/*
 * Wraps two return-goods requests as RxJava Observables: loading records by the offest value, and
 * cancelling one by rejectedId. Each one calls ApiUtil when subscribed, logs the raw reply, parses
 * it with fastjson into ExchangeBean or CancelRefundBean, and applies the DoSchedule transformer.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.persion.bean.CancelRefundBean;
import com.prilavik.opchangegou.ui.persion.bean.ExchangeBean;
import com.prilavik.opchangegou.ui.persion.contract.ExchangeContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ExchangeModel implements ExchangeContract.Model {
    @Override
    public Observable<ExchangeBean> getExchange(final String offest) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // offest is forwarded unchanged as the only argument; paging or range logic, if
                // any, lives in ApiUtil.
                subscriber.onNext(ApiUtil.retResultCookieExchange(offest));
            }
        }).map(new Func1<String, ExchangeBean>() {
            @Override
            public ExchangeBean call(String s) {
                LogUtils.loge("申请退货返回数据="+s);

                // A reply that fails to parse as ExchangeBean throws inside map, which RxJava
                // passes to onError.
                return JSON.parseObject(s,ExchangeBean.class);
            }
        }).compose(DoSchedule.<ExchangeBean>applySchedulers());
    }

    @Override
    public Observable<CancelRefundBean> getCancelRefund(final String rejectedId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Cancelling needs only rejectedId; each subscription sends the cancel request
                // once more.
                subscriber.onNext(ApiUtil.retResultCookiecancelRefund(rejectedId));
            }
        }).map(new Func1<String, CancelRefundBean>() {
            @Override
            public CancelRefundBean call(String s) {
                LogUtils.loge("取消申请退货返回数据="+s);

                return JSON.parseObject(s,CancelRefundBean.class);
            }
        }).compose(DoSchedule.<CancelRefundBean>applySchedulers());
    }
}
