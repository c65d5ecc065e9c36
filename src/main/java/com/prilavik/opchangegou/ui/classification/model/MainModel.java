/*
 * Backs MainContract with three RxJava 1 Observables: the shopping-cart contents for the given
 * stores, adding a delivery address, and querying delivery addresses. Each wraps a blocking
 * ApiUtil call in Observable.create, logs the raw response, converts it into a bean and composes
 * DoSchedule.applySchedulers. The two address methods repeat AddressDetailsModel.getAddAddressBean
 * and AddressQueryModel.getAddressQueryBean line for line, so an API change must be made in both
 * places.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.contract.MainContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MainModel implements MainContract.Model {
    @Override
    public Observable<NewShopBean> getShopBean(final String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // storeIdList arrives as a single String and is forwarded as-is; any list
                // formatting is done by the caller.
                subscriber.onNext(ApiUtil.retResultCookieShop(storeIdList));
            }
        }).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                LogUtils.loge("购物车返回数据=" + s);
                // This reply is parsed with Gson, which returns null for a null or empty string,
                // so a subscriber can receive a null NewShopBean rather than an error.
                return new Gson().fromJson(s, NewShopBean.class);
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }

    @Override
    public Observable<AddAddressBean> getAddAddressBean(final String jsonStr) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultAddDeliveryAddress(jsonStr));
            }
        }).map(new Func1<String, AddAddressBean>() {
            @Override
            public AddAddressBean call(String s) {
                LogUtils.loge("新增地址返回=" + s);
                return JSON.parseObject(s, AddAddressBean.class);
            }
        }).compose(DoSchedule.<AddAddressBean>applySchedulers());
    }

    @Override
    public Observable<AddressQueryBean> getAddressQueryBean(final String storeId, final String Id, final String companyId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultAddressQuery(storeId,Id,companyId));
            }
        }).map(new Func1<String, AddressQueryBean>() {
            @Override
            public AddressQueryBean call(String s) {
                LogUtils.loge("查询收获地址返回=" + s);
                // A parse failure here surfaces through map as onError, while the Gson path above
                // can emit null instead, so subscribers of this model meet both outcomes.
                return JSON.parseObject(s, AddressQueryBean.class);
            }
        }).compose(DoSchedule.<AddressQueryBean>applySchedulers());
    }
}
