/*
 * Loads order details with two strings and an order stack with one, and hands each result to its
 * own view callback. Both requests go through the inherited mModel and need mView and mContext set
 * first. Nothing in this class orders the two requests against each other. Failures go to empty
 * _onError bodies and reach no view method.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.OrderDetailsALLBean;
import com.prilavik.opchangegou.ui.persion.bean.OrderStackBean;
import com.prilavik.opchangegou.ui.persion.contract.OrderDetailsContact;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class OrderDetailsALLPresenter extends OrderDetailsContact.Presenter {

    @Override
    public void requestOrderDetailsALL(String str,String str1) {
        mModel.getOrderDetailsALL(str,str1).subscribe(new RxSubscriber<OrderDetailsALLBean>(mContext,false) {
            @Override
            protected void _onNext(OrderDetailsALLBean orderDetailsALLBean) {
                mView.returnOrderDetailsALL(orderDetailsALLBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestOrderStack(String str) {

        mModel.getOrderStack(str).subscribe(new RxSubscriber<OrderStackBean>(mContext,false) {
            @Override
            protected void _onNext(OrderStackBean orderStackBean) {
                mView.returnOrderStack(orderStackBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
}
