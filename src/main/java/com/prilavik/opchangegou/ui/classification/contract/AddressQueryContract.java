/*
 * Contract for a single address lookup: the presenter's request feeds the Model's
 * getAddressQueryBean, whose Observable yields an AddressQueryBean for the view's
 * returnAddressQueryBean.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface AddressQueryContract {
    interface Model extends BaseModel {
        Observable<AddressQueryBean> getAddressQueryBean(String token, String token1, String token2);
    }

    interface View extends BaseView {
        void returnAddressQueryBean(AddressQueryBean addressQueryBean);
    }

    abstract static class Presenter extends BasePresenter<AddressQueryContract.View, AddressQueryContract.Model> {
        /**
         * The first argument is named customerUuid here but token on the Model, so the two layers
         * line up by position, not by name.
         */
        public abstract void requestAddressQueryBean(String customerUuid, String token1, String token2);
    }
}
