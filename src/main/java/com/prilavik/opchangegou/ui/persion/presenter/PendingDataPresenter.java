/*
 * Loads pending orders and all orders with two strings each, and cancels, confirms or deletes one
 * order with a single string. The three per-order actions take two int positions that are never
 * sent to the model; each is captured and returned with the result so the view can locate the
 * affected item. mModel, mView and mContext must be set before any call. Only requestPendingData
 * reports failure to the view, through showErrorTip; every other _onError is empty.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.PendingDataBean;
import com.prilavik.opchangegou.ui.persion.contract.PendingData;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class PendingDataPresenter extends PendingData.Presenter {
    @Override
    public void requestPendingData(String str, String str1) {
        mModel.getPendingData(str, str1).subscribe(new RxSubscriber<PendingDataBean>(mContext, false) {
            @Override
            protected void _onNext(PendingDataBean pendingDataBean) {
                mView.returnPendingData(pendingDataBean);
            }

            @Override
            protected void _onError(String message) {
                // The model's error message goes to the view as is, so on failure the view
                // receives showErrorTip in place of returnPendingData.
                mView.showErrorTip(message);
            }
        });
    }

    /**
     * Only str reaches getCancelOrder, while position and itemposition stay local. For example, 2
     * and 0 come back unchanged in returnCancelOrder(bean, 2, 0).
     */
    @Override
    public void requestCancelOrder(String str, int position, int itemposition) {
        mModel.getCancelOrder(str).subscribe(new RxSubscriber<CancelOrderBean>(mContext, false) {
            @Override
            protected void _onNext(CancelOrderBean cancelOrderBean) {
                mView.returnCancelOrder(cancelOrderBean, position, itemposition);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestConfirmOrder(String str, int position, int itemposition) {
        mModel.getConfirmOrder(str).subscribe(new RxSubscriber<ConfirmOrderBean>(mContext, false) {
            @Override
            protected void _onNext(ConfirmOrderBean confirmOrderBean) {
                mView.returnConfirmOrder(confirmOrderBean, position, itemposition);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void reuqestAllOrder(String str, String str1) {
        mModel.getAllOrderBean(str, str1).subscribe(new RxSubscriber<AllOrderBean>(mContext, false) {
            @Override
            protected void _onNext(AllOrderBean allOrderBean) {
                mView.returnAllOrder(allOrderBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestDeleteOrder(String str, int position, int itemposition) {
        mModel.getDeleteOrder(str).subscribe(new RxSubscriber<DeleteOrderBean>(mContext, false) {
            @Override
            protected void _onNext(DeleteOrderBean deleteOrderBean) {
                mView.returnDeleteOrder(deleteOrderBean, position, itemposition);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
