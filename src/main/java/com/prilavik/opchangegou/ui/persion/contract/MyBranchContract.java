/*
 * Declares one query for branch store data filtered by city, area, province and modelId, all
 * passed as text. The Presenter asks, the Model returns an Observable, and the View gets the
 * reply.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.MyBranchBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * The user's own store (branch) information.
 */
public interface MyBranchContract {
    interface Model extends BaseModel {
        /**
         * The Presenter method takes the same four values in the same order.
         */
        Observable<MyBranchBean> getMyStoreBean(String cityId, String areaId, String provinceId, String modelId);
    }

    interface View extends BaseView {
        void returnMyStoreBean(MyBranchBean bean);
    }

    abstract static class Presenter extends BasePresenter<MyBranchContract.View, MyBranchContract.Model> {
        public abstract void requestMyStoreBean(String cityId, String areaId, String provinceId, String modelId);
    }
}
