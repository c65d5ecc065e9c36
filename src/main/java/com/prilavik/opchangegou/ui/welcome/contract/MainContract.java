package com.prilavik.opchangegou.ui.welcome.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Main tab host of the older line: it only asks for the cart to show the cart badge.
 */
public interface MainContract {
    interface Model extends BaseModel {
        Observable<NewShopBean> getShopBean(String storeIdList);
    }

    interface View extends BaseView {
        void returnShopBean(NewShopBean shopBean);
    }

    abstract static class Presenter extends BasePresenter<MainContract.View, MainContract.Model> {
        /**
         * storeIdList is a JSON array of store ids.
         */
        public abstract void requestShopBean(String storeIdList);
    }
}
