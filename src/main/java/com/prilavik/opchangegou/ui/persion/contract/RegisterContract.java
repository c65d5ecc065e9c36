/*
 * Declares the MVP types for the second step of personal registration. The Model builds
 * Observables for the registration and for the SMS code, and the View receives both replies. The
 * Presenter uses the same parameter lists as the Model, so a request can be passed on without
 * reshaping.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.persion.bean.RegisterBaen;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Personal registration, second step, and the SMS code it needs.
 */
public interface RegisterContract {
    interface Model extends BaseModel {
        /**
         * The twelve values go to the personal-registration request in this order.
         */
        Observable<RegisterBaen> getRegisterBaen(String type, String returnCompanyId, String returnStoreId, String smsCode,
                                                 String password, String userName, String email, String address,
                                                 String telephone, String province, String city, String area);

        /**
         * Keep this argument order the same as the Presenter's requestSmsCodeBean. All four
         * parameters are Strings, so a swap would still compile and send values under the wrong
         * names.
         */
        Observable<SmsCodeBean> getSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type);
    }

    interface View extends BaseView {
        void returnRegisterBaen(RegisterBaen bean);

        void returnSmsCodeBean(SmsCodeBean bean);
    }

    abstract static class Presenter extends BasePresenter<RegisterContract.View, RegisterContract.Model> {
        /**
         * Takes the same twelve Strings, in the same order, as Model.getRegisterBaen. Every
         * parameter is a String, so reordering either signature compiles but mislabels fields.
         */
        public abstract void requestRegisterBaen(String type, String returnCompanyId, String returnStoreId, String smsCode,
                                                 String password, String userName, String email, String address,
                                                 String telephone, String province, String city, String area);

        public abstract void requestSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type);
    }
}
