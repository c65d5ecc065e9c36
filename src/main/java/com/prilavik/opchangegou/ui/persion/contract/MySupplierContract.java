/*
 * Declares one query for suppliers filtered by city and area ids given as text. The Presenter
 * asks, the Model returns an Observable, and the View gets the MySupplierBean reply.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.MySupplierBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * The suppliers of the user's store.
 */
public interface MySupplierContract {
    interface Model extends BaseModel {
        /**
         * Only city and area are taken; there is no province or paging argument.
         */
        Observable<MySupplierBean> getMySupplierBean(String cityId, String areaId);
    }

    interface View extends BaseView {
        void returnMySupplierBean(MySupplierBean bean);
    }

    abstract static class Presenter extends BasePresenter<MySupplierContract.View, MySupplierContract.Model> {
        public abstract void requestMySupplierBean(String cityId, String areaId);
    }
}
