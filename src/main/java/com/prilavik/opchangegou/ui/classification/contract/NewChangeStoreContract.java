/*
 * Contract for a paged store listing: requestNewChangeStoreBean takes the same four strings as
 * getNewChangeStoreBean, and the NewChangeStoreBean it emits reaches returnNewChangeStoreBean.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewChangeStoreContract {
    interface Model extends BaseModel {
        /**
         * The page number is passed as a String here, whereas the shop-change calls in
         * NewPromotionContract and NewSearchDetailsContract take it as an int.
         */
        Observable<NewChangeStoreBean> getNewChangeStoreBean(String token, String token1, String token2, String page);

    }

    interface View extends BaseView {
        void returnNewChangeStoreBean(NewChangeStoreBean newBulkBean);

    }

    abstract static class Presenter extends BasePresenter<NewChangeStoreContract.View, NewChangeStoreContract.Model> {
        public abstract void requestNewChangeStoreBean(String token, String token1, String token2, String page);

    }
}
