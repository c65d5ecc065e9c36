/*
 * Declares the three roles of the order list screen. Model returns one Observable per server call,
 * View receives each reply, and Presenter starts each request. Cancel, confirm and delete carry
 * position and subPosition from the Presenter request to the View reply. Refund and the
 * add-to-cart call return only the bean. Presenter extends BasePresenter typed with this View and
 * Model.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.RefundPriceBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Order list: load a page, cancel, confirm, delete, refund, and put an order's goods back in the
 * cart.
 */
public interface AllOrder {
    interface Model extends BaseModel {
        /**
         * queryType and filterCondition are passed as text; the reply's result is the page JSON.
         */
        Observable<AllOrderBean> getAllOrderBean(String queryType, String filterCondition);

        Observable<CancelOrderBean> getCancelOrder(String orderId);

        Observable<ConfirmOrderBean> getConfirmOrder(String orderId);

        Observable<DeleteOrderBean> getDeleteOrder(String orderId);

        Observable<RefundPriceBean> getRefundPriceBean(String userEntry, String orderId);

        /**
         * The whole cart list goes as one text value; the reply type comes from the classification
         * package.
         */
        Observable<NewShopChangeBean> getShoppigAdd(String cartList);
    }

    interface View extends BaseView {
        void returnAllOrder(AllOrderBean bean);

        /**
         * The two ints are handed back exactly as the request received them.
         */
        void returnCancelOrder(CancelOrderBean bean, int position, int subPosition);

        void returnConfirmOrder(ConfirmOrderBean bean, int position, int subPosition);

        void returnDeleteOrder(DeleteOrderBean bean, int position, int subPosition);

        void returnRefundPriceBean(RefundPriceBean bean);

        void returnShoppigAdd(NewShopChangeBean bean);
    }

    /**
     * Each request method here matches one Model method and one View return method of the same
     * subject.
     */
    abstract static class Presenter extends BasePresenter<AllOrder.View, AllOrder.Model> {
        public abstract void reuqestAllOrder(String queryType, String filterCondition);

        public abstract void requestCancelOrder(String orderId, int position, int subPosition);

        public abstract void requestConfirmOrder(String orderId, int position, int subPosition);

        /**
         * Takes orderIds in the plural while the Model method names its parameter orderId; both
         * are one String.
         */
        public abstract void requestDeleteOrder(String orderIds, int position, int subPosition);

        /**
         * The reply reaches returnRefundPriceBean with no position, so the view cannot tell from
         * the call alone which row it was for.
         */
        public abstract void requestRefundPriceBean(String userEntry, String orderId);

        public abstract void requestShoppigAdd(String cartList);
    }
}
