/*
 * Wraps three personal-information requests as RxJava Observables. Each one makes its ApiUtil call
 * inside Observable.create, logs the raw reply, parses it with fastjson into a bean in map, and
 * applies the shared DoSchedule transformer. The avatar upload is handed to OpenBranchModel
 * instead of being built here. No state is kept between calls.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualTwoBean;
import com.prilavik.opchangegou.ui.persion.contract.IndividualContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Reads and saves the personal information. Each request is sent when the Observable is
 * subscribed, and again for every further subscription.
 */
public class IndividualModel implements IndividualContract.Model {
    /**
     * 查询用户
     */
    @Override
    public Observable<IndividualBean> getIndividual() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // An exception thrown by ApiUtil here reaches the subscriber's onError rather than
                // escaping from the subscribe call.
                subscriber.onNext(ApiUtil.retResultEnquiries());
            }
        }).map(new Func1<String, IndividualBean>() {
            @Override
            public IndividualBean call(String s) {
                LogUtils.loge("查询用户返回=" + s);
                // A reply that is not valid JSON makes parseObject throw, and map turns that into
                // onError. Fields missing from the reply keep their default values.
                return JSON.parseObject(s, IndividualBean.class);
            }
        }).compose(DoSchedule.<IndividualBean>applySchedulers());
    }

    /**
     * 更新用户信息
     */
    @Override
    public Observable<IndividualTwoBean> getIndividualTwo(final String userId, final String userName, final String account, final String telephone,
                                                          final String email, final String headImage, final String sex, final String birthday,
                                                          final String pac, final String address) {
        // The parameters are final so the anonymous OnSubscribe can capture them. They are read
        // when a subscriber arrives, not when this method returns.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The ten values are passed on by position.
                subscriber.onNext(ApiUtil.retResultUpdatePersonal(userId, userName, account, telephone, email, headImage, sex, birthday, pac, address));
            }
        }).map(new Func1<String, IndividualTwoBean>() {
            @Override
            public IndividualTwoBean call(String s) {
                LogUtils.loge("更新用户信息返回=" + s);
                return JSON.parseObject(s, IndividualTwoBean.class);
            }
        }).compose(DoSchedule.<IndividualTwoBean>applySchedulers());
    }

    /**
     * 头像上传, the same request as a new branch's logo.
     */
    @Override
    public Observable<UpLoadBean> getUpLoad(String path, int type) {
        // Creates a fresh OpenBranchModel on each call. That class has no fields, so the returned
        // Observable behaves exactly like its upload.
        return new OpenBranchModel().getUpLoad(path, type);
    }
}
