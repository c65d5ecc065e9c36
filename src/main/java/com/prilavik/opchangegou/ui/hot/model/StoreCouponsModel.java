/*
 * Wraps three blocking ApiUtil requests about card stock as RxJava 1 Observables that parse the
 * returned JSON string into a bean with fastjson: checking one card, listing a store's cards, and
 * buying a card. Each method builds the same chain. Observable.create defers the request until
 * subscription, map logs and parses the raw string, and compose applies DoSchedule's shared
 * transformer to the whole chain. Nothing is cached, so every subscription sends a fresh request.
 */
package com.prilavik.opchangegou.ui.hot.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.hot.bean.BuyCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreCouponsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoreCouponsModel implements StoreCouponsContract.Model {

    @Override
    public Observable<CheckCardStockBean> getCheckCardStockBean(final String cardId) {
        // The ApiUtil call runs inside call(), so it fires once per subscriber and not when this
        // method returns. cardId is final so the anonymous class can capture it.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCheckCardStock(cardId));
            }
        })
                .map(new Func1<String, CheckCardStockBean>() {
                    @Override
                    public CheckCardStockBean call(String s) {
                        LogUtils.loge("检查当前类型的卡券库存是否充足返回数据=" + s);
                        // If fastjson cannot parse the string into CheckCardStockBean, parseObject
                        // throws, and map delivers that throwable to the subscriber's onError.
                        return JSON.parseObject(s, CheckCardStockBean.class);
                    }
                })
                .compose(DoSchedule.<CheckCardStockBean>applySchedulers());
    }

    @Override
    public Observable<StoreCardStockBean> getStoreCardStockBean(final String isFree, final String storeId, final String userId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultStoreCardStock(isFree,storeId,userId));
            }
        })
                .map(new Func1<String, StoreCardStockBean>() {
                    @Override
                    public StoreCardStockBean call(String s) {
                        LogUtils.loge("4.查询店铺卡券返回数据=" + s);
                        return JSON.parseObject(s, StoreCardStockBean.class);
                    }
                })
                .compose(DoSchedule.<StoreCardStockBean>applySchedulers());
    }

    @Override
    public Observable<BuyCardStockBean> getBuyCardStockBean(final String cardId, final String storeId, final String userId, final String userName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Only onNext is called here, so this source emits the one response string. The
                // four values are forwarded positionally in the order declared.
                subscriber.onNext(ApiUtil.retResultBuyCardStock(cardId,storeId,userId,userName));
            }
        })
                .map(new Func1<String, BuyCardStockBean>() {
                    @Override
                    public BuyCardStockBean call(String s) {
                        LogUtils.loge("8.购买卡券返回数据=" + s);
                        return JSON.parseObject(s, BuyCardStockBean.class);
                    }
                })
                .compose(DoSchedule.<BuyCardStockBean>applySchedulers());
    }
}
