/*
 * Supplies the cart screen behind ShopContract with five requests: removing a cart line, changing
 * a quantity, loading the cart, pre-creating an order and replacing quantities in bulk. Each
 * method returns a cold Observable that makes one ApiUtil request when subscribed, logs the raw
 * reply and decodes it into the method's bean before DoSchedule.applySchedulers is composed on.
 * The class keeps no fields, so calls are independent and their order is up to the caller.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.bean.ShopPreCreateBean;
import com.prilavik.opchangegou.ui.home.bean.ShopRemoveBean;
import com.prilavik.opchangegou.ui.home.contract.ShopContract;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ShopModel implements ShopContract.Model {


    @Override
    public Observable<ShopRemoveBean> getShopRemoveBean(String purchaseId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext(ApiUtil.retResultCookieCustomerRemove(purchaseId));
                    }
                }).map(new Func1< String, ShopRemoveBean>() {
                    @Override
                    public ShopRemoveBean call(String s) {
                        LogUtils.loge("代客下单购物车删除返回数据="+s);
                        return JSON.parseObject(s,ShopRemoveBean.class);
                    }
                }).compose(DoSchedule.<ShopRemoveBean>applySchedulers());
    }

    @Override
    public Observable<NewVletChangeNumBean> getShopChangeNumBean(String commodityId, String otNum, String otOperator, String skid, String userId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same request and bean as NewVletGoodsModel.getShopChangeNumBean and
                // StoreClassificationModel.getShopChangeNumBean; the copies are independent code.
                subscriber.onNext(ApiUtil.retResultCookieCustomerChangeNum(commodityId,otNum,otOperator,skid,userId));
            }
        }).map(new Func1< String, NewVletChangeNumBean>() {
            @Override
            public NewVletChangeNumBean call(String s) {
                LogUtils.loge("代客下单购物车改变数量返回数据="+s);
                return JSON.parseObject(s,NewVletChangeNumBean.class);
            }
        }).compose(DoSchedule.<NewVletChangeNumBean>applySchedulers());
    }

    @Override
    public Observable<NewVletShopDataBean> getShopDataBean(String storeIdList) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Sends the same cart-loading request as the getShopDataBean methods in the other
                // two models and parses into the same NewVletShopDataBean.
                subscriber.onNext(ApiUtil.retResultCookieCustomerShop(storeIdList));
            }
        }).map(new Func1< String, NewVletShopDataBean>() {
            @Override
            public NewVletShopDataBean call(String s) {
                LogUtils.loge("代客下单购物车返回数据="+s);
                return JSON.parseObject(s,NewVletShopDataBean.class);
            }
        }).compose(DoSchedule.<NewVletShopDataBean>applySchedulers());
    }

    @Override
    public Observable<ShopPreCreateBean> getShopPreCreateBean(String orderInfo, String purchaseIds) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultShopCustomerPreCreate(orderInfo,purchaseIds));
            }
        }).map(new Func1< String, ShopPreCreateBean>() {
            @Override
            public ShopPreCreateBean call(String s) {
                LogUtils.loge("代客下单购物车预生成订单返回数据="+s);
                return JSON.parseObject(s,ShopPreCreateBean.class);
            }
        }).compose(DoSchedule.<ShopPreCreateBean>applySchedulers());
    }

    @Override
    public Observable<NewShopNumChangeBean> getNewShopNumChangeBean(String cartList) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // cartList is a single string sent without change, so the caller builds the whole
                // list representation before subscribing.
                subscriber.onNext(ApiUtil.retResultCookieShopChangeNumVlet(cartList));
            }
        }).map(new Func1< String, NewShopNumChangeBean>() {
            @Override
            public NewShopNumChangeBean call(String s) {
                LogUtils.loge("购物车数量替换返回数据="+s);
                // Unlike the other methods here, this reply is decoded with a fresh Gson instance
                // instead of fastjson. NewShopNumChangeBean's field mapping therefore follows
                // Gson's rules.
                return new Gson().fromJson(s,NewShopNumChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopNumChangeBean>applySchedulers());
    }

}
