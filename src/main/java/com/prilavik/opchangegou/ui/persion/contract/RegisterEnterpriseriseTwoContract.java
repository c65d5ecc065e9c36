package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Store registration, second step (older screen): sixteen form values, a picture upload by file
 * path, and the SMS code.
 */
public interface RegisterEnterpriseriseTwoContract {
    interface Model extends BaseModel {
        Observable<RegisterEnterpriseriseTwoBean> getRETwoBean(String enterpriseCode, String smsCode, String password,
                                                               String telephone, String type, String returnCompanyId,
                                                               String returnStoreId, String userName, String storeName,
                                                               String province, String area, String city,
                                                               String companyAddress, String companyUserName,
                                                               String companyName, String address);

        Observable<UpLoadBean> getUpLoad(String path, int type);

        Observable<SmsCodeBean> getSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type);
    }

    interface View extends BaseView {
        void returnRETwoBean(RegisterEnterpriseriseTwoBean bean);

        void returnUpLoad(UpLoadBean bean, int type);

        void returnSmsCodeBean(SmsCodeBean bean);
    }

    abstract static class Presenter extends BasePresenter<RegisterEnterpriseriseTwoContract.View, RegisterEnterpriseriseTwoContract.Model> {
        public abstract void requestRETwoBean(String enterpriseCode, String smsCode, String password, String telephone,
                                              String type, String returnCompanyId, String returnStoreId, String userName,
                                              String storeName, String province, String area, String city,
                                              String companyAddress, String companyUserName, String companyName,
                                              String address);

        public abstract void requestUpLoad(String path, int type);

        public abstract void requestSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type);
    }
}
