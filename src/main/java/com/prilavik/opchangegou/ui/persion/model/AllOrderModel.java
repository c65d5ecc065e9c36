/*
 * Turns order-management requests into RxJava Observables: listing orders with a query type and
 * filter, cancelling, confirming, deleting, requesting a refund, and adding items to the cart in
 * bulk. Each method follows the same chain: on subscribe, an ApiUtil call returns the raw reply
 * string, the reply is logged and parsed into a bean, and DoSchedule's transformer is applied.
 * Five of the six parse with fastjson; the bulk cart-add parses with Gson. No fields are kept, so
 * each subscription is an independent request.
 */
package com.prilavik.opchangegou.ui.persion.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.RefundPriceBean;
import com.prilavik.opchangegou.ui.persion.contract.AllOrder;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AllOrderModel implements AllOrder.Model {

    /**
     * 全部订单
     */
    @Override
    public Observable<AllOrderBean> getAllOrderBean(final String queryType, final String filterCondition) {
        // The list request is sent only when subscribed, and again on each subscription, so
        // re-subscribing reloads the orders.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // queryType and filterCondition are forwarded unchanged; any checking of their
                // values happens inside ApiUtil, not here.
                subscriber.onNext(ApiUtil.retResultCookieAllOrder(queryType,filterCondition));
            }
        }).map(new Func1<String, AllOrderBean>() {

            @Override
            public AllOrderBean call(String s) {
                LogUtils.loge("全部订单返回数据123456="+s);

                // The whole order list is parsed into one AllOrderBean; a parse exception is
                // routed to onError by map.
                return JSON.parseObject(s,AllOrderBean.class);
            }
        }).compose(DoSchedule.<AllOrderBean>applySchedulers());
    }

    /**
     * 取消订单
     */
    @Override
    public Observable<CancelOrderBean> getCancelOrder(final String orderId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Cancel, confirm and delete each need only the orderId and differ solely in the
                // ApiUtil method called and the bean type parsed.
                subscriber.onNext(ApiUtil.retResultCookieCancelOrder(orderId));
            }
        }).map(new Func1<String, CancelOrderBean>() {

            @Override
            public CancelOrderBean call(String s) {
                LogUtils.loge("取消订单返回数据="+s);
               return JSON.parseObject(s,CancelOrderBean.class);
            }
        }).compose(DoSchedule.<CancelOrderBean>applySchedulers());
    }

    /**
     * 确认订单
     */
    @Override
    public Observable<ConfirmOrderBean> getConfirmOrder(final String orderId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Each subscription sends one confirm request for this orderId; subscribing twice
                // sends it twice.
                subscriber.onNext(ApiUtil.retResultCookieConfirmOrder(orderId));
            }
        }).map(new Func1<String, ConfirmOrderBean>() {

            @Override
            public ConfirmOrderBean call(String s) {
                LogUtils.loge("确认订单返回数据="+s);
                return JSON.parseObject(s,ConfirmOrderBean.class);
            }
        }).compose(DoSchedule.<ConfirmOrderBean>applySchedulers());
    }

    /**
     * 删除订单
     */
    @Override
    public Observable<DeleteOrderBean> getDeleteOrder(final String orderId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The ApiUtil method name is spelled retResultCookieDeleterOrder; the call returns
                // the raw reply string like the others.
                subscriber.onNext(ApiUtil.retResultCookieDeleterOrder(orderId));
            }
        }).map(new Func1<String, DeleteOrderBean>() {

            @Override
            public DeleteOrderBean call(String s) {
                LogUtils.loge("删除订单返回数据="+s);
                return JSON.parseObject(s,DeleteOrderBean.class);
            }
        }).compose(DoSchedule.<DeleteOrderBean>applySchedulers());
    }

    /**
     * 申请退款
     */
    @Override
    public Observable<RefundPriceBean> getRefundPriceBean(final String userEntry, final String orderId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The refund request sends userEntry along with orderId, in that order.
                subscriber.onNext(ApiUtil.retResultCookieRefundPrice(userEntry,orderId));
            }
        }).map(new Func1<String, RefundPriceBean>() {

            @Override
            public RefundPriceBean call(String s) {
                // This reply is logged with Android's Log.e under the tag "AAA", not through
                // LogUtils like the other methods, so filter on that tag to find it.
                Log.e("AAA", "申请退款订单返回数据=" + s);
                return JSON.parseObject(s,RefundPriceBean.class);
            }
        }).compose(DoSchedule.<RefundPriceBean>applySchedulers());
    }

    /**
     * 批量添加购物车
     */
    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(final String cartList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // cartList is sent as one string holding the whole batch, so all items go in a
                // single request.
                subscriber.onNext(ApiUtil.retResultCookieBatchShopAdd(cartList));
            }
        }).map(new Func1<String, NewShopChangeBean>() {

            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据="+s);
                // This is the only parse in the class done with Gson; a new Gson instance is
                // created for each reply, and field mapping follows Gson's rules, not fastjson's.
                Gson gSon = new Gson();
                return gSon.fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }
}
