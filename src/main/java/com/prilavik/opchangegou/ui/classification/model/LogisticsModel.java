/*
 * Fetches tracking data as an RxJava 1 Observable. On subscribe it passes logisticsNo and
 * logisticsName to ApiUtil.retResultLogistics, logs the response text and parses it with fastjson
 * into LogisticsBean, then composes DoSchedule.applySchedulers.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.LogisticsBean;
import com.prilavik.opchangegou.ui.classification.contract.LogisticsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class LogisticsModel implements LogisticsContract.Model {
    @Override
    public Observable<LogisticsBean> getLogistics(final String logisticsNo, final String logisticsName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultLogistics(logisticsNo,logisticsName));
            }
        }).map(new Func1<String, LogisticsBean>() {
            @Override
            public LogisticsBean call(String s) {
                LogUtils.loge("物理追踪返回数据=" + s);
                // Each subscription re-sends the query, so subscribing again to the same
                // Observable refreshes the result without building a new one.
                return JSON.parseObject(s, LogisticsBean.class);
            }
        }).compose(DoSchedule.<LogisticsBean>applySchedulers());
    }
}
