/*
 * Wraps four delivery-address requests (add, update, delete, set default) as RxJava Observables
 * built on the same pattern. When subscribed, each calls an ApiUtil method that returns the raw
 * reply as a string, logs it, parses it with fastjson into the matching bean, and applies the
 * shared DoSchedule transformer. Add, update and delete each take one prepared JSON string, while
 * setting the default takes store, address and company ids separately. The class holds no fields,
 * so calls share no state.
 */
package com.prilavik.opchangegou.ui.persion.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DefaultAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.UpAddressBean;
import com.prilavik.opchangegou.ui.classification.contract.AddressDetailsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AddressDetailsModel implements AddressDetailsContract.Model {
    @Override
    public Observable<AddAddressBean> getAddAddressBean(final String jsonStr) {
        // Observable.create is cold: no request is sent until something subscribes, and each new
        // subscription sends the request again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // The ApiUtil call runs synchronously inside the subscription, and its reply is
                // emitted as the only item; an exception thrown here reaches the subscriber's
                // onError.
                subscriber.onNext(ApiUtil.retResultAddDeliveryAddress(jsonStr));
            }
        }).map(new Func1<String, AddAddressBean>() {

            @Override
            public AddAddressBean call(String s) {
                LogUtils.loge("新增地址返回=" + s);
                // fastjson fills AddAddressBean fields by name from the reply; a parse exception
                // thrown inside map is passed on to onError rather than to the caller.
                return JSON.parseObject(s,AddAddressBean.class);
            }
        }).compose(DoSchedule.<AddAddressBean>applySchedulers());
    }

    @Override
    public Observable<UpAddressBean> getUpAddressBean(final String jsonStr) {
        // jsonStr is final so the anonymous OnSubscribe can capture it; the body is sent exactly
        // as the caller built it.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                subscriber.onNext(ApiUtil.retResultUpDataAddress(jsonStr));
            }
        }).map(new Func1<String, UpAddressBean>() {

            @Override
            public UpAddressBean call(String s) {
                LogUtils.loge("更新地址返回=" + s);
                // The raw reply is logged before parsing, so a reply that fails to parse can still
                // be seen in the log.
                return JSON.parseObject(s,UpAddressBean.class);
            }
        }).compose(DoSchedule.<UpAddressBean>applySchedulers());
    }

    @Override
    public Observable<DeleteAddressBean> getDeleteAddressBean(final String jsonStr) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // Deletion also takes a whole JSON string rather than an id, so the caller must
                // encode which address to remove.
                subscriber.onNext(ApiUtil.retResultDeleteAddress(jsonStr));
            }
        }).map(new Func1<String, DeleteAddressBean>() {

            @Override
            public DeleteAddressBean call(String s) {
                LogUtils.loge("删除地址返回=" + s);
                return JSON.parseObject(s,DeleteAddressBean.class);
            }
        }).compose(DoSchedule.<DeleteAddressBean>applySchedulers());
    }

    @Override
    public Observable<DefaultAddressBean> getDefaultAddressBean(final String storeId,final String id,final String companyId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // Unlike the other three calls, this one passes its three ids as separate
                // arguments, in the order store, address id, company.
                subscriber.onNext(ApiUtil.retResultDefaultAddress(storeId,id, companyId));
            }
        }).map(new Func1<String, DefaultAddressBean>() {

            @Override
            public DefaultAddressBean call(String s) {
                LogUtils.loge("设置默认地址=" + s);
                return JSON.parseObject(s,DefaultAddressBean.class);
            }
        }).compose(DoSchedule.<DefaultAddressBean>applySchedulers());
    }
}
