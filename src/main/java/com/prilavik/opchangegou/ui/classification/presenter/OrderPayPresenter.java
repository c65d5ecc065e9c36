/*
 * Presenter for an order payment screen with two requests keyed by the same loginName, sessionId
 * and purchaseChangeOrderCode triple. Each request passes the triple to mModel, subscribes a new
 * RxSubscriber and forwards the result to the view. Neither request keeps state, and failures
 * reach no view method.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderPayContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class OrderPayPresenter extends OrderPayContract.Presenter {
    @Override
    public void requestOrderPayWei(String loginName, String sessionId, String purchaseChangeOrderCode) {
        mModel.getOrderPayWei(loginName, sessionId, purchaseChangeOrderCode)
                .subscribe(new RxSubscriber<String>(mContext, false) {
                    @Override
                    protected void _onNext(String s) {
                        mView.returnOrderPayWei(s);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    @Override
    public void requestAlipayLog(String loginName, String sessionId, String purchaseChangeOrderCode) {
        mModel.getAlipayLog(loginName, sessionId, purchaseChangeOrderCode)
                .subscribe(new RxSubscriber<AlipayLogBean>(mContext, false) {
                    @Override
                    protected void _onNext(AlipayLogBean alipayLogBean) {
                        mView.returnAlipayLog(alipayLogBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

}
