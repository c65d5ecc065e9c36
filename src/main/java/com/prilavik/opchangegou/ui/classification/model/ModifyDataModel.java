/*
 * Handles a store's profile as RxJava 1 Observables: reading it, saving edited fields and
 * uploading an image. Every method wraps a blocking ApiUtil call in Observable.create, logs the
 * raw reply, converts it into a bean and composes DoSchedule.applySchedulers. Nothing here links
 * the upload to the save. Passing an uploaded image into storeLogoImage of getModifyDataBean is
 * left to the caller.
 */
package com.prilavik.opchangegou.ui.classification.model;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.ModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.QueryModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.classification.contract.ModifyDataContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ModifyDataModel implements ModifyDataContract.Model {
    @Override
    public Observable<ModifyDataBean> getModifyDataBean(final String companyId, final String storeId, final String storeName,
                                                        final String email, final String phone, final String store_province,
                                                        final String store_city, final String store_area, final String store_address,
                                                        final String qq, final String userName, final String linkPhone,
                                                        final String storeLogoImage) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The thirteen values are forwarded by position, and several look alike, such as
                // phone and linkPhone, so a swapped argument compiles and saves the wrong field.
                subscriber.onNext(ApiUtil.retResultModifyData(companyId,storeId,storeName,email,phone,store_province,store_city,store_area,store_address
                ,qq,userName,linkPhone,storeLogoImage));
            }
        }).map(new Func1<String, ModifyDataBean>() {
            @Override
            public ModifyDataBean call(String s) {
                LogUtils.loge("修改信息返回数据=" + s);
                return JSON.parseObject(s, ModifyDataBean.class);
            }
        }).compose(DoSchedule.<ModifyDataBean>applySchedulers());
    }

    @Override
    public Observable<UpLoadBean> getUpLoad(final Uri compress, int type) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // compress is captured and read only when the Observable is subscribed, so the Uri
                // must still resolve at that later moment.
                subscriber.onNext(ApiUtil.retResultUpLoad(compress));
            }
        }).map(new Func1<String, UpLoadBean>() {
            @Override
            public UpLoadBean call(String s) {
                LogUtils.loge("上传图片返回数据=" + s);
                return JSON.parseObject(s, UpLoadBean.class);
            }
        }).compose(DoSchedule.<UpLoadBean>applySchedulers());
    }

    @Override
    public Observable<QueryModifyDataBean> getQueryModifyDataBean(final String companyId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // This single-argument retResultModifyData is a different overload from the
                // thirteen-argument save above; Java picks it by argument count, so adding or
                // removing an argument can change which request is sent.
                subscriber.onNext(ApiUtil.retResultModifyData(companyId));
            }
        }).map(new Func1<String, QueryModifyDataBean>() {
            @Override
            public QueryModifyDataBean call(String s) {
                LogUtils.loge("查询信息返回数据=" + s);
                // The query reply is read with Gson, which returns null for a null or empty
                // string, so subscribers should expect a possibly null QueryModifyDataBean.
                return new Gson().fromJson(s, QueryModifyDataBean.class);
            }
        }).compose(DoSchedule.<QueryModifyDataBean>applySchedulers());

    }
}
