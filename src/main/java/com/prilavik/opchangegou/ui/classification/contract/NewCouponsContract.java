/*
 * Contract for a paged card-stock listing that yields a CardStockUseBean for the view's
 * returnCardStockUseBean. The request and the Model getter share the same four string arguments.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewCouponsContract {
    interface Model extends BaseModel {
        /**
         * OrderContract declares a getCardStockUseBean with only three arguments, so the two are
         * not interchangeable.
         */
        Observable<CardStockUseBean> getCardStockUseBean(String token, String token1, String token2, String page);
    }

    interface View extends BaseView {
        void returnCardStockUseBean(CardStockUseBean scanAddBean);
    }

    abstract static class Presenter extends BasePresenter<NewCouponsContract.View, NewCouponsContract.Model> {
        public abstract void requestCardStockUseBean(String token, String token1, String token2, String page);
    }
}
