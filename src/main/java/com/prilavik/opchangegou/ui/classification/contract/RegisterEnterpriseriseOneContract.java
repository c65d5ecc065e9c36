/*
 * Contract for an enterprise registration screen with two calls: getREOneBean, which takes two
 * strings, and getSmsCodeBean, which takes four. Each Presenter request repeats its Model getter's
 * arguments, and each View callback takes the bean that getter emits.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseOneBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface RegisterEnterpriseriseOneContract {
    interface Model extends BaseModel {
        Observable<RegisterEnterpriseriseOneBean> getREOneBean(String token, String token1);
        /**
         * Matches getSmsCodeBean in ForgotPasswordContract in both arguments and bean type.
         */
        Observable<SmsCodeBean> getSmsCodeBean(String token1, String token2, String token3, String token4);
    }

    interface View extends BaseView {
        void returnREOneBean(RegisterEnterpriseriseOneBean loginBean);
        void returnSmsCodeBean(SmsCodeBean loginBean);
    }

    abstract static class Presenter extends BasePresenter<RegisterEnterpriseriseOneContract.View, RegisterEnterpriseriseOneContract.Model> {
        public abstract void requestREOneBean(String token, String token1);
        public abstract void requestSmsCodeBean(String token1, String token2, String token3, String token4);
    }
}
