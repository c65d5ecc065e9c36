/*
 * Wraps each order-related server request in an RxJava 1 Observable. Every method follows one
 * pattern. Observable.create makes a blocking ApiUtilNew call (ApiUtil for the cart) that returns
 * the raw response string, and emits it. map logs that string and parses it into a bean with
 * fastjson or Gson, and DoSchedule.applySchedulers() is composed on last. The class keeps no
 * fields, so it imposes no call order of its own, and nothing is requested until a caller
 * subscribes.
 */
package com.prilavik.opchangegou.newui.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.newnet.ApiUtilNew;
import com.prilavik.opchangegou.newui.beans.CancelAfterVBean;
import com.prilavik.opchangegou.newui.beans.OrderCancelBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsTwoBean;
import com.prilavik.opchangegou.newui.beans.OrderNotDeliveryBean;
import com.prilavik.opchangegou.newui.beans.OrderRefundBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.caontract.OrderDetailsContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class OrderDetailsModel implements OrderDetailsContract.Model {
    /**
     * Each returned Observable is cold: every subscription repeats the network request. An
     * exception thrown while parsing inside map reaches the subscriber's onError instead of
     * crashing the caller.
     */
    @Override
    public Observable<OrderWaitingBean> getOrderWaitingBean(final String userEntry,final String pushOrderEntity) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The request runs here, on whatever thread the subscription runs on once
                // applySchedulers is applied. A single value is emitted and onCompleted is never
                // called, so a subscriber handles the result in onNext.
                subscriber.onNext(ApiUtilNew.retResultCookieOrderWaiting(userEntry,pushOrderEntity));
            }
        }).map(new Func1<String, OrderWaitingBean>() {
            @Override
            public OrderWaitingBean call(String s) {
                LogUtils.loge("提交接单返回数据="+s);
                // fastjson fills OrderWaitingBean from the JSON properties by name; malformed text
                // throws, and map routes that to onError.
                return JSON.parseObject(s,OrderWaitingBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    /**
     * Variant of getOrderWaitingBean that sends an operateStatus and an orderNoList rather than a
     * pushOrderEntity; the reply is parsed into the same OrderWaitingBean type.
     */
    @Override
    public Observable<OrderWaitingBean> getOrderWaitingSingleBean(final String userEntry,
                                                                  final String operateStatus,
                                                                  final String orderNoList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtilNew.retResultCookieOrderWaitingSingle(userEntry,operateStatus,orderNoList));
            }
        }).map(new Func1<String, OrderWaitingBean>() {
            @Override
            public OrderWaitingBean call(String s) {
                LogUtils.loge("单个提交接单返回数据="+s);
                return JSON.parseObject(s,OrderWaitingBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    /**
     * tabCode, isNext and pushOrderEntity are forwarded unchanged as strings and are not checked
     * here, so their format is the caller's responsibility.
     */
    @Override
    public Observable<OrderDetailsBean> getOrderDetailsBean(final String userEntry,
                                                            final String tabCode,
                                                            final String isNext,
                                                            final String pushOrderEntity) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtilNew.retResultCookieOrderWaitingDetails(userEntry,tabCode,isNext,pushOrderEntity));
            }
        }).map(new Func1<String, OrderDetailsBean>() {
            @Override
            public OrderDetailsBean call(String s) {
                LogUtils.loge("获取订单返回数据="+s);
                return JSON.parseObject(s,OrderDetailsBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    /**
     * Sends one order number with its delivery number. OrderNotDeliveryBean is also the reply type
     * of getOrderNotDeliveryBeanTwo, so a change to that bean affects both calls.
     */
    @Override
    public Observable<OrderNotDeliveryBean> getOrderNotDeliveryBean(final String userEntry, final String orderNo, final String deliveryNo) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtilNew.retResultCookieOrderDelivery(userEntry,orderNo,deliveryNo));
            }
        }).map(new Func1<String, OrderNotDeliveryBean>() {
            @Override
            public OrderNotDeliveryBean call(String s) {
                LogUtils.loge("订单发货返回数据="+s);
                return JSON.parseObject(s,OrderNotDeliveryBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    @Override
    public Observable<OrderCancelBean> getOrderCancelBean(final String userEntry,
                                                          final String ifDeliveryRemind,
                                                          final String orderNo) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtilNew.retResultCookieOrderCancel(userEntry,ifDeliveryRemind,orderNo));
            }
        }).map(new Func1<String, OrderCancelBean>() {
            @Override
            public OrderCancelBean call(String s) {
                LogUtils.loge("取消订单返回数据="+s);
                // From here on, several replies are parsed with Gson instead of fastjson. Gson
                // fills fields by their declared names, while fastjson goes through setters, so a
                // bean that works with one parser may not fill the same way with the other.
                return new Gson().fromJson(s,OrderCancelBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    @Override
    public Observable<CancelAfterVBean> getCancelAfterVBean(final String userEntry,
                                                            final String validationCode,
                                                            final String test) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // validationCode and test are passed as the request's two arguments, and the reply
                // is parsed with Gson into CancelAfterVBean.
                subscriber.onNext(ApiUtilNew.retResultCookieOrderAfter(validationCode,test));
            }
        }).map(new Func1<String, CancelAfterVBean>() {
            @Override
            public CancelAfterVBean call(String s) {
                LogUtils.loge("核销订单返回数据="+s);
                return new Gson().fromJson(s,CancelAfterVBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    @Override
    public Observable<OrderRefundBean> getOrderRefundBean(final String userEntry,
                                                          final String uid,
                                                          final String operOption) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Sends the operOption answer for the refund identified by uid; the reply is
                // parsed with Gson.
                subscriber.onNext(ApiUtilNew.retResultCookieOrderRefund(userEntry,uid,operOption));
            }
        }).map(new Func1<String, OrderRefundBean>() {
            @Override
            public OrderRefundBean call(String s) {
                LogUtils.loge("是否同意申请退款返回数据="+s);
                return new Gson().fromJson(s,OrderRefundBean.class);
            }
        }).compose(DoSchedule.applySchedulers());

    }

    /**
     * Unlike the other methods, this one takes a userName rather than a userEntry; fastjson parses
     * the reply into SaleBean.
     */
    @Override
    public Observable<SaleBean> getSaleBean(final String userName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtilNew.retResultCookieSale(userName));
            }
        }).map(new Func1<String, SaleBean>() {
            @Override
            public SaleBean call(String s) {
                LogUtils.loge("待审核销单返回数据="+s);
                return JSON.parseObject(s,SaleBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    @Override
    public Observable<OrderDetailsTwoBean> getOrderDetailsTwoBean(final String pageSize,
                                                                  final String pageIndex,
                                                                  final String userEntry) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // pageSize and pageIndex are strings forwarded as given, so the caller formats
                // them and advances pageIndex between calls to page through results.
                subscriber.onNext(ApiUtilNew.retResultCookieOrderDetailsTwo(pageSize,pageIndex,userEntry));
            }
        }).map(new Func1<String, OrderDetailsTwoBean>() {
            @Override
            public OrderDetailsTwoBean call(String s) {
                LogUtils.loge("订单详情返回数据="+s);
                return JSON.parseObject(s,OrderDetailsTwoBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    /**
     * Batch counterpart of getOrderNotDeliveryBean: the whole pushOrderEntity string carries the
     * orders, and the reply has the same OrderNotDeliveryBean shape.
     */
    @Override
    public Observable<OrderNotDeliveryBean> getOrderNotDeliveryBeanTwo(final String pushOrderEntity) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtilNew.retResultCookieOrderDeliveryTwo(pushOrderEntity));
            }
        }).map(new Func1<String, OrderNotDeliveryBean>() {
            @Override
            public OrderNotDeliveryBean call(String s) {
                LogUtils.loge("订单批量发货返回数据="+s);
                return JSON.parseObject(s,OrderNotDeliveryBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }

    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(final String userEntry) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The only request in this class that goes through ApiUtil rather than ApiUtilNew;
                // its reply is parsed with Gson into NewShopChangeBean.
                subscriber.onNext(ApiUtil.retResultCookieBatchShopAdd(userEntry));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据="+s);
                return new Gson().fromJson(s,NewShopChangeBean.class);
            }
        }).compose(DoSchedule.applySchedulers());
    }
}
