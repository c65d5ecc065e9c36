/*
 * Supplies a promotion screen's presenter with six cold RxJava 1 streams. Each wraps one blocking
 * ApiUtil request in Observable.create, parses the returned JSON string into a bean inside map,
 * and hands threading to DoSchedule.applySchedulers. Nothing is sent when a method is called; the
 * request runs when a subscriber arrives, and every new subscription sends it again. No fields are
 * kept, so the methods do not depend on each other's call order. The home-promotion, bulk and
 * pre-order replies are parsed with fastjson, and the shop read and both shop-change replies with
 * Gson.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewBulkBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.contract.NewPromotionContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 更新促销相关数据
 */

public class NewPromotionModel implements NewPromotionContract.Model {


    /**
     * Builds the promotion lookup for promotionId. The ApiUtil call sits inside call(), so it runs
     * per subscription on whatever thread the composed schedulers subscribe on, not on the thread
     * that calls this method.
     */
    @Override
    public Observable<NewHomePromotionBean> getHomePromotionBean(final String promotionId) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            /**
             * @param subscriber String=服务器返回的值
             */
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // ApiUtil hands back the whole response body as one String, and map below is its
                // only consumer.
                String s = ApiUtil.retResultCookiePromotion(promotionId);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewHomePromotionBean>() {
            /**
             * 这里面接受的类型是上面的s 返回类型是具体的泛型值
             *  String是上面call返回的 NewHomePromotionBean是需要返回的泛型类型
             */
            @Override
            public NewHomePromotionBean call(String s) {
                // The raw body is logged before parsing, so a parse that throws or yields empty
                // fields can be compared with what the server sent.
                LogUtils.loge("查询活动商品ID返回数据="+s);
                //使用fastjson解析返回的Json
                NewHomePromotionBean newShopBean = JSON.parseObject(s, NewHomePromotionBean.class);
                // fastjson returns null for a null body, so subscribers may receive a null bean.
                // Malformed JSON makes parseObject throw, and map turns that throw into onError.
                return newShopBean;
            }
        }).compose(DoSchedule.<NewHomePromotionBean>applySchedulers());
    }

    /**
     * Uses the same create, map and compose chain for bulk purchase counts. commodityIdList
     * reaches ApiUtil as a single string, so joining several ids is the caller's job.
     */
    @Override
    public Observable<NewBulkBean> getBulkBean(final String commodityIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultCookieBulk(commodityIdList);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewBulkBean>() {
            @Override
            public NewBulkBean call(String s) {
                LogUtils.loge("团购人数展示="+s);
                //使用fastjson解析返回的Json
                NewBulkBean newShopBean = JSON.parseObject(s, NewBulkBean.class);
                return newShopBean;
            }
        }).compose(DoSchedule.<NewBulkBean>applySchedulers());
    }

    /**
     * purchaseIds is forwarded unchanged to the pre-pay request. The reply is decoded with
     * fastjson like the two methods above.
     */
    @Override
    public Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(final String purchaseIds) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                String s = ApiUtil.retResultCookiePrePay(purchaseIds);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewGoodsPrePopulatedBean>() {

            @Override
            public NewGoodsPrePopulatedBean call(String s) {
                LogUtils.loge("商品预生成订单="+s);
                //使用fastjson解析返回的Json
                NewGoodsPrePopulatedBean newShopBean = JSON.parseObject(s, NewGoodsPrePopulatedBean.class);
                return newShopBean;
            }
        }).compose(DoSchedule.<NewGoodsPrePopulatedBean>applySchedulers());
    }

    /**
     * Reads the shop data for storeIdList. It is parsed with Gson rather than fastjson, so
     * NewShopBean's field names are what Gson matches against the JSON keys.
     */
    @Override
    public Observable<NewShopBean> getShopBean(final String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
                                     @Override
                                     public void call(Subscriber<? super String> subscriber) {

                                         String s = ApiUtil.retResultCookieShop(storeIdList);
                                         subscriber.onNext(s);
                                     }
                                 }
        ).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                LogUtils.loge("购物车返回数据="+s);
                //使用Gson解析返回的Json
                NewShopBean newShopBean = new Gson().fromJson(s, NewShopBean.class);
                return newShopBean;
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }

    /**
     * Sends a quantity change for one commodity and sku through retResultCookieShopNum, passing
     * mark, otNum, omNum and omMark in the order ApiUtil expects.
     */
    @Override
    public Observable<NewShopChangeBean> getShopChange(final String mark,final String commodityId,final String skuid,final String otNum,  int index, final String omNum, final String omMark) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultCookieShopNum(mark,commodityId,skuid,otNum, omNum, omMark);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewShopChangeBean>() {

            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("购物车改变数量返回数据="+s);
                //使用Gson解析返回的Json
                NewShopChangeBean newShopChangeBean = new Gson().fromJson(s, NewShopChangeBean.class);
                return newShopChangeBean;
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    /**
     * Adding an item reuses NewShopChangeBean for the reply, so add and change results are read
     * through the same bean and the same Gson parsing.
     */
    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(final String commodityId, final String commoditySupplierId, final String otNum, final String omNum,final String skuid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultCookieShopAdd(commodityId, commoditySupplierId, otNum, omNum,skuid);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            /**
             * 这里面接受的类型是上面的s 返回类型是具体的泛型值
             *  String是上面call返回的 NewShopChangeBean是需要返回的泛型类型
             */
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据="+s);
                //使用Gson解析返回的Json
                NewShopChangeBean newShopChangeBean = new Gson().fromJson(s, NewShopChangeBean.class);
                return newShopChangeBean;
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

}
