/*
 * Wraps four card-coupon requests as RxJava Observables: details of a coupon the user already
 * holds, details of a coupon by id, a stock check for a coupon type, and buying a coupon. Each one
 * calls ApiUtil when subscribed, logs the raw reply, parses it with fastjson into its bean, and
 * applies the DoSchedule transformer. Buying takes card, store, user id and user name, while the
 * other three take a single id.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.hot.bean.BuyCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.persion.bean.CardStockDetailsBean;
import com.prilavik.opchangegou.ui.persion.bean.UserCardStockDetailsBean;
import com.prilavik.opchangegou.ui.persion.contract.CardStockDetailsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class CardStockDetailsModel implements CardStockDetailsContract.Model {
    @Override
    public Observable<UserCardStockDetailsBean> getUserCardStockDetailsBean(final String id) {
        // Cold Observable: the lookup runs on subscription and again on each re-subscription.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Held-coupon details go through retResultUserCardStockDetails, while general
                // details below use retResultCardStockDetails with the same single id argument.
                subscriber.onNext(ApiUtil.retResultUserCardStockDetails(id));
            }
        }).map(new Func1<String, UserCardStockDetailsBean>() {
            @Override
            public UserCardStockDetailsBean call(String s) {
                LogUtils.loge("查询已获取卡劵详情返回="+s);
                return JSON.parseObject(s,UserCardStockDetailsBean.class);
            }
        }).compose(DoSchedule.<UserCardStockDetailsBean>applySchedulers());
    }

    @Override
    public Observable<CardStockDetailsBean> getCardStockDetailsBean(final String id) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Both detail calls take a string id; the two differ only in the ApiUtil method
                // called and the bean type parsed.
                subscriber.onNext(ApiUtil.retResultCardStockDetails(id));
            }
        }).map(new Func1<String, CardStockDetailsBean>() {
            @Override
            public CardStockDetailsBean call(String s) {
                LogUtils.loge("查询取卡劵详情返回="+s);
                return JSON.parseObject(s,CardStockDetailsBean.class);
            }
        }).compose(DoSchedule.<CardStockDetailsBean>applySchedulers());
    }
    /**
     * 检查当前类型的卡券库存是否充足
     */
    @Override
    public Observable<CheckCardStockBean> getCheckCardStockBean(final String cardId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The stock check sends only cardId; whether stock is enough is read from the
                // parsed CheckCardStockBean, not decided here.
                subscriber.onNext(ApiUtil.retResultCheckCardStock(cardId));
            }
        }).map(new Func1<String, CheckCardStockBean>() {
            @Override
            public CheckCardStockBean call(String s) {
                LogUtils.loge("检查当前类型的卡券库存是否充足返回数据=" + s);
                return JSON.parseObject(s,CheckCardStockBean.class);
            }
        }).compose(DoSchedule.<CheckCardStockBean>applySchedulers());
    }

    /**
     * 8.购买卡券接口
     */
    @Override
    public Observable<BuyCardStockBean> getBuyCardStockBean(final String cardId, final String storeId, final String userId, final String userName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The four purchase arguments are forwarded in the order cardId, storeId, userId,
                // userName; swapping two strings would not be caught by the compiler.
                subscriber.onNext(ApiUtil.retResultBuyCardStock(cardId,storeId, userId, userName));
            }
        }).map(new Func1<String, BuyCardStockBean>() {
            @Override
            public BuyCardStockBean call(String s) {
                LogUtils.loge("8.购买卡券返回数据=" + s);
                // fastjson parses the purchase reply into BuyCardStockBean; a parse failure
                // reaches onError through map.
                return JSON.parseObject(s,BuyCardStockBean.class);
            }
        }).compose(DoSchedule.<BuyCardStockBean>applySchedulers());
    }

}
