/*
 * Declares seven requests for the search results screen. Each has a Model method returning an
 * RxJava Observable, a Presenter request with the same parameters, and its own View callback. Two
 * searches share one result type, and two cart reads return different bean types. This lets one
 * screen serve both carts, with each request sending its reply to its own callback.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the search results screen. The store search and cart calls serve the user's
 * own cart; the Vlet calls serve the cart of the customer being ordered for.
 */
public interface NewSearchDetailsContract {
    interface Model extends BaseModel {
        /**
         * The store search and the Vlet search take identical parameters and both reply with
         * NewSearchDataBean. Only the separate View callbacks, retuenSearchData and
         * retuenSearchVletData, show which one answered.
         */
        Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId);
        Observable<NewSearchDataBean> getSearchVletData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId);
        /**
         * Adds purchaseUserId and purchaseUserName to the usual add arguments to name the customer
         * whose cart gets the goods. It calls the supplier parameter supplierId where
         * getShoppigAdd uses commoditySupplierId.
         */
        Observable<NewVletAddShopBean> getCustomerAddShopBean(String commodityId, String supplierId, String otNum, String omNum, String skuId, String purchaseUserId, String purchaseUserName);
        /**
         * The cart is read in two forms, both keyed by storeIdList: this one returns
         * NewVletShopDataBean, while getShopBean returns NewShopBean.
         */
        Observable<NewVletShopDataBean> getShopDataBean(String storeIdList);
        Observable<NewShopBean> getShopBean(String storeIdList);
        /**
         * Same signatures as in NewHomeFragmentContract, so both screens send identical arguments
         * for a cart change or add.
         */
        Observable<NewShopChangeBean> getShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int index);
        Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId);
    }

    interface View extends BaseView {
        void retuenSearchData(NewSearchDataBean newSearchDataBean);
        void retuenSearchVletData(NewSearchDataBean newSearchDataBean);
        void retuenCustomerAddShopBean(NewVletAddShopBean newVletAddShopBean);
        void returnShopDataBean(NewVletShopDataBean newVletShopDataBean);
        void returnShopBean(NewShopBean newShopBean);
        void returnShopChangeBean(NewShopChangeBean newShopChangeBean);
        void returnShoppingAdd(NewShopChangeBean newShopChangeBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId);
        public abstract void requestSearchVletData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId);
        public abstract void requestCustomerAddShopBean(String commodityId, String supplierId, String otNum, String omNum, String skuId, String purchaseUserId, String purchaseUserName);
        public abstract void requestShopDataBean(String storeIdList);
        public abstract void requestShopBean(String storeIdList);
        public abstract void requestShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int index);
        public abstract void requestShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId);
    }
}
