/*
 * Describes the second registration step in three roles. The Presenter's request methods take the
 * screen's input, the Model turns each request into an rx Observable reply, and the View receives
 * each reply through its matching return method. The first step's ids arrive here as the strings
 * returnCompanyId and returnStoreId, and both the SMS call and the registration use them. The
 * registration needs the SMS code the user gets after requestSmsCodeBean, so that call must come
 * first.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import android.net.Uri;

import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Ties the second registration step together: SMS code, image upload, the registration itself and
 * the store's first address. Each Model method feeds the View callback with the same suffix.
 */
public interface RegisterEnterpriseriseTwoContract {
    interface Model extends BaseModel {
        /**
         * The seventeen values are matched only by position.
         */
        Observable<RegisterEnterpriseriseTwoBean> getRETwoBean(String enterpriseCode, String smsCode, String password,
                                                               String telephone, String type, String returnCompanyId,
                                                               String returnStoreId, String userName, String storeName,
                                                               String province, String area, String city,
                                                               String companyAddress, String companyUserName,
                                                               String companyName, String address, String tPhone);

        /**
         * The position from requestUpLoad is passed through to the Model, so the reply can be
         * handed back with it and one callback can serve both images.
         */
        Observable<UpLoadBean> getUpLoad(Uri uri, int position);

        /**
         * Its four values reappear, under the same names, among the parameters of getRETwoBean.
         */
        Observable<SmsCodeBean> getSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type);

        /**
         * Takes the whole address already serialised as one JSON string, unlike the registration
         * call, which takes each value separately.
         */
        Observable<AddAddressBean> getAddAddressBean(String jsonStr);
    }

    /**
     * Each method receives the reply of the Model call with the same suffix.
     */
    interface View extends BaseView {
        void returnRETwoBean(RegisterEnterpriseriseTwoBean bean);

        /**
         * position is the value given to requestUpLoad: 1 for the licence, 2 for the logo.
         */
        void returnUpLoad(UpLoadBean bean, int position);

        void returnSmsCodeBean(SmsCodeBean bean);

        void returnAddAddressBean(AddAddressBean bean);
    }

    abstract static class Presenter extends BasePresenter<RegisterEnterpriseriseTwoContract.View, RegisterEnterpriseriseTwoContract.Model> {
        /**
         * The parameters are in exactly the same order as Model.getRETwoBean, so they can be
         * passed straight through. Note that area comes before city here.
         */
        public abstract void requestRETwoBean(String enterpriseCode, String smsCode, String password, String telephone,
                                              String type, String returnCompanyId, String returnStoreId, String userName,
                                              String storeName, String province, String area, String city,
                                              String companyAddress, String companyUserName, String companyName,
                                              String address, String tPhone);

        public abstract void requestUpLoad(Uri uri, int position);

        public abstract void requestSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type);

        /**
         * The caller must build the JSON text itself. This contract neither parses nor checks it.
         */
        public abstract void requestAddAddressBean(String jsonStr);
    }
}
