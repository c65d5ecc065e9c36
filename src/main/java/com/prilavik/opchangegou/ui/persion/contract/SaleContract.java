/*
 * Declares the sales MVP types. There are two Model calls, each keyed by a token: one for the
 * sales figures and one for the sale orders. Each call has one View callback and one Presenter
 * request.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.prilavik.opchangegou.ui.persion.bean.SaleOrderBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Sales figures and the sale orders waiting for audit.
 */
public interface SaleContract {
    interface Model extends BaseModel {
        Observable<SaleBean> getSaleBean(String token);

        Observable<SaleOrderBean> getSaleOrderBean(String token);
    }

    interface View extends BaseView {
        void returnSaleBean(SaleBean bean);

        void returnSaleOrderBean(SaleOrderBean bean);
    }

    /**
     * Both requests take only the token; no other value selects the data.
     */
    abstract static class Presenter extends BasePresenter<SaleContract.View, SaleContract.Model> {
        public abstract void requestSaleBean(String token);

        public abstract void requestSaleOrderBean(String token);
    }
}
