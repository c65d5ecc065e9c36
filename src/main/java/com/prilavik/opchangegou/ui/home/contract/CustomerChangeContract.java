/*
 * Declares one request for the supplier company's customer information. The Presenter's request
 * method takes the same five string arguments, in the same order, as the Model call. The View
 * callback takes the SupplierCompanyInfoBean type that the Model's Observable emits. Every
 * argument, ids included, is passed as text.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for picking the customer to order for: the supplier company's customer query.
 */
public interface CustomerChangeContract {
    interface Model extends BaseModel {
        Observable<SupplierCompanyInfoBean> getSupplierCompanyInfoBean(String inviteCode, String type, String jointAccount, String mobilePhone, String userId);
    }

    interface View extends BaseView {
        void returnSupplierCompanyInfoBean(SupplierCompanyInfoBean supplierCompanyInfoBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestSupplierCompanyInfoBean(String inviteCode, String type, String jointAccount, String mobilePhone, String userId);
    }
}
