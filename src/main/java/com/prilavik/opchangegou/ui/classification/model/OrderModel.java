/*
 * Gathers the requests behind order creation: the delivery address, order creation from commodity
 * ids, shop and customer-proxy order creation, a payment log, a coupon query and the store's
 * payment methods. The address, order, log and payment-method methods each send one blocking
 * ApiUtil request only when subscribed. Every method logs the reply and parses it with fastjson
 * inside map, then composes DoSchedule.applySchedulers. Fields are never kept, so any sequencing
 * between these calls rests with the caller.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 生成订单所要的请求数据
 */

public class OrderModel implements OrderContract.Model {


    @Override
    public Observable<AddressQueryBean> getAddressQueryBean(final String storeId, final String Id, final String companyId) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // storeId, Id and companyId go to ApiUtil in the same order they arrive.
                String s = ApiUtil.retResultAddressQuery(storeId,Id,companyId);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, AddressQueryBean>() {

            @Override
            public AddressQueryBean call(String s) {
                LogUtils.loge("查询收获地址返回="+s);
                //使用fastjson解析返回的Json
                AddressQueryBean addressQueryBean = JSON.parseObject(s, AddressQueryBean.class);
                return addressQueryBean;
            }
        }).compose(DoSchedule.<AddressQueryBean>applySchedulers());
    }

    /**
     * commodityIdsJson and orderInfos arrive as ready-built strings. This model does no JSON
     * encoding of its own and only decodes the reply.
     */
    @Override
    public Observable<OrderPayBean> getOrderPay(final String commodityIdsJson, final String orderInfos) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultCookieOrderPayTwo(commodityIdsJson,orderInfos);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, OrderPayBean>() {

            @Override
            public OrderPayBean call(String s) {
                LogUtils.loge("生产订单返回数据="+s);
                //使用fastjson解析返回的Json
                OrderPayBean orderPayBean = JSON.parseObject(s, OrderPayBean.class);
                return orderPayBean;
            }
        }).compose(DoSchedule.<OrderPayBean>applySchedulers());
    }

    /**
     * Creates a shop order from orderInfo and purchaseIds. The customer-proxy method below takes
     * the same two strings but calls a different ApiUtil entry and decodes into
     * ShopCustomerPayBean.
     */
    @Override
    public Observable<ShopPayBean> getShopPay(final String orderInfo, final String purchaseIds) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultCookieShopPay(orderInfo,purchaseIds);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, ShopPayBean>() {
            @Override
            public ShopPayBean call(String s) {
                LogUtils.loge("购物中心生成订单反回数据="+s);
                ShopPayBean orderShopBean = JSON.parseObject(s, ShopPayBean.class);
                return orderShopBean;
            }
        }).compose(DoSchedule.<ShopPayBean>applySchedulers());
    }

    /**
     * Mirrors getShopPay with retResultCookieCustomerShopPay and ShopCustomerPayBean. Keep both
     * signatures aligned, since callers pass the same arguments to either.
     */
    @Override
    public Observable<ShopCustomerPayBean> getShopCustomerPayBean(final String orderInfo, final String purchaseIds) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultCookieCustomerShopPay(orderInfo,purchaseIds);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, ShopCustomerPayBean>() {
            @Override
            public ShopCustomerPayBean call(String s) {
                LogUtils.loge("代客下单生成订单反回数据="+s);
                ShopCustomerPayBean orderShopCustomerBean = JSON.parseObject(s, ShopCustomerPayBean.class);
                return orderShopCustomerBean;
            }
        }).compose(DoSchedule.<ShopCustomerPayBean>applySchedulers());
    }

    /**
     * Repeats OrderPayModel's payment-log request with the same ApiUtil call and bean, so a change
     * to that request has to be made in both.
     */
    @Override
    public Observable<AlipayLogBean> getAlipayLog(final String money, final String payMoney, final String channel) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultAlipayLog(money,payMoney,channel);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, AlipayLogBean>() {
            @Override
            public AlipayLogBean call(String s) {
                LogUtils.loge("支付Log=="+s);
                AlipayLogBean alipayLogBean = JSON.parseObject(s,AlipayLogBean.class);
                return alipayLogBean;
            }
        }).compose(DoSchedule.<AlipayLogBean>applySchedulers());
    }

    @Override
    public Observable<CardStockUseBean> getCardStockUseBean(final String couponId,final String storeId,final String companyId) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
            }
        }).map(new Func1<String, CardStockUseBean>() {
            @Override
            public CardStockUseBean call(String s) {
                LogUtils.loge("1.查询可用的卡券返回数据="+s);
                //使用fastjson解析返回的Json
                CardStockUseBean cardStockUseBean = JSON.parseObject(s, CardStockUseBean.class);
                return cardStockUseBean;
            }
        }).compose(DoSchedule.<CardStockUseBean>applySchedulers());

    }

    /**
     * Fetches the payment methods for one store and decodes them into PayWayBean.
     */
    @Override
    public Observable<PayWayBean> getPayWayBean(final String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = ApiUtil.retResultPayWay(storeId);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, PayWayBean>() {
            @Override
            public PayWayBean call(String s) {
                LogUtils.loge("店铺支付方式返回数据="+s);
                //使用fastjson解析返回的Json
                PayWayBean payWayBean = JSON.parseObject(s, PayWayBean.class);
                return payWayBean;
            }
        }).compose(DoSchedule.<PayWayBean>applySchedulers());
    }

}
