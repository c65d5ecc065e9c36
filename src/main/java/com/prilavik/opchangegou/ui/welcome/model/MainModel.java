package com.prilavik.opchangegou.ui.welcome.model;

import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.welcome.contract.MainContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Loads the cart of the given stores when the Observable is subscribed.
 */
public class MainModel implements MainContract.Model {
    @Override
    public Observable<NewShopBean> getShopBean(final String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieShop(storeIdList));
            }
        }).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                LogUtils.loge("购物车返回数据=" + s);
                return new Gson().fromJson(s, NewShopBean.class);
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }
}
