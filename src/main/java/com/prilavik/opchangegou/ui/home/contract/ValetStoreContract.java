/*
 * Declares the Model, View and Presenter roles for two calls: a store lookup by store id, position
 * and user, and a card stock lookup by commodity. Each Presenter request mirrors its Model
 * getter's parameters, and each result returns through one View callback.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface ValetStoreContract {
    interface Model extends BaseModel {
        /**
         * Longitude and latitude are passed as Strings, so their format is left to the caller.
         */
        Observable<ValetStoreBean> getValetStore(String intentionToBuyType, String storeId, String longitude, String latitude,String userId);
        Observable<StoreCardStockBean> getStoreCardStockBean(String intentionToBuy,String commodityId,String commodityType);
    }

    interface View extends BaseView {
        void returnValetStore(ValetStoreBean valetStoreBean);
        void returnStoreCardStockBean(StoreCardStockBean storeCardStockBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestValetStore(String intentionToBuyType, String storeId, String longitude, String latitude,String userId);
        public abstract void requestStoreCardStockBean(String intentionToBuy,String commodityId,String commodityType);
    }
}
