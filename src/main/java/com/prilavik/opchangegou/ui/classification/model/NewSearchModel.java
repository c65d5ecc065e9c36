/*
 * Runs the plain product search when subscribed. All six search fields are sent to
 * ApiUtil.retResultCookieSearchData in the order they arrive, the JSON reply is decoded with
 * fastjson into NewSearchDataBean, and the stream is composed with DoSchedule.applySchedulers.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 更新搜索相关数据
 */

public class NewSearchModel implements NewSearchContract.Model {


    @Override
    public Observable<NewSearchDataBean> getSearchData(final String commodityName, final String newProduct, final String categoryId, final String pageSize, final String offset, final String storeId) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Unlike the details-screen search, newProduct is sent here, and the argument
                // order is the method's own parameter order.
                String s = ApiUtil.retResultCookieSearchData(commodityName,newProduct,categoryId,pageSize,offset,storeId);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewSearchDataBean>() {
            /**
             * 这里面接受的类型是上面的s 返回类型是具体的泛型值
             */
            @Override
            public NewSearchDataBean call(String s) {
                LogUtils.loge("搜索返回数据="+s);
                //使用fastjson解析返回的Json
                NewSearchDataBean newSearchDataBean = JSON.parseObject(s, NewSearchDataBean.class);
                // A null body yields a null bean for the subscriber. Malformed JSON makes
                // parseObject throw, and map delivers that as onError.
                return newSearchDataBean;
            }
            /**
             * 到这一步的时候 已经成功拿到了上面的bean
             */
        }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());
    }
}
