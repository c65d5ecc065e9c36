/*
 * Builds one Observable for each order operation: listing pending orders, listing all orders,
 * cancelling, confirming receipt and deleting. All five share one shape. The ApiUtil call runs
 * inside Observable.create, the raw String reply is logged and then parsed by fastjson into that
 * operation's bean, and DoSchedule's transformer is applied last. The model has no fields, so any
 * instance serves any caller.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.PendingDataBean;
import com.prilavik.opchangegou.ui.persion.contract.PendingData;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * The order lists by state and the cancel, confirm and delete actions. Every request runs on
 * subscription, so subscribing again repeats it.
 */
public class PendingDataModel implements PendingData.Model {
    /**
     * 待处理订单
     */
    @Override
    public Observable<PendingDataBean> getPendingData(final String queryType, final String filterCondition) {
        // Both filters are handed on untouched; no default replaces a null or empty value.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookiePending(queryType, filterCondition));
            }
        }).map(new Func1<String, PendingDataBean>() {
            @Override
            public PendingDataBean call(String s) {
                LogUtils.loge("待处理订单返回数据=" + s);
                // The raw reply is logged before parsing, so it is in the log even when
                // parseObject then throws and the subscriber gets onError.
                return JSON.parseObject(s, PendingDataBean.class);
            }
        }).compose(DoSchedule.<PendingDataBean>applySchedulers());
    }

    /**
     * 全部订单
     */
    @Override
    public Observable<AllOrderBean> getAllOrderBean(final String queryType, final String filterCondition) {
        // Takes the same two filters as getPendingData, but uses a different ApiUtil request and
        // parses the reply into AllOrderBean instead of PendingDataBean.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieAllOrder(queryType, filterCondition));
            }
        }).map(new Func1<String, AllOrderBean>() {
            @Override
            public AllOrderBean call(String s) {
                LogUtils.loge("全部订单返回数据=" + s);
                return JSON.parseObject(s, AllOrderBean.class);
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
                // Takes a single order id; getDeleteOrder is the only action here that accepts
                // several orders.
                subscriber.onNext(ApiUtil.retResultCookieCancelOrder(orderId));
            }
        }).map(new Func1<String, CancelOrderBean>() {
            @Override
            public CancelOrderBean call(String s) {
                LogUtils.loge("取消订单返回数据=" + s);
                return JSON.parseObject(s, CancelOrderBean.class);
            }
        }).compose(DoSchedule.<CancelOrderBean>applySchedulers());
    }

    /**
     * 确认收货
     */
    @Override
    public Observable<ConfirmOrderBean> getConfirmOrder(final String orderId) {
        // Only the order id is sent. The choice of ApiUtil method is the only thing that separates
        // confirming from cancelling.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieConfirmOrder(orderId));
            }
        }).map(new Func1<String, ConfirmOrderBean>() {
            @Override
            public ConfirmOrderBean call(String s) {
                LogUtils.loge("确认订单返回数据=" + s);
                return JSON.parseObject(s, ConfirmOrderBean.class);
            }
        }).compose(DoSchedule.<ConfirmOrderBean>applySchedulers());
    }

    /**
     * 删除订单: orderIds is a JSON array of order ids.
     */
    @Override
    public Observable<DeleteOrderBean> getDeleteOrder(final String orderIds) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // orderIds travels as one String, so the caller builds the JSON array first, for
                // example an array holding ids 15 and 16 to delete both in one request.
                subscriber.onNext(ApiUtil.retResultCookieDeleterOrder(orderIds));
            }
        }).map(new Func1<String, DeleteOrderBean>() {
            @Override
            public DeleteOrderBean call(String s) {
                LogUtils.loge("删除订单返回数据=" + s);
                // Each subscription emits at most one bean, because the source calls onNext once.
                return JSON.parseObject(s, DeleteOrderBean.class);
            }
        }).compose(DoSchedule.<DeleteOrderBean>applySchedulers());
    }
}
