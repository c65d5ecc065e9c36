/*
 * Presenter for an order confirmation flow covering address lookup, order submission, shop and
 * customer payment data, card stock use, the payment log and payment methods. Every method follows
 * one pattern: arguments go unchanged to a matching mModel getter, a new RxSubscriber is
 * subscribed, and _onNext passes the decoded bean to the mView method named after it. The
 * presenter stores nothing, so any ordering between requests is the view's choice. Failures reach
 * empty _onError bodies and produce no view callback.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class OrderPresenter extends OrderContract.Presenter {
    @Override
    public void requestAddressQueryBean(String loginName, String sessionId, String yanzheng) {
        mModel.getAddressQueryBean(loginName, sessionId, yanzheng)
                .subscribe(new RxSubscriber<AddressQueryBean>(mContext, true) {
                    @Override
                    protected void _onNext(AddressQueryBean addressQueryBean) {
                        mView.returnAddressQueryBean(addressQueryBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });


    }

    /**
     * The order arrives as a JSON string already built by the caller. It goes to getOrderPay
     * without parsing or checks here, so its format is fixed between the caller and the model.
     */
    @Override
    public void requestOrderPay(String jsonObject, String sessionId) {
        mModel.getOrderPay(jsonObject, sessionId)
                .subscribe(new RxSubscriber<OrderPayBean>(mContext, false) {
                    @Override
                    protected void _onNext(OrderPayBean orderPayBean) {
                        mView.returnOrderPay(orderPayBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });


    }

    @Override
    public void requestShopPay(String loginName, String sessionId) {
        mModel.getShopPay(loginName, sessionId)
                .subscribe(new RxSubscriber<ShopPayBean>(mContext, false) {
                    @Override
                    protected void _onNext(ShopPayBean shopPayBean) {
                        mView.returnShopPay(shopPayBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }


    @Override
    public void requestShopCustomerPayBean(String loginName, String sessionId) {
        mModel.getShopCustomerPayBean(loginName, sessionId)
                .subscribe(new RxSubscriber<ShopCustomerPayBean>(mContext, false) {
                    @Override
                    protected void _onNext(ShopCustomerPayBean shopCustomerPayBean) {
                        mView.returnShopCustomerPayBean(shopCustomerPayBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    /**
     * This is the same model call and view callback as OrderPayPresenter.requestAlipayLog, keyed
     * by the same three values.
     */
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

    /**
     * The card stock query is keyed by the order code, so the caller must already hold a
     * purchaseChangeOrderCode.
     */
    @Override
    public void requestCardStockUseBean(String loginName, String sessionId, String purchaseChangeOrderCode) {
        mModel.getCardStockUseBean(loginName, sessionId, purchaseChangeOrderCode)
                .subscribe(new RxSubscriber<CardStockUseBean>(mContext, false) {
                    @Override
                    protected void _onNext(CardStockUseBean cardStockUseBean) {
                        mView.returnCardStockUseBean(cardStockUseBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    /**
     * Payment methods are fetched with the session alone, with no login name or order code.
     */
    @Override
    public void requestPayWayBean(String sessionId) {
        mModel.getPayWayBean(sessionId)
                .subscribe(new RxSubscriber<PayWayBean>(mContext, false) {
                    @Override
                    protected void _onNext(PayWayBean payWayBean) {
                        mView.returnPayWayBean(payWayBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
