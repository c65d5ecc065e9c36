package com.prilavik.opchangegou.ui.classification.contract;

import android.net.Uri;

import com.prilavik.opchangegou.ui.classification.bean.ModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.QueryModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Ties the store data screen together: query the current data, upload a logo, save the changes.
 * Each Model method feeds the View callback with the same suffix.
 */
public interface ModifyDataContract {
    interface Model extends BaseModel {
        /**
         * The thirteen values are matched only by position.
         */
        Observable<ModifyDataBean> getModifyDataBean(String companyId, String storeId, String storeName, String email,
                                                     String phone, String province, String city, String area,
                                                     String storeAddress, String qq, String userName, String linkPhone,
                                                     String storeLogoImage);

        Observable<UpLoadBean> getUpLoad(Uri uri, int type);

        Observable<QueryModifyDataBean> getQueryModifyDataBean(String companyId);
    }

    interface View extends BaseView {
        void returnModifyDataBean(ModifyDataBean bean);

        /**
         * position is the value given to requestUpLoad, so the view knows which image finished.
         */
        void returnUpLoad(UpLoadBean bean, int position);

        void returnQueryModifyDataBean(QueryModifyDataBean bean);
    }

    abstract static class Presenter extends BasePresenter<ModifyDataContract.View, ModifyDataContract.Model> {
        public abstract void requestModifyDataBean(String companyId, String storeId, String storeName, String email,
                                                   String phone, String province, String city, String area,
                                                   String storeAddress, String qq, String userName, String linkPhone,
                                                   String storeLogoImage);

        public abstract void requestUpLoad(Uri uri, int position);

        public abstract void requestQueryModifyDataBean(String companyId);
    }
}
