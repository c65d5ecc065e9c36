/*
 * Declares one query for the card coupons of a user by userId. The Presenter asks, the Model
 * returns an Observable, and the View receives the MyCardStockBean reply.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.MyCardStockBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * The card coupons a user holds.
 */
public interface MyCardStockContract {
    interface Model extends BaseModel {
        /**
         * userId is passed as text, not as an int.
         */
        Observable<MyCardStockBean> getMyCardStockBean(String userId);
    }

    interface View extends BaseView {
        void returnMyCardStockBean(MyCardStockBean bean);
    }

    abstract static class Presenter extends BasePresenter<MyCardStockContract.View, MyCardStockContract.Model> {
        public abstract void requestMyCardStockBean(String userId);
    }
}
