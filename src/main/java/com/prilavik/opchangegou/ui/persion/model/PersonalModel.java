/*
 * Supplies the personal page's two reads as Observables: the user's profile and one banner group.
 * Each sends its ApiUtil request when subscribed, logs the raw reply, parses it with fastjson into
 * the bean and applies DoSchedule's transformer.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.contract.PersonalContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * The personal page's profile and banners, each requested on subscription.
 */
public class PersonalModel implements PersonalContract.Model {
    @Override
    public Observable<IndividualBean> getIndividual() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // This is the same ApiUtil request that IndividualModel.getIndividual sends. Only
                // the log label differs, so both models parse the same kind of reply into
                // IndividualBean.
                subscriber.onNext(ApiUtil.retResultEnquiries());
            }
        }).map(new Func1<String, IndividualBean>() {
            @Override
            public IndividualBean call(String s) {
                LogUtils.loge("个人信息返回=" + s);
                return JSON.parseObject(s, IndividualBean.class);
            }
        }).compose(DoSchedule.<IndividualBean>applySchedulers());
    }

    /**
     * groupId picks the banner group; the company id is added by ApiUtil.
     */
    @Override
    public Observable<NewBannerBean> getBannerBean(final String groupId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // groupId is handed on as given; an empty or null value is not replaced here.
                subscriber.onNext(ApiUtil.retResultBanner(groupId));
            }
        }).map(new Func1<String, NewBannerBean>() {
            @Override
            public NewBannerBean call(String s) {
                LogUtils.loge("轮播图返回=" + s);
                return JSON.parseObject(s, NewBannerBean.class);
            }
        }).compose(DoSchedule.<NewBannerBean>applySchedulers());
    }
}
