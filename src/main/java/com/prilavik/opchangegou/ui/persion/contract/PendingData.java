/*
 * Declares the roles for the order lists filtered by state and the actions on one order. The lists
 * come from two Model calls with the same arguments but different reply types. Cancel, confirm and
 * delete carry position and itemPosition from Presenter request to View reply so the view gets
 * back the row it acted on. Presenter extends BasePresenter typed with this View and Model.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.PendingDataBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * The order lists by state (to pay, to ship, to receive, to rate) and the actions on one order.
 */
public interface PendingData {
    interface Model extends BaseModel {
        /**
         * Same queryType and filterCondition as getAllOrderBean, but the reply arrives as
         * PendingDataBean.
         */
        Observable<PendingDataBean> getPendingData(String queryType, String filterCondition);

        /**
         * Same call as in AllOrder.Model; the reply goes to returnAllOrder.
         */
        Observable<AllOrderBean> getAllOrderBean(String queryType, String filterCondition);

        Observable<CancelOrderBean> getCancelOrder(String orderId);

        Observable<ConfirmOrderBean> getConfirmOrder(String orderId);

        /**
         * Takes one String named orderIds.
         */
        Observable<DeleteOrderBean> getDeleteOrder(String orderIds);
    }

    interface View extends BaseView {
        void returnPendingData(PendingDataBean bean);

        void returnAllOrder(AllOrderBean bean);

        /**
         * The two ints are handed back exactly as the request received them.
         */
        void returnCancelOrder(CancelOrderBean bean, int position, int itemPosition);

        void returnConfirmOrder(ConfirmOrderBean bean, int position, int itemPosition);

        void returnDeleteOrder(DeleteOrderBean bean, int position, int itemPosition);
    }

    abstract static class Presenter extends BasePresenter<PendingData.View, PendingData.Model> {
        public abstract void requestPendingData(String queryType, String filterCondition);

        /**
         * Matches getAllOrderBean, as reuqestAllOrder does in AllOrder.
         */
        public abstract void reuqestAllOrder(String queryType, String filterCondition);

        public abstract void requestCancelOrder(String orderId, int position, int itemPosition);

        public abstract void requestConfirmOrder(String orderId, int position, int itemPosition);

        public abstract void requestDeleteOrder(String orderIds, int position, int itemPosition);
    }
}
