/*
 * Declares five requests for ordering on a customer's behalf. Each Model method returns an RxJava
 * Observable, its Presenter request takes the same parameters, and a View callback takes the
 * emitted bean. The screen first loads categories and then lists goods of a category through the
 * search call. The customer's cart is read, added to and changed through calls separate from the
 * user's own cart calls.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for ordering goods on a customer's behalf: the categories, the goods of a category,
 * and reading, adding to and changing the customer's cart.
 */
public interface NewVletGoodsContract {
    interface Model extends BaseModel {
        Observable<NewClassificationBean> getClassificationBean(String storeId);
        /**
         * Same parameters as the search contract's getSearchData. Here categoryId picks the
         * category, and pageSize and offset, both strings, page the result.
         */
        Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId);
        Observable<NewVletShopDataBean> getShopDataBean(String storeIdList);
        /**
         * Changes a count through its own call with otOperator and userId rather than the mark and
         * index form of getShopChangeBean in the other contracts. It names the sku parameter skid.
         */
        Observable<NewVletChangeNumBean> getShopChangeNumBean(String commodityId, String otNum, String otOperator, String skid, String userId);
        /**
         * Spells the sku parameter skuid, unlike skuId elsewhere. Its arguments otherwise match
         * NewSearchDetailsContract's getCustomerAddShopBean in count and order.
         */
        Observable<NewVletAddShopBean> getCustomerAddShopBean(String commodityId, String supplierId, String otNum, String omNum, String skuid, String purchaseUserId, String purchaseUserName);
    }

    interface View extends BaseView {
        void returnClassificationBean(NewClassificationBean newClassificationBean);
        void retuenSearchData(NewSearchDataBean newSearchDataBean);
        void returnShopDataBean(NewVletShopDataBean newVletShopDataBean);
        void returnShopChangeNumBean(NewVletChangeNumBean newVletChangeNumBean);
        void retuenCustomerAddShopBean(NewVletAddShopBean newVletAddShopBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestClassificationBean(String storeId);
        public abstract void requestSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId);
        public abstract void requestShopDataBean(String storeIdList);
        public abstract void requestShopChangeNumBean(String commodityId, String otNum, String otOperator, String skid, String userId);
        public abstract void requestCustomerAddShopBean(String commodityId, String supplierId, String otNum, String omNum, String skuid, String purchaseUserId, String purchaseUserName);
    }
}
