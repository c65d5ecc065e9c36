/*
 * Declares the send-back MVP types: the Model fetches a SendBackBean for a token, the View
 * receives it, and the Presenter exposes the request.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.SendBackBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Sending goods back (after-sale).
 */
public interface SendBackContract {
    interface Model extends BaseModel {
        Observable<SendBackBean> getSendBack(String token);
    }

    interface View extends BaseView {
        void returnSendBack(SendBackBean bean);
    }

    abstract static class Presenter extends BasePresenter<SendBackContract.View, SendBackContract.Model> {
        /**
         * The token is the only input handed on.
         */
        public abstract void requestSendBack(String token);
    }
}
