/*
 * Declares the Model, View and Presenter roles for a screen that loads a left-hand list, a paged
 * right-hand list, search results, a shop data bean, quantity changes and an add request. Each
 * abstract Presenter request takes the same parameters as the Model getter with the same stem.
 * Each result comes back to the View through one callback, and the Model getters return RxJava 1
 * Observables.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface StoreClassificationContract {
    interface Model extends BaseModel {
        Observable<StoreClassificationLeftBean> getStoreClassificationLeftBean(String cookie);
        /**
         * Page and pageSize are Strings here, so callers format the numbers themselves, e.g. "" +
         * 2 for the second page.
         */
        Observable<StoreClassificationRightBean> getStoreClassificationRightBean(String id, String page, String pageSize,String commodityTypeIds);
        Observable<SearchDataBean> getSearchData(String keywords, String page, String pageSize,String typeIds,String commodityClassId);
        Observable<NewVletShopDataBean> getShopDataBean(String cookie);
        /**
         * Returns the same NewVletChangeNumBean as the ShopContract getter of this name but takes
         * alwaysBuy and intentionToBuyType where that one takes cookie and accreditStatus, so the
         * two Model implementations are not interchangeable.
         */
        Observable<NewVletChangeNumBean> getShopChangeNumBean(String commodityId, String alwaysBuy, String intentionToBuyType, String quantity, String operSign);
        Observable<NewVletAddShopBean> getCustomerAddShopBean(String commodityId, String alwaysBuy, String intentionToBuyType, String commodityCardType, String primarkCommodityName, String goodsShopName);
    }

    interface View extends BaseView {
        void returnStoreClassificationLeftBean(StoreClassificationLeftBean storeClassificationLeftBean);
        void returnStoreClassificationRightBean(StoreClassificationRightBean storeClassificationRightBean);
        void retuenSearchData(SearchDataBean searchDataBean);
        void returnShopDataBean(NewVletShopDataBean newVletShopDataBean);
        void returnShopChangeNumBean(NewVletChangeNumBean newVletChangeNumBean);
        void retuenCustomerAddShopBean(NewVletAddShopBean newVletAddShopBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestStoreClassificationLeftBean(String cookie);
        public abstract void requestStoreClassificationRightBean(String id, String page, String pageSize,String commodityTypeIds);
        public abstract void requestSearchData(String keywords, String page, String pageSize,String typeIds,String commodityClassId);
        public abstract void requestShopDataBean(String cookie);
        public abstract void requestShopChangeNumBean(String commodityId, String alwaysBuy, String intentionToBuyType, String quantity, String operSign);
        /**
         * Takes six Strings in the same order as getCustomerAddShopBean; since all share one type,
         * a swapped argument still compiles.
         */
        public abstract void requestCustomerAddShopBean(String commodityId, String alwaysBuy, String intentionToBuyType, String commodityCardType, String primarkCommodityName, String goodsShopName);
    }
}
