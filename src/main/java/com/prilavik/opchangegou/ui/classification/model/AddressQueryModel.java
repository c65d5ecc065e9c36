/*
 * Exposes the delivery-address query as an RxJava 1 Observable. On subscribe it calls
 * ApiUtil.retResultAddressQuery, logs the raw reply, parses it with fastjson into AddressQueryBean
 * and applies DoSchedule.applySchedulers. MainModel holds an identical method, so a change here is
 * not picked up there.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.contract.AddressQueryContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AddressQueryModel implements AddressQueryContract.Model {
    @Override
    public Observable<AddressQueryBean> getAddressQueryBean(final String storeId, final String Id, final String companyId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Id goes second, between storeId and companyId; since all three are Strings, a
                // reorder would still compile.
                subscriber.onNext(ApiUtil.retResultAddressQuery(storeId, Id, companyId));
            }
        }).map(new Func1<String, AddressQueryBean>() {
            @Override
            public AddressQueryBean call(String s) {
                LogUtils.loge("查询收获地址返回=" + s);
                return JSON.parseObject(s, AddressQueryBean.class);
            }
        }).compose(DoSchedule.<AddressQueryBean>applySchedulers());
    }
}
