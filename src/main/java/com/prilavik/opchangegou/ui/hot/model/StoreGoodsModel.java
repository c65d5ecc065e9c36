/*
 * Provides four network calls for a store's goods: a page of the store's goods, adding an item to
 * the regular cart, a store query for orders placed on a customer's behalf, and adding an item to
 * a wholesale cart. Every method builds a deferred Observable whose source calls a blocking
 * ApiUtil method and emits its string. A map step then logs that string and parses it into a bean
 * with fastjson, and compose applies DoSchedule.applySchedulers() to the whole chain. The class
 * keeps no fields, so the calls share no state and may be made in any order.
 */
package com.prilavik.opchangegou.ui.hot.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiM;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreGoodsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoreGoodsModel implements StoreGoodsContract.Model {


    @Override
    public Observable<DetailsDataBean> getDetailsData(final String storeId, final String s1, final String pageSize, final String offset) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // ApiM.getInstance().HJin() is evaluated inside call(), so each subscription sends
                // the value current at that moment rather than at the time getDetailsData was
                // invoked.
                subscriber.onNext(ApiUtil.retResultCookieStoreDetailsData( storeId,ApiM.getInstance().HJin(),pageSize,offset));
            }
        })
                .map(new Func1<String, DetailsDataBean>() {
                    @Override
                    public DetailsDataBean call(String s) {
                        // This response is logged through android.util.Log under tag AAA, while
                        // the other methods log through LogUtils.loge.
                        Log.e("AAA", "店铺商品返回数据=" + s);
                        return JSON.parseObject(s, DetailsDataBean.class);
                    }
                })
                .compose(DoSchedule.<DetailsDataBean>applySchedulers());
    }

    @Override
    public Observable<GoodsShopAddBean> getGoodsShopAddBean(final String commodityId, final String commoditySupplierId, final String otNum, final String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // An empty string is always passed as the fourth ApiUtil argument, between otNum
                // and skuId, so callers cannot set it.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId,commoditySupplierId,otNum,"",skuId));
            }
        })
                .map(new Func1<String, GoodsShopAddBean>() {
                    @Override
                    public GoodsShopAddBean call(String s) {
                        LogUtils.loge("H添加购物车返回数据=" + s);
                        return JSON.parseObject(s, GoodsShopAddBean.class);
                    }
                })
                .compose(DoSchedule.<GoodsShopAddBean>applySchedulers());
    }

    @Override
    public Observable<ValetStoreBean> getValetStore(final String pageNumber, final String sumEverypage, final String typeId, final String productName, final String custromId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // All five arguments pass straight through as strings in the order declared; none
                // is checked or converted here.
                subscriber.onNext(ApiUtil.retResultValetStore(pageNumber,sumEverypage,typeId,productName,custromId));
            }
        })
                .map(new Func1<String, ValetStoreBean>() {
                    @Override
                    public ValetStoreBean call(String s) {
                        LogUtils.loge("代客下单，点击商铺返回数据=" + s);
                        return JSON.parseObject(s, ValetStoreBean.class);
                    }
                })
                .compose(DoSchedule.<ValetStoreBean>applySchedulers());
    }

    @Override
    public Observable<WholesaleAddShopBean> getWholesaleAddShopBean(final String commodityId, final String commoditySupplierId, final String otNum, final String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Unlike the regular cart add, the wholesale request sends exactly the four caller
                // values with no fixed filler argument.
                subscriber.onNext(ApiUtil.retResultCookiewholseSaleAddShop(commodityId,commoditySupplierId,otNum,skuId));
            }
        })
                .map(new Func1<String, WholesaleAddShopBean>() {
                    @Override
                    public WholesaleAddShopBean call(String s) {
                        // Malformed JSON makes parseObject throw inside map, which hands the error
                        // to onError instead of throwing to the caller.
                        LogUtils.loge("批发加入购物车返回数据=" + s);
                        return JSON.parseObject(s, WholesaleAddShopBean.class);
                    }
                })
                .compose(DoSchedule.<WholesaleAddShopBean>applySchedulers());
    }
}
