/*
 * Provides ValetStoreContract with two requests: a paged, filterable store listing decoded into
 * ValetStoreBean, and a StoreCardStock query decoded into StoreCardStockBean. Both use the same
 * cold-Observable pattern: call ApiUtil on subscription, log the reply, parse it with fastjson and
 * compose DoSchedule.applySchedulers.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.home.contract.ValetStoreContract;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ValetStoreModel implements ValetStoreContract.Model {


    @Override
    public Observable<ValetStoreBean> getValetStore(String currentPage, String pageSize,String categoryId, String filterName,String customStoreId) {

        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultValetStore(currentPage,pageSize,categoryId,filterName,customStoreId));
            }
        }).map(new Func1< String, ValetStoreBean>() {
            @Override
            public ValetStoreBean call(String s) {
                LogUtils.loge("代客下单，点击商铺返回数据="+s);
                return JSON.parseObject(s,ValetStoreBean.class);
            }
        }).compose(DoSchedule.<ValetStoreBean>applySchedulers());


    }

    @Override
    public Observable<StoreCardStockBean> getStoreCardStockBean(String isFree, String storeId, String userId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // isFree, storeId and userId are forwarded as strings with no checks. The reply is
                // parsed into StoreCardStockBean, which this file imports from the hot bean
                // package.
                subscriber.onNext(ApiUtil.retResultStoreCardStock(isFree,storeId,userId));
            }
        }).map(new Func1<String, StoreCardStockBean>() {
            @Override
            public StoreCardStockBean call(String s) {
                LogUtils.loge("4.查询店铺卡券返回数据="+s);
                return JSON.parseObject(s,StoreCardStockBean.class);
            }
        }).compose(DoSchedule.<StoreCardStockBean>applySchedulers());
    }
}
