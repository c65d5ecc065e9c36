/*
 * Login contract: RequetLoginBean on the presenter takes the same four strings as getUserLogin on
 * the Model, whose Observable emits the LoginBean handed to returnLoginBean.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface LoginContract {
    interface Model extends BaseModel {
        Observable<LoginBean> getUserLogin(String token, String token1, String token2, String sha256);
    }

    interface View extends BaseView {
        void returnLoginBean(LoginBean loginBean);
    }

    abstract static class Presenter extends BasePresenter<LoginContract.View, LoginContract.Model> {
        /**
         * MainContract.Presenter.getToken declares this same four-argument list.
         */
        public abstract void RequetLoginBean( String token, String token1, String token2, String sha256);
    }
}
