/*
 * Contract for paying an order, with an AlipayLogBean call and getOrderPayWei, whose Observable
 * emits a plain String instead of a bean.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface OrderPayContract {
    interface Model extends BaseModel {
        Observable<AlipayLogBean> getAlipayLog(String token, String token1, String token2);

        /**
         * The arguments start with payWay and end with the token, unlike getAlipayLog, and
         * returnOrderPayWei receives the emitted String as payInfo.
         */
        Observable<String> getOrderPayWei(String payWay, String orderUuid, String token);
    }

    interface View extends BaseView {
        void returnAlipayLog(AlipayLogBean alipayLogBean);

        void returnOrderPayWei(String payInfo);
    }

    abstract static class Presenter extends BasePresenter<OrderPayContract.View, OrderPayContract.Model> {
        public abstract void requestAlipayLog(String token, String token1, String token2);

        public abstract void requestOrderPayWei(String payWay, String orderUuid, String token);
    }
}
