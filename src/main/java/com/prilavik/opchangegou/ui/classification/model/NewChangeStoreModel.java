/*
 * Loads one page of self-pickup stores as an RxJava 1 Observable. On subscribe it sends latitude,
 * longitude, page size and page to ApiUtil.retResultNewChangeStore and logs the raw reply. It then
 * parses the reply with Gson into NewChangeStoreBean and composes DoSchedule.applySchedulers.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreBean;
import com.prilavik.opchangegou.ui.classification.contract.NewChangeStoreContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewChangeStoreModel implements NewChangeStoreContract.Model {
    @Override
    public Observable<NewChangeStoreBean> getNewChangeStoreBean(final String latitude, final String longitude, final String pageSize, final String page) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The paging values are Strings formatted by the caller, and this class keeps no
                // page state, so moving to another page means calling the method again with a new
                // page value.
                subscriber.onNext(ApiUtil.retResultNewChangeStore(latitude, longitude, pageSize, page));
            }
        }).map(new Func1<String, NewChangeStoreBean>() {
            @Override
            public NewChangeStoreBean call(String s) {
                LogUtils.loge("选择自取店铺返回数据=" + s);
                return new Gson().fromJson(s, NewChangeStoreBean.class);
            }
        }).compose(DoSchedule.<NewChangeStoreBean>applySchedulers());
    }
}
