/*
 * Contract for the main screen, combining a shop bean call, an add-address call and an address
 * query with a token check. Three Presenter requests each match a Model getter with the same
 * arguments. getToken has no Model counterpart in this contract, and its View callback returnToken
 * takes a plain boolean rather than a bean.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface MainContract {
    interface Model extends BaseModel {
        Observable<NewShopBean> getShopBean(String token);

        Observable<AddAddressBean> getAddAddressBean(String token);

        /**
         * Uses the same bean and argument count as AddressQueryContract's Model, though the middle
         * parameter here is named customerUdid.
         */
        Observable<AddressQueryBean> getAddressQueryBean(String token, String customerUdid, String token1);
    }


    interface View extends BaseView {
        void returnShopBean(NewShopBean shopBean);

        void returnToken(boolean t);

        void returnAddAddressBean(AddAddressBean shopBean);

        void returnAddressQueryBean(AddressQueryBean shopBean);
    }

    abstract static class Presenter extends BasePresenter<MainContract.View, MainContract.Model> {
        public abstract void requestShopBean(String token);

        public abstract void getToken(String token, String token1, String token2, String sha256);

        public abstract void requestAddAddressBean(String token);

        public abstract void requestAddressQueryBean(String token, String customerUdid, String token1);
    }
}
