/*
 * Declares two queries: a page of order details and the logistics trace of one order. The
 * Presenter asks, the Model returns an Observable, and the View receives each reply on its own
 * method.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.OrderDetailsALLBean;
import com.prilavik.opchangegou.ui.persion.bean.OrderStackBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * A page of order details, and the stock (shipping) state of one order.
 */
public interface OrderDetailsContact {
    interface Model extends BaseModel {
        /**
         * Both paging values are passed as text.
         */
        Observable<OrderDetailsALLBean> getOrderDetailsALL(String pageNumbers, String pageNum);

        /**
         * The order is named by orderCode here, where the other order calls take orderId.
         */
        Observable<OrderStackBean> getOrderStack(String orderCode);
    }

    interface View extends BaseView {
        void returnOrderDetailsALL(OrderDetailsALLBean bean);

        void returnOrderStack(OrderStackBean bean);
    }

    abstract static class Presenter extends BasePresenter<OrderDetailsContact.View, OrderDetailsContact.Model> {
        public abstract void requestOrderDetailsALL(String pageNumbers, String pageNum);

        public abstract void requestOrderStack(String orderCode);
    }
}
