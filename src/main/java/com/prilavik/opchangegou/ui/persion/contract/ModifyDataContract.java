package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.ModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.QueryModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Store data (older presenter): query it, save it, and upload the logo by file path.
 */
public interface ModifyDataContract {
    interface Model extends BaseModel {
        Observable<ModifyDataBean> getModifyDataBean(String companyId, String storeId, String storeName, String email,
                                                     String phone, String province, String city, String area,
                                                     String storeAddress, String qq, String userName, String linkPhone,
                                                     String storeLogoImage);

        Observable<UpLoadBean> getUpLoad(String path, int type);

        Observable<QueryModifyDataBean> getQueryModifyDataBean(String companyId);
    }

    interface View extends BaseView {
        void returnModifyDataBean(ModifyDataBean bean);

        void returnUpLoad(UpLoadBean bean, int type);

        void returnQueryModifyDataBean(QueryModifyDataBean bean);
    }

    abstract static class Presenter extends BasePresenter<ModifyDataContract.View, ModifyDataContract.Model> {
        public abstract void requestModifyDataBean(String companyId, String storeId, String storeName, String email,
                                                   String phone, String province, String city, String area,
                                                   String storeAddress, String qq, String userName, String linkPhone,
                                                   String storeLogoImage);

        public abstract void requestUpLoad(String path, int type);

        public abstract void requestQueryModifyDataBean(String companyId);
    }
}
