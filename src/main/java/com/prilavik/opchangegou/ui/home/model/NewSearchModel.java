/*
 * Supplies search results for NewSearchContract as an RxJava 1 Observable. When subscribed, it
 * makes one ApiUtil search request, logs the raw reply and parses it with fastjson into
 * NewSearchDataBean. The shared DoSchedule transformer is composed on at the end.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewSearchModel implements NewSearchContract.Model{

    @Override
    public Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId , String pageSize, String offset,String storeId) {
        // Nothing is requested until something subscribes. Each new subscription runs the request
        // again and emits one reply string through onNext.
        return  Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext(ApiUtil.retResultCookieSearchData(commodityName,newProduct,categoryId,pageSize,offset,storeId));
                    }
                }).map(new Func1< String, NewSearchDataBean>() {
                    @Override
                    public NewSearchDataBean call(String s) {
                        LogUtils.loge("搜索返回数据="+s);
                        // fastjson maps the reply's fields onto NewSearchDataBean; if parsing
                        // throws, RxJava's map operator passes the error to the subscriber's
                        // onError.
                        return JSON.parseObject(s,NewSearchDataBean.class);
                    }
                }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());

    }
}
