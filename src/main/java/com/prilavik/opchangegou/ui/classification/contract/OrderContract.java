/*
 * Contract for the order and payment flow: an address query, order pay, shop pay, shop customer
 * pay, an AlipayLogBean call, pay-way options and a card-stock listing. Each of the seven Model
 * getters returns an Observable of one bean. Each of the seven Presenter requests takes the same
 * arguments as one getter, and each of the seven View callbacks takes that getter's bean. Except
 * for getPayWayBean, which needs only a token, every call takes two or three strings.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.OrderPayBean;
import com.prilavik.opchangegou.ui.classification.bean.PayWayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCustomerPayBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopPayBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface OrderContract {
    interface Model extends BaseModel {
        /**
         * Uses the same bean and argument count as AddressQueryContract.Model.
         */
        Observable<AddressQueryBean> getAddressQueryBean(String token, String token1, String token2);

        Observable<OrderPayBean> getOrderPay(String token, String token1);

        Observable<ShopPayBean> getShopPay(String token, String token1);

        Observable<ShopCustomerPayBean> getShopCustomerPayBean(String token, String token1);

        /**
         * Has the same signature and bean as getAlipayLog in OrderPayContract.
         */
        Observable<AlipayLogBean> getAlipayLog(String token, String token1, String token2);

        Observable<PayWayBean> getPayWayBean(String token);

        /**
         * Takes three arguments with page last as a String, one fewer than getCardStockUseBean in
         * NewCouponsContract.
         */
        Observable<CardStockUseBean> getCardStockUseBean(String token, String token1, String page);
    }

    interface View extends BaseView {
        void returnAddressQueryBean(AddressQueryBean addressQueryBean);

        void returnOrderPay(OrderPayBean newBulkBean);

        void returnShopPay(ShopPayBean newBulkBean);

        void returnShopCustomerPayBean(ShopCustomerPayBean newBulkBean);

        void returnAlipayLog(AlipayLogBean alipayLogBean);

        void returnPayWayBean(PayWayBean payWayBean);

        void returnCardStockUseBean(CardStockUseBean cardStockUseBean);
    }

    abstract static class Presenter extends BasePresenter<OrderContract.View, OrderContract.Model> {
        public abstract void requestAddressQueryBean(String token, String token1, String token2);

        public abstract void requestOrderPay(String token, String token1);

        public abstract void requestShopPay(String token, String token1);

        public abstract void requestShopCustomerPayBean(String token, String token1);

        public abstract void requestAlipayLog(String token, String token1, String token2);

        public abstract void requestPayWayBean(String token);

        public abstract void requestCardStockUseBean(String token, String token1, String page);

    }
}
