/*
 * Declares only the Model side of the return and exchange list. getExchange fetches a page by an
 * offset given as text, and getCancelRefund withdraws a request by its rejected id.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.CancelRefundBean;
import com.prilavik.opchangegou.ui.persion.bean.ExchangeBean;
import com.jaydenxiao.common.base.BaseModel;

import rx.Observable;

/**
 * Return requests: send one, or withdraw one.
 */
public interface ExchangeContract {
    interface Model extends BaseModel {
        Observable<ExchangeBean> getExchange(String offest);

        Observable<CancelRefundBean> getCancelRefund(String rejectedId);
    }
}
