/*
 * Groups the network calls behind a product detail screen: adding an item to the cart, loading
 * product details, pre-generating an order from purchase ids, and paging through comments. Each
 * method wraps a blocking ApiUtil call in Observable.create, logs the raw response and converts it
 * into a bean before composing DoSchedule.applySchedulers. The request is sent only when a
 * subscriber attaches. The methods are independent, so any sequence, such as adding to the cart
 * before pre-generating an order, is for the caller to keep.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.contract.NewGoodsInfoContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewGoodsInfoModel implements NewGoodsInfoContract.Model {
    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(final String commodityId, final String commoditySupplierId, final String otNum, final String omNum, final String skuid) {
        //加入购物车
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The five Strings go to retResultCookieShopAdd in this order with no checks;
                // commodityId and commoditySupplierId in particular are easy to swap.
                subscriber.onNext(ApiUtil.retResultCookieShopAdd(commodityId, commoditySupplierId, otNum, omNum, skuid));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据=" + s);
                // Gson is used here while the other three methods use fastjson; Gson returns null
                // for a null or empty reply, so the subscriber may get a null NewShopChangeBean.
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewGoodsInfoBean> getGoodsInfoBean(final String commodityId, final String storeId) {
        //商品详情
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieGoodsInfo(commodityId, storeId));
            }
        }).map(new Func1<String, NewGoodsInfoBean>() {
            @Override
            public NewGoodsInfoBean call(String s) {
                LogUtils.loge("商品详情返回数据=" + s);
                // A fastjson parse failure throws inside map and reaches the subscriber as
                // onError.
                return JSON.parseObject(s, NewGoodsInfoBean.class);
            }
        }).compose(DoSchedule.<NewGoodsInfoBean>applySchedulers());
    }

    @Override
    public Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(final String purchaseIds) {
        //商品预生成订单
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // purchaseIds is one String forwarded as-is, so combining several purchase ids
                // into it is done by the caller.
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
    public Observable<GoodsCommentBean> getGoodsCommentBean(final String commodityId, final String offset) {
        //评论页面
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // offset is a String the caller supplies on each call; this class keeps no paging
                // state, so loading more comments means calling again with a new offset.
                subscriber.onNext(ApiUtil.retResultCookieGoodsComment(commodityId, offset));
            }
        }).map(new Func1<String, GoodsCommentBean>() {
            @Override
            public GoodsCommentBean call(String s) {
                LogUtils.loge("评论页面返回=" + s);
                return JSON.parseObject(s, GoodsCommentBean.class);
            }
        }).compose(DoSchedule.<GoodsCommentBean>applySchedulers());
    }
}
