/*
 * Declares the model, view and presenter roles for address changes: update, add, set-default and
 * delete. Each of the four Model methods returns an rx Observable of a response bean, and each of
 * the four View methods receives one such bean. Each abstract Presenter request takes the same
 * arguments as its Model counterpart. The Presenter is typed on this contract's own View and
 * Model, which binds the three together.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DefaultAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.UpAddressBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface AddressDetailsContract {
    interface Model extends BaseModel {
        Observable<UpAddressBean> getUpAddressBean(String token);

        Observable<AddAddressBean> getAddAddressBean(String token);

        /**
         * This is the only call here that takes more than a token, and isDefault is passed as a
         * String, not a boolean; requestDefaultAddressBean repeats the same three strings in the
         * same order.
         */
        Observable<DefaultAddressBean> getDefaultAddressBean(String token, String receiverAddressUuid, String isDefault);

        Observable<DeleteAddressBean> getDeleteAddressBean(String token);
    }

    interface View extends BaseView {
        void returnUpAddressBean(UpAddressBean addressQueryBean);

        void returnAddAddressBean(AddAddressBean addressQueryBean);

        void returnDefaultAddressBean(DefaultAddressBean addressQueryBean);

        void returnDeleteAddressBean(DeleteAddressBean addressQueryBean);
    }

    abstract static class Presenter extends BasePresenter<AddressDetailsContract.View, AddressDetailsContract.Model> {
        public abstract void requestUpAddressBean(String token);

        public abstract void requestAddAddressBean(String token);

        public abstract void requestDefaultAddressBean(String token, String receiverAddressUuid, String isDefault);

        public abstract void requestDeleteAddressBean(String token);

    }
}
