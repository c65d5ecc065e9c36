/*
 * Each method wraps one ApiUtil call in an RxJava Observable: the subscribe action calls the
 * ApiUtil method with the captured arguments and emits its string reply, a map step logs that
 * reply and parses it into a response bean, and the chain then passes through
 * DoSchedule.applySchedulers(). Nothing is sent when a method returns; the ApiUtil call runs once
 * per subscription, so subscribing twice repeats it. Six methods parse with Gson, while
 * getRecommendedBean uses fastjson. The class holds no fields, so its methods share no state and
 * need no call order.
 */
package com.prilavik.opchangegou.ui.shop.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiM;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.shop.contract.NewShopContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewShopModel implements NewShopContract.Model {
    @Override
    public Observable<NewShopBean> getShopBean(final String qdCode) {
        // qdCode is final so the anonymous OnSubscribe can capture it; the ApiUtil call is
        // deferred until a subscriber arrives.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieShop(qdCode));
            }
        }).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                // The raw reply is logged before parsing, so a body that fails to parse still
                // shows up in the log.
                LogUtils.loge("购物车返回数据="+s);
                // Gson returns null for a null or empty reply; malformed JSON throws
                // JsonSyntaxException, which the map operator turns into onError for the
                // subscriber.
                return new Gson().fromJson(s, NewShopBean.class);
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }

    @Override
    public Observable<NewShopChangeBean> getShopChange(final String Ot1, final String Ot3, final String Ot5, final String Ot6, int Ot7, final String Ot8, final String timer) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Passes Ot1, Ot3, Ot5, Ot6, Ot8 and timer to ApiUtil in that order; keep this
                // order in step with the parameter list of retResultCookieShopNum.
                subscriber.onNext(ApiUtil.retResultCookieShopNum(Ot1, Ot3, Ot5, Ot6, Ot8, timer));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("购物车改变数量返回数据="+s);
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(final String Ot1, final String Ot2, final String Ot3, final String Ot4, final String Ot5) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Forwards all five arguments unchanged and in order to retResultCookieShopAdd.
                subscriber.onNext(ApiUtil.retResultCookieShopAdd(Ot1, Ot2, Ot3, Ot4, Ot5));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据="+s);
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewShopPrePayBean> getShopPrePay(final String Ot1) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same bean type as ShopModel.getShopPrePay, but this one calls
                // retResultCookieShopPre and parses with Gson.
                subscriber.onNext(ApiUtil.retResultCookieShopPre(Ot1));
            }
        }).map(new Func1<String, NewShopPrePayBean>() {
            @Override
            public NewShopPrePayBean call(String s) {
                LogUtils.loge("购物车预生成返回数据="+s);
                return new Gson().fromJson(s, NewShopPrePayBean.class);
            }
        }).compose(DoSchedule.<NewShopPrePayBean>applySchedulers());
    }

    @Override
    public Observable<NewShopChangeBean> getShopDeleteBean(final String qdCode) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The reply is parsed into NewShopChangeBean, the same type getShopChange and
                // getShoppigAdd return.
                subscriber.onNext(ApiUtil.retResultCookieShopDelete(qdCode));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("购物车删除数据返回数据="+s);
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    @Override
    public Observable<NewShopNumChangeBean> getNewShopNumChangeBean(final String qdCodes) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // qdCodes is passed through untouched, as one string, to
                // retResultCookieShopChangeNum.
                subscriber.onNext(ApiUtil.retResultCookieShopChangeNum(qdCodes));
            }
        }).map(new Func1<String, NewShopNumChangeBean>() {
            @Override
            public NewShopNumChangeBean call(String s) {
                LogUtils.loge("购物车数量替换返回数据="+s);
                return new Gson().fromJson(s, NewShopNumChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopNumChangeBean>applySchedulers());
    }

    /**
     * 购物车的H推荐
     */
    @Override
    public Observable<NewRecommendedBean> getRecommendedBean(final String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // ApiM.getInstance().HJin() is evaluated inside the subscribe action, so it is
                // read again on every subscription and passed along with storeIdList to
                // retResultCookie.
                subscriber.onNext(ApiUtil.retResultCookie(ApiM.getInstance().HJin(),storeIdList));

            }
        }).map(new Func1<String, NewRecommendedBean>() {
            @Override
            public NewRecommendedBean call(String s) {
                LogUtils.loge("H推荐商品返回数据="+s);
                // fastjson parses here instead of Gson; a parse failure throws inside map and
                // reaches the subscriber as onError.
                return JSON.parseObject(s,NewRecommendedBean.class);

            }
        }).compose(DoSchedule.<NewRecommendedBean>applySchedulers());
    }
}
