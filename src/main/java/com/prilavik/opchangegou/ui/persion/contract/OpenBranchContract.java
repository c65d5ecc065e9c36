/*
 * Declares the roles for opening a branch store: fetch the supplier company's stores, upload an
 * image, and send the application. Each call has a matching Presenter request, Model Observable
 * and View return. The upload's type value comes back with its reply, and the thirteen application
 * values pass unchanged from Presenter to Model. The logo goes in the application as
 * storeImageLogo text.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.OpenBranchBean;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Opening a branch store: the supplier it belongs to, the logo upload and the application itself.
 */
public interface OpenBranchContract {
    interface Model extends BaseModel {
        /**
         * The thirteen values go to the open-branch request in this order.
         */
        Observable<OpenBranchBean> getOpenBranchBean(String loginCompanyId, String loginCompanyName, String supplierCompanyId,
                                                     String supplierCompanyName, String storeName, String storeUserName,
                                                     String storePhone, String storeAddress, String storeDesc,
                                                     String province, String city, String area, String storeImageLogo);

        /**
         * No arguments; the reply holds the store list of SupplierCompanyInfoBean.
         */
        Observable<SupplierCompanyInfoBean> getSupplierCompanyInfoBean();

        /**
         * Same shape as the upload in IndividualContract: a file path and a type that is echoed
         * back.
         */
        Observable<UpLoadBean> getUpLoad(String path, int type);
    }

    interface View extends BaseView {
        void returnOpenBranchBean(OpenBranchBean bean);

        void returnSupplierCompanyInfoBean(SupplierCompanyInfoBean bean);

        /**
         * type is the value given to requestUpLoad, so the view can tell which image the reply is
         * for.
         */
        void returnUpLoad(UpLoadBean bean, int type);
    }

    abstract static class Presenter extends BasePresenter<OpenBranchContract.View, OpenBranchContract.Model> {
        /**
         * Same thirteen parameters in the same order as getOpenBranchBean; the reply's message is
         * read whether or not flag is true.
         */
        public abstract void requestOpenBranchBean(String loginCompanyId, String loginCompanyName, String supplierCompanyId,
                                                   String supplierCompanyName, String storeName, String storeUserName,
                                                   String storePhone, String storeAddress, String storeDesc,
                                                   String province, String city, String area, String storeImageLogo);

        public abstract void requestSupplierCompanyInfoBean();

        /**
         * Uploads the file at path; type comes back unchanged in returnUpLoad.
         */
        public abstract void requestUpLoad(String path, int type);
    }
}
