/*
 * Contract for a search results screen that joins a keyword search, a shop-change listing with an
 * orderway argument, a shop bean fetch and getShoppigAdd. Each of the four Presenter requests
 * takes the same arguments as its Model getter, and each View callback takes the bean that getter
 * emits. Both the listing and getShoppigAdd return NewShopChangeBean, so the View separates them
 * as returnShopChangeBean and returnShoppingAdd.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewSearchDetailsContract {
    interface Model extends BaseModel {
        Observable<NewSearchDataBean> getSearchData(String token, String token1, String token2, String page, String keyword, String hide_services_uuid);

        /**
         * Unlike getSearchData, this call takes page as an int, placed last after orderway.
         */
        Observable<NewShopChangeBean> getShopChangeBean(String token,String token1,String token2,String hide_services_uuid,String orderway,int page);

        Observable<NewShopBean> getShopBean(String token);
        Observable<NewShopChangeBean> getShoppigAdd(String token, String token1, String token2, String token3, String token4);
    }

    interface View extends BaseView {
        void retuenSearchData(NewSearchDataBean newSearchDataBean);

        void returnShopChangeBean(NewShopChangeBean newShopChangeBean);

        void returnShopBean(NewShopBean shopBean);

        /**
         * The View names this returnShoppingAdd, while the Model and Presenter use getShoppigAdd
         * and requestShoppigAdd, so implementations must match each name exactly as declared.
         */
        void returnShoppingAdd(NewShopChangeBean addBean);

    }

    abstract static class Presenter extends BasePresenter<NewSearchDetailsContract.View, NewSearchDetailsContract.Model> {
        public abstract void requestSearchData(String token, String token1, String token2, String page, String keyword, String hide_services_uuid);

        public abstract void requestShopChangeBean(String token,String token1,String token2,String hide_services_uuid,String orderway,int page);
        public abstract void requestShopBean(String token);
        public abstract void requestShoppigAdd(String token, String token1, String token2, String token3, String token4);
    }
}
