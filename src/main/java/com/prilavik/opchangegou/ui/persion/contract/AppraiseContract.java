package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.AppraiseBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Rating an order, with pictures uploaded one by one before the rating is sent.
 */
public interface AppraiseContract {
    interface Model extends BaseModel {
        Observable<AppraiseBean> getAppraise(String orderId, String entity);

        Observable<UpLoadBean> getUpLoad(String body, String name, int index);
    }

    interface View extends BaseView {
        void returnApprais(AppraiseBean bean);

        /**
         * name and index are the values the upload request was given.
         */
        void returnUpLoad(UpLoadBean bean, String name, int index);
    }

    abstract static class Presenter extends BasePresenter<AppraiseContract.View, AppraiseContract.Model> {
        public abstract void requestApprais(String orderId, String entity);

        public abstract void requestUpLoad(String body, String name, int index);
    }
}
