/*
 * Follows the same pattern as NewShopModel but parses every reply with fastjson: each method
 * returns an Observable whose subscribe action calls one ApiUtil method, whose map step logs the
 * reply and parses it into a bean, and which then goes through DoSchedule.applySchedulers(). The
 * ApiUtil call is made once per subscription, not when the method is called. No fields are held,
 * so calls share no state and may come in any order.
 */
package com.prilavik.opchangegou.ui.shop.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardRemoveBean;
import com.prilavik.opchangegou.ui.shop.contract.ShopContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ShopModel implements ShopContract.Model {
    /**
     * 拉取购物车数据
     */
    @Override
    public Observable<ShopCardAllBean> getShopCardAllBean() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Calls the same ApiUtil method as NewShopModel.getShopBean, but always with an
                // empty string instead of a caller-supplied code, and parses the reply into
                // ShopCardAllBean.
                subscriber.onNext(ApiUtil.retResultCookieShop(""));
            }
        }).map(new Func1<String, ShopCardAllBean>() {
            @Override
            public ShopCardAllBean call(String s) {
                LogUtils.loge("SSS购物车返回="+s);
                // Any exception from parseObject is thrown inside map and delivered to the
                // subscriber through onError.
                return JSON.parseObject(s, ShopCardAllBean.class);
            }
        }).compose(DoSchedule.<ShopCardAllBean>applySchedulers());
    }

    @Override
    public Observable<ShopCardRemoveBean> getShopCardRemoveBean(final String Ot1, final String Ot2) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Ot1 and Ot2 are handed to retResultCookieRemove in the order received.
                subscriber.onNext(ApiUtil.retResultCookieRemove(Ot1,Ot2));
            }
        }).map(new Func1<String, ShopCardRemoveBean>() {
            @Override
            public ShopCardRemoveBean call(String s) {
                LogUtils.loge("SSS购物车商品删除返回="+s);
                return JSON.parseObject(s, ShopCardRemoveBean.class);
            }
        }).compose(DoSchedule.<ShopCardRemoveBean>applySchedulers());
    }

    @Override
    public Observable<ShopCardChangeBean> getShopCardChangeBean(final String Ot1, final String Ot3, final String Ot5) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The last two arguments are fixed as the strings "1" and "0", so callers of this
                // method cannot change them; Ot1, Ot3 and Ot5 fill the first three.
                subscriber.onNext(ApiUtil.retResultCookieShopChange(Ot1,Ot3,Ot5,"1","0"));
            }
        }).map(new Func1<String, ShopCardChangeBean>() {
            @Override
            public ShopCardChangeBean call(String s) {
                LogUtils.loge("SSS购物车商品数量改变返回="+s);
                return JSON.parseObject(s, ShopCardChangeBean.class);
            }
        }).compose(DoSchedule.<ShopCardChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewShopPrePayBean> getShopPrePay(final String qdCodes) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Uses retResultShopPrePay, not the retResultCookieShopPre call in NewShopModel,
                // though both produce NewShopPrePayBean.
                subscriber.onNext(ApiUtil.retResultShopPrePay(qdCodes));
            }
        }).map(new Func1<String, NewShopPrePayBean>() {
            @Override
            public NewShopPrePayBean call(String s) {
                LogUtils.loge("SSS购物车预生成订单返回="+s);
                return JSON.parseObject(s, NewShopPrePayBean.class);
            }
        }).compose(DoSchedule.<NewShopPrePayBean>applySchedulers());
    }
}
