/*
 * Fetches the stored delivery addresses through one ApiUtil call, keyed by store id, an id and
 * company id. The call runs when the Observable is subscribed; the raw reply is logged, parsed
 * with fastjson into AddressQueryBean, and passed through the DoSchedule transformer.
 */
package com.prilavik.opchangegou.ui.persion.model;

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
    public Observable<AddressQueryBean> getAddressQueryBean(final String storeId,final String Id,final String companyId) {
        // The request is sent again on every subscription, so refreshing the list is just
        // subscribing again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // The capitalised Id parameter is passed as the second argument, between storeId
                // and companyId.
                subscriber.onNext(ApiUtil.retResultAddressQuery(storeId,Id, companyId));
            }
        }).map(new Func1<String, AddressQueryBean>() {

            @Override
            public AddressQueryBean call(String s) {
                LogUtils.loge("查询收获地址返回=" + s);
                // A reply that is not valid JSON for AddressQueryBean throws here, and map turns
                // that into onError.
                return JSON.parseObject(s,AddressQueryBean.class);
            }
        }).compose(DoSchedule.<AddressQueryBean>applySchedulers());
    }
}
