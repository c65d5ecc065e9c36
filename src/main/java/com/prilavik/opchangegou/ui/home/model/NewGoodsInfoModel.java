/*
 * Backs the goods detail screen with four request methods that share nothing but their
 * construction. Each call returns a cold Observable that, on subscription, runs one blocking
 * ApiUtil request, logs the body, parses it and passes the result through
 * DoSchedule.applySchedulers. The detail, comment and pre-order requests are the same ApiUtil
 * calls that GoodsModel and GoodsCommentModel make, so their beans must keep matching the same
 * replies.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.NewGoodsInfoContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Requests of the goods detail screens. The cart reply is parsed with Gson, the others with
 * fastjson.
 */
public class NewGoodsInfoModel implements NewGoodsInfoContract.Model {

    @Override
    public Observable<NewGoodsInfoBean> getGoodsInfoBean(String commodityId, String storeId) {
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
                // A malformed body makes parseObject throw inside map, and the subscriber gets
                // that as onError instead of a bean.
                return JSON.parseObject(s, NewGoodsInfoBean.class);
            }
        }).compose(DoSchedule.<NewGoodsInfoBean>applySchedulers());
    }

    @Override
    public Observable<GoodsCommentBean> getGoodsCommentBean(String commodityId, String page) {
        //评论
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // page is forwarded as text, and this class neither counts pages nor remembers the
                // last one, so the caller tracks which page to ask for next.
                subscriber.onNext(ApiUtil.retResultCookieGoodsComment(commodityId, page));
            }
        }).map(new Func1<String, GoodsCommentBean>() {
            @Override
            public GoodsCommentBean call(String s) {
                LogUtils.loge("评论页面返回=" + s);
                return JSON.parseObject(s, GoodsCommentBean.class);
            }
        }).compose(DoSchedule.<GoodsCommentBean>applySchedulers());
    }

    @Override
    public Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(String purchaseIds) {
        //商品预生成订单
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The pre-generated order is requested from purchaseIds alone, and the reply goes
                // into the same bean GoodsModel uses for this call.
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
    public Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId) {
        //加入购物车
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // NewHomeFragmentModel and NewSearchDetailsModel add through retResultCookieAdd,
                // but this screen uses retResultCookieShopAdd and passes both otNum and omNum.
                subscriber.onNext(ApiUtil.retResultCookieShopAdd(commodityId, commoditySupplierId, otNum, omNum, skuId));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据=" + s);
                // Gson maps by field names or their annotations, not by fastjson's getter and
                // setter rules, so any field added to NewShopChangeBean must suit Gson here.
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }
}
