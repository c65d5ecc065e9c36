/*
 * Looks up the coupons usable for an order as an RxJava 1 Observable. On subscribe it passes the
 * store id, company id, order total and goods list to ApiUtil.retResultCardStockUser. The raw
 * reply is then logged and parsed with fastjson into CardStockUseBean before
 * DoSchedule.applySchedulers is composed.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.contract.NewCouponsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewCouponsModel implements NewCouponsContract.Model {
    @Override
    public Observable<CardStockUseBean> getCardStockUseBean(final String storeId, final String companyId, final String orderTotalMoney, final String goodsList) {
        //查询可用的卡券
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // orderTotalMoney and goodsList are Strings built by the caller; this method does
                // no arithmetic or serialization, so any consistency between the total and the
                // list is the caller's concern.
                subscriber.onNext(ApiUtil.retResultCardStockUser(storeId, companyId, orderTotalMoney, goodsList));
            }
        }).map(new Func1<String, CardStockUseBean>() {
            @Override
            public CardStockUseBean call(String s) {
                LogUtils.loge("1.查询可用的卡券返回数据=" + s);
                return JSON.parseObject(s, CardStockUseBean.class);
            }
        }).compose(DoSchedule.<CardStockUseBean>applySchedulers());
    }
}
