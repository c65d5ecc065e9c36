/*
 * Connects the order-list view to its model. Each request method subscribes to the matching model
 * Observable with an RxSubscriber and hands the parsed bean to the view's matching return method.
 * Subscribing is what sends the request, so each call here sends exactly one. Cancel, confirm and
 * delete carry position and subPosition through the anonymous subscriber; the other three pass
 * back only the bean.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.RefundPriceBean;
import com.prilavik.opchangegou.ui.persion.contract.AllOrder;
import com.jaydenxiao.common.baserx.RxSubscriber;

/**
 * Presenter for the order lists. Cancel, confirm and delete hand their two ints back unchanged so
 * the view can act on the row that triggered them.
 */
public class AllOrderPresenter extends AllOrder.Presenter {
    @Override
    public void reuqestAllOrder(String str, String str1) {
        // mModel, mView and mContext come from BasePresenter and must be set before any request
        // method runs.
        mModel.getAllOrderBean(str, str1).subscribe(new RxSubscriber<AllOrderBean>(mContext, false) {
            @Override
            protected void _onNext(AllOrderBean allOrderBean) {
                mView.returnAllOrder(allOrderBean);
            }

            // A failure reaches only this empty handler, so the view's return method is called
            // only on success.
            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestCancelOrder(String str, int position, int subPosition) {
        // position and subPosition are effectively final and captured by the subscriber, then
        // handed back untouched. Example: cancelling the order at row 2, sub-row 0 calls
        // returnCancelOrder(bean, 2, 0).
        mModel.getCancelOrder(str).subscribe(new RxSubscriber<CancelOrderBean>(mContext, false) {
            @Override
            protected void _onNext(CancelOrderBean cancelOrderBean) {
                mView.returnCancelOrder(cancelOrderBean, position, subPosition);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestConfirmOrder(String str, int position, int subPosition) {
        // Passes the indices through the same way as cancel; the view gets them back in
        // returnConfirmOrder.
        mModel.getConfirmOrder(str).subscribe(new RxSubscriber<ConfirmOrderBean>(mContext, false) {
            @Override
            protected void _onNext(ConfirmOrderBean confirmOrderBean) {
                mView.returnConfirmOrder(confirmOrderBean, position, subPosition);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestDeleteOrder(String str, int position, int subPosition) {
        mModel.getDeleteOrder(str).subscribe(new RxSubscriber<DeleteOrderBean>(mContext, false) {
            @Override
            protected void _onNext(DeleteOrderBean deleteOrderBean) {
                mView.returnDeleteOrder(deleteOrderBean, position, subPosition);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestRefundPriceBean(String str, String str1) {
        // Both strings are forwarded in order to getRefundPriceBean, and only the bean comes back,
        // with no row indices.
        mModel.getRefundPriceBean(str, str1).subscribe(new RxSubscriber<RefundPriceBean>(mContext, false) {
            @Override
            protected void _onNext(RefundPriceBean refundPriceBean) {
                mView.returnRefundPriceBean(refundPriceBean);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestShoppigAdd(String str) {
        mModel.getShoppigAdd(str).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopChangeBean newShopChangeBean) {
                mView.returnShoppigAdd(newShopChangeBean);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
