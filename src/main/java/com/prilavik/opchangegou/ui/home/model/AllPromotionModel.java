/*
 * Turns a promotion id into a parsed NewHomePromotionBean. A lazy Observable runs the blocking
 * ApiUtil request when subscribed, map logs the raw JSON text and parses it with fastjson, and
 * DoSchedule's shared transformer handles the scheduling.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.home.contract.AllPromotionContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Fetches the detail of one promotion from the all-promotions list.
 */
public class AllPromotionModel implements AllPromotionContract.Model {

    @Override
    public Observable<NewHomePromotionBean> getHomePromotionBean(String promotionId) {
        // Nothing is sent until subscription, and each new subscriber sends the request again
        // rather than getting a cached reply.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookiePromotion(promotionId));
            }
        }).map(new Func1<String, NewHomePromotionBean>() {
            @Override
            public NewHomePromotionBean call(String s) {
                LogUtils.loge("查询活动商品ID返回数据=" + s);
                // A parse exception thrown here reaches the subscriber's onError through map.
                return JSON.parseObject(s, NewHomePromotionBean.class);
            }
        }).compose(DoSchedule.<NewHomePromotionBean>applySchedulers());
    }
}
