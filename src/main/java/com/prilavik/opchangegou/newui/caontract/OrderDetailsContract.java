/*
 * Declares the three roles of an order-details screen in a model-view-presenter split: the screen
 * calls Presenter methods, the presenter obtains data from Model as rx Observables, and the View
 * receives results through its return callbacks. Presenter methods return void, so a result can
 * only reach the screen through a View callback. Each bean type a Model method emits matches the
 * argument type of at least one View callback.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.CancelAfterVBean;
import com.prilavik.opchangegou.newui.beans.OrderCancelBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsTwoBean;
import com.prilavik.opchangegou.newui.beans.OrderNotDeliveryBean;
import com.prilavik.opchangegou.newui.beans.OrderRefundBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface OrderDetailsContract {
    /**
     * Binds BasePresenter's two type parameters to this contract's View and Model, so a subclass
     * is typed against exactly these two interfaces.
     */
    abstract class Presenter extends BasePresenter<OrderDetailsContract.View, Model> {
        public abstract void requetOrderNotDeliveryBean(String userId, String orderId, String cookie);

        /**
         * Takes only the order id, unlike the three-argument variant above; both Model
         * counterparts emit OrderNotDeliveryBean, and the View has a separate callback for each.
         */
        public abstract void requetOrderNotDeliveryBeanTwo(String orderId);

        /**
         * The extra action string has the same position in the Model method of the same shape;
         * this interface does not restrict its values.
         */
        public abstract void requetOrderDetailsBean(String userId, String orderId, String cookie, String action);

        public abstract void requetOrderDetailsTwoBean(String userId, String orderId, String cookie);

        public abstract void requetOrderCancelBean(String userId, String orderId, String cookie);

        public abstract void requetCancelAfterVBean(String userId, String orderId, String cookie);

        public abstract void requetOrderWaitingSingleBean(String userId, String orderId, String cookie);

        public abstract void requetOrderRefundBean(String userId, String orderId, String cookie);

        /**
         * Takes no order id, unlike requetOrderWaitingSingleBean, yet the Model methods behind
         * both emit OrderWaitingBean.
         */
        public abstract void requetOrderWaitingBean(String userId, String cookie);

        public abstract void requestShoppigAdd(String goodsId);

        public abstract void requestSaleBean(String goodsId);

    }

    /**
     * Its methods only produce rx Observables, and no signature here mentions View, so delivering
     * results to the screen is left to the presenter.
     */
    interface Model extends BaseModel {

        Observable<OrderNotDeliveryBean> getOrderNotDeliveryBean(String userId, String orderId, String cookie);

        Observable<OrderNotDeliveryBean> getOrderNotDeliveryBeanTwo(String orderId);

        Observable<OrderDetailsBean> getOrderDetailsBean(String userId, String orderId, String cookie, String action);

        Observable<OrderDetailsTwoBean> getOrderDetailsTwoBean(String userId, String orderId, String cookie);

        Observable<OrderCancelBean> getOrderCancelBean(String userId, String orderId, String cookie);

        Observable<CancelAfterVBean> getCancelAfterVBean(String userId, String orderId, String cookie);

        Observable<OrderWaitingBean> getOrderWaitingSingleBean(String userId, String orderId, String cookie);

        Observable<OrderRefundBean> getOrderRefundBean(String userId, String orderId, String cookie);

        Observable<OrderWaitingBean> getOrderWaitingBean(String userId, String cookie);

        /**
         * Takes a single string, while the presenter's requestShoppigAdd takes goodsId; this
         * interface does not fix how one becomes the other.
         */
        Observable<NewShopChangeBean> getShoppigAdd(String data);

        Observable<SaleBean> getSaleBean(String goodsId);


    }

    /**
     * Two pairs of callbacks share a bean type (OrderNotDeliveryBean and OrderWaitingBean), so the
     * screen learns which request answered from which callback runs, not from the argument type.
     */
    interface View extends BaseView {

        void returnOrderNotDeliveryBean(OrderNotDeliveryBean orderNotDeliveryBean);

        void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean orderNotDeliveryBean);

        void returnOrderDetailsBean(OrderDetailsBean orderDetailsBean);

        void returnOrderDetailsTwoBean(OrderDetailsTwoBean orderDetailsTwoBean);

        void returnOrderCancelBean(OrderCancelBean orderCancelBean);

        void returnCancelAfterVBean(CancelAfterVBean cancelAfterVBean);

        void returnOrderWaitingSingleBean(OrderWaitingBean orderWaitingBean);

        void returnOrderRefundBean(OrderRefundBean orderRefundBean);

        void returnOrderWaitingBean(OrderWaitingBean orderWaitingBean);

        void returnShoppigAdd(NewShopChangeBean newShopChangeBean);

        void returnSaleBean(SaleBean saleBean);

    }

}
