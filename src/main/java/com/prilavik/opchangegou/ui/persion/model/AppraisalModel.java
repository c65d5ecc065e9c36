/*
 * Wraps two requests as RxJava Observables: submitting an evaluation of an order, and uploading
 * one image from a local file. Each runs its ApiUtil call when subscribed, logs the raw reply,
 * parses it with fastjson into AppraiseBean or UpLoadBean, and applies the DoSchedule transformer.
 */
package com.prilavik.opchangegou.ui.persion.model;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.persion.bean.AppraiseBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.AppraiseContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AppraisalModel implements AppraiseContract.Model {
    @Override
    public Observable<AppraiseBean> getAppraise(final String orderId, final String entity) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // orderId and entity are forwarded as given; entity is passed through as a
                // prepared string.
                subscriber.onNext(ApiUtil.retResultCookieAppraisalOrder(orderId,entity));
            }
        }).map(new Func1<String, AppraiseBean>() {
            @Override
            public AppraiseBean call(String s) {
                LogUtils.loge("评价返回数据="+s);

                return JSON.parseObject(s,AppraiseBean.class);
            }
        }).compose(DoSchedule.<AppraiseBean>applySchedulers());
    }

    @Override
    public Observable<UpLoadBean> getUpLoad(final String body, final String name, final int index) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // body is read as a local file path, wrapped in a File and turned into a file Uri
                // for the upload call.
                subscriber.onNext(ApiUtil.retResultUpLoad(Uri.fromFile(new File(body))));
            }
        }).map(new Func1<String, UpLoadBean>() {
            @Override
            public UpLoadBean call(String s) {
                LogUtils.loge("上传图片返回数据="+s);
                // The upload reply is parsed into UpLoadBean; a malformed reply becomes onError
                // through map.
                return JSON.parseObject(s,UpLoadBean.class);
            }
        }).compose(DoSchedule.<UpLoadBean>applySchedulers());
    }
}
