/*
 * Four request methods for the older goods detail, all built the same way. A lazy Observable calls
 * one blocking ApiUtil method when subscribed, map logs the raw reply and parses it with fastjson
 * into the method's bean, and DoSchedule.applySchedulers applies the shared scheduling. The
 * methods share no state, so they can be called in any order. Each call returns an Observable that
 * does nothing until subscribed and sends its request again for every subscriber.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsInfoContract;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Requests of the older goods detail: the detail, the pre-generated order, adding to the cart and
 * adding a wholesale pack.
 */
public class GoodsModel implements GoodsInfoContract.Model {

    @Override
    public Observable<NewGoodsInfoBean> getGoodsInfoBean(String commodityId, String storeId) {
        // commodityId and storeId go to retResultCookieGoodsInfo in the order received;
        // NewGoodsInfoModel.getGoodsInfoBean makes the same request.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieGoodsInfo(commodityId, storeId));
            }
        }).map(new Func1<String, NewGoodsInfoBean>() {
            @Override
            public NewGoodsInfoBean call(String s) {
                LogUtils.loge("商品详情返回数据=" + s);
                // The parsed bean is passed on as it is; nothing here checks a status field, which
                // leaves that to the subscriber.
                return JSON.parseObject(s, NewGoodsInfoBean.class);
            }
        }).compose(DoSchedule.<NewGoodsInfoBean>applySchedulers());
    }

    @Override
    public Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(String purchaseIds) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // purchaseIds is forwarded unchanged as a single string, so the caller builds its
                // whole content.
                subscriber.onNext(ApiUtil.retResultCookiePrePay(purchaseIds));
            }
        }).map(new Func1<String, NewGoodsPrePopulatedBean>() {
            @Override
            public NewGoodsPrePopulatedBean call(String s) {
                LogUtils.loge("商品预生成订单=" + s);
                return JSON.parseObject(s, NewGoodsPrePopulatedBean.class);
            }
        }).compose(DoSchedule.<NewGoodsPrePopulatedBean>applySchedulers());
    }

    @Override
    public Observable<GoodsShopAddBean> getGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Only the small unit is added here, so the big-unit number goes as "".
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId, commoditySupplierId, otNum, "", skuId));
            }
        }).map(new Func1<String, GoodsShopAddBean>() {
            @Override
            public GoodsShopAddBean call(String s) {
                LogUtils.loge("加入购物车返回数据=" + s);
                // Parsed with fastjson into GoodsShopAddBean, unlike the newer models, which read
                // their cart-add replies with Gson into NewShopChangeBean.
                return JSON.parseObject(s, GoodsShopAddBean.class);
            }
        }).compose(DoSchedule.<GoodsShopAddBean>applySchedulers());
    }

    @Override
    public Observable<WholesaleAddShopBean> getWholesaleAddShopBean(String commodityId, String commoditySupplierId, String otNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Only four values go to retResultCookiewholseSaleAddShop, with otNum as the sole
                // count, unlike the five-argument cart add above.
                subscriber.onNext(ApiUtil.retResultCookiewholseSaleAddShop(commodityId, commoditySupplierId, otNum, skuId));
            }
        }).map(new Func1<String, WholesaleAddShopBean>() {
            @Override
            public WholesaleAddShopBean call(String s) {
                LogUtils.loge("福包加入购物车返回数据=" + s);
                // A reply that fastjson can't map throws inside map and reaches the subscriber as
                // onError.
                return JSON.parseObject(s, WholesaleAddShopBean.class);
            }
        }).compose(DoSchedule.<WholesaleAddShopBean>applySchedulers());
    }
}
