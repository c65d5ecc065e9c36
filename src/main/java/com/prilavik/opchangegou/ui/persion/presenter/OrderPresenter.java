/*
 * Collects the order screen's model calls: address lookup, order payment, shop and shop-customer
 * payment, Alipay log, card-stock use and payment-method list. Each method subscribes once to the
 * matching model observable and passes the value from _onNext straight to one mView method, with
 * no state kept between calls. mModel, mView and mContext must be set before any request. Only the
 * address lookup builds its RxSubscriber with true as the second argument; every other one passes
 * false. No _onError here reaches the view.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class OrderPresenter extends OrderContract.Presenter {
    /**
     * Three strings are forwarded in order. This is the one call in the class whose RxSubscriber
     * gets true, so check what RxSubscriber does with that flag before changing it.
     */
    @Override
    public void requestAddressQueryBean(String str, String str1, String str2) {
        mModel.getAddressQueryBean(str, str1, str2).subscribe(new RxSubscriber<AddressQueryBean>(mContext, true) {
            @Override
            protected void _onNext(AddressQueryBean addressQueryBean) {
                mView.returnAddressQueryBean(addressQueryBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestOrderPay(String str, String str1) {
        mModel.getOrderPay(str, str1).subscribe(new RxSubscriber<OrderPayBean>(mContext, false) {
            @Override
            protected void _onNext(OrderPayBean addressQueryBean) {
                // The parameter is named addressQueryBean but holds the OrderPayBean produced by
                // getOrderPay.
                mView.returnOrderPay(addressQueryBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestShopPay(String str, String str1) {
        mModel.getShopPay(str, str1).subscribe(new RxSubscriber<ShopPayBean>(mContext, false) {
            @Override
            protected void _onNext(ShopPayBean o) {
                mView.returnShopPay(o);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestShopCustomerPayBean(String str, String str1) {
        mModel.getShopCustomerPayBean(str, str1).subscribe(new RxSubscriber<ShopCustomerPayBean>(mContext, false) {
            @Override
            protected void _onNext(ShopCustomerPayBean o) {
                mView.returnShopCustomerPayBean(o);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestAlipayLog(String str, String str1, String str2) {
        // Same call shape as OrderPayPresenter.requestAlipayLog, but the result goes to this
        // contract's view.
        mModel.getAlipayLog(str, str1, str2).subscribe(new RxSubscriber<AlipayLogBean>(mContext, false) {
            @Override
            protected void _onNext(AlipayLogBean o) {
                mView.returnAlipayLog(o);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestCardStockUseBean(String str, String str1, String str2) {
        // Three strings go to getCardStockUseBean in the order given.
        mModel.getCardStockUseBean(str, str1, str2).subscribe(new RxSubscriber<CardStockUseBean>(mContext, false) {
            @Override
            protected void _onNext(CardStockUseBean o) {
                mView.returnCardStockUseBean(o);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestPayWayBean(String str) {
        // The single string is the only argument passed on, and the PayWayBean reaches
        // returnPayWayBean unchanged.
        mModel.getPayWayBean(str).subscribe(new RxSubscriber<PayWayBean>(mContext, false) {
            @Override
            protected void _onNext(PayWayBean o) {
                mView.returnPayWayBean(o);
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
}
