/*
 * Contract for a logistics query keyed by an order number and a token. requestLogistics mirrors
 * getLogistics, and the emitted LogisticsBean goes to returnLogistics.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.LogisticsBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface LogisticsContract {
    interface Model extends BaseModel {
        /**
         * The order number comes first and the token second, the reverse of most calls in this
         * package.
         */
        Observable<LogisticsBean> getLogistics(String orderNumber, String token);
    }

    interface View extends BaseView {
        void returnLogistics(LogisticsBean newShopBean);
    }

    abstract static class Presenter extends BasePresenter<LogisticsContract.View, LogisticsContract.Model> {
        public abstract void requestLogistics(String orderNumber, String token);
    }
}
