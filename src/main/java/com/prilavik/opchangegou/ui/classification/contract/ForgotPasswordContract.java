/*
 * Contract for a password-reset flow with two calls: one fetches an SmsCodeBean and one submits
 * the reset and yields a ForgotPasswordBean. Each Presenter request has the same argument list as
 * a Model getter, and each View return method takes the bean that getter's Observable emits.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.ForgotPasswordBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface ForgotPasswordContract {
    interface Model extends BaseModel {
        Observable<ForgotPasswordBean> getForgotPasswordBean(String token1, String token2, String token3, String token4, String token5, String token6);
        /**
         * RegisterEnterpriseriseOneContract declares getSmsCodeBean with this same four-string
         * signature.
         */
        Observable<SmsCodeBean> getSmsCodeBean(String token1, String token2, String token3, String token4);
    }

    interface View extends BaseView {
        void returnForgotPasswordBean(ForgotPasswordBean loginBean);
        void returnSmsCodeBean(SmsCodeBean loginBean);
    }

    abstract static class Presenter extends BasePresenter<ForgotPasswordContract.View, ForgotPasswordContract.Model> {
        public abstract void requestForgotPasswordBean(String token1, String token2, String token3, String token4, String token5, String token6);
        public abstract void requestSmsCodeBean(String token1, String token2, String token3, String token4);
    }
}
