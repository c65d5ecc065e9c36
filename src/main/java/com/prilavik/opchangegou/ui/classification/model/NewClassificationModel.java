/*
 * Implements the newer category screen's server calls: the category list, product search, cart
 * contents, cart quantity change and add-to-cart. Each method wraps a synchronous ApiUtil call in
 * Observable.create, logs the raw reply in a map, parses it into a bean, and composes
 * DoSchedule.applySchedulers(). Nothing is sent until a subscriber arrives. The category and
 * search replies are parsed with fastjson, while the three cart replies are parsed with a fresh
 * Gson instance each time, so each bean class must suit the parser that reads it.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewClassificationContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewClassificationModel implements NewClassificationContract.Model {
    @Override
    public Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Search reuses the category-detail request with commodityName as its last
                // argument. ClassificationModel.getDetailsData calls the same method with an empty
                // name, so the two requests differ only in that filter. storeId is declared last
                // here but is passed first.
                subscriber.onNext(ApiUtil.retResultCookieDetailsData(storeId,categoryId,pageSize,offset,commodityName));
            }
        })
                .map(new Func1<String, NewSearchDataBean>() {
                    @Override
                    public NewSearchDataBean call(String s) {
                        LogUtils.loge("搜索返回数据=" + s);
                        return JSON.parseObject(s, NewSearchDataBean.class);
                    }
                }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());
    }

    @Override
    public Observable<NewClassificationBean> getClassificationBean(String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The left-side categories come from a different ApiUtil call than the one
                // ClassificationModel.getClassificationBean uses, although both replies are parsed
                // into NewClassificationBean.
                subscriber.onNext(ApiUtil.retResultCookieRecommended(storeId));
            }
        })
                .map(new Func1<String, NewClassificationBean>() {
                    @Override
                    public NewClassificationBean call(String s) {
                        LogUtils.loge("分类左侧详情返回数据=" + s);
                        return JSON.parseObject(s, NewClassificationBean.class);

                    }
                }).compose(DoSchedule.<NewClassificationBean>applySchedulers());
    }

    @Override
    public Observable<NewShopChangeBean> getShopChangeBean(String mark, String commodityId, String skuid, String otNum, String omNum, int type) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // mark, commodityId, skuid, otNum and omNum are forwarded in the order they
                // arrive.
                subscriber.onNext(ApiUtil.retResultCookieShopChange(mark,commodityId,skuid,otNum,omNum));
            }
        })
                .map(new Func1<String, NewShopChangeBean>() {
                    @Override
                    public NewShopChangeBean call(String s) {
                        LogUtils.loge("购物车改变数量返回数据=" + s);
                        // A new Gson is built for every reply. fromJson throws JsonSyntaxException
                        // on malformed JSON and returns null for an empty reply, in which case the
                        // View's callback receives null.
                        return new Gson().fromJson(s,NewShopChangeBean.class);
                    }
                }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuid) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The five values are forwarded by position to the same ApiUtil call that
                // ClassificationModel.getGoodsShopAddBean uses; that caller puts an empty string
                // in the fourth slot.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId,commoditySupplierId,otNum,omNum,skuid));
            }
        })
                .map(new Func1<String, NewShopChangeBean>() {
                    @Override
                    public NewShopChangeBean call(String s) {
                        LogUtils.loge("加入购物车返回数据=" + s);
                        return new Gson().fromJson(s,NewShopChangeBean.class);
                    }
                }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewShopBean> getShopBean(String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The whole cart is requested with the single storeIdList string, and the reply is
                // parsed with Gson into NewShopBean, following the same null and error rules as
                // getShopChangeBean.
                subscriber.onNext(ApiUtil.retResultCookieShop(storeIdList));
            }
        })
                .map(new Func1<String, NewShopBean>() {
                    @Override
                    public NewShopBean call(String s) {
                        LogUtils.loge("购物车返回数据=" + s);
                        return new Gson().fromJson(s,NewShopBean.class);
                    }
                }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }

}
