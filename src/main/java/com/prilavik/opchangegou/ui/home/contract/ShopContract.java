/*
 * Declares the Model, View and Presenter roles for one screen's data calls, tied together by
 * BasePresenter<View, Model>. The Model methods return RxJava 1 Observables, and the View receives
 * each finished bean through a return method. The abstract Presenter has one request method per
 * Model getter, with the same parameter list, so each request, getter and callback share a name
 * stem. Every argument, including quantities and ids, is passed as a String.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.bean.ShopPreCreateBean;
import com.prilavik.opchangegou.ui.home.bean.ShopRemoveBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface ShopContract {
    interface Model extends BaseModel {
        Observable<ShopPreCreateBean> getShopPreCreateBean(String userId,String customerId);
        Observable<ShopRemoveBean> getShopRemoveBean(String userId);
        Observable<NewVletShopDataBean> getShopDataBean(String cookie);
        Observable<NewShopNumChangeBean> getNewShopNumChangeBean(String cookie);
        /**
         * Quantity and operSign travel as Strings, so any parsing or range check falls to the
         * implementation.
         */
        Observable<NewVletChangeNumBean> getShopChangeNumBean(String commodityId, String cookie, String accreditStatus, String quantity, String operSign);
    }

    interface View extends BaseView {
        void returnShopPreCreateBean(ShopPreCreateBean shopPreCreateBean);
        void returnShopRemoveBean(ShopRemoveBean shopRemoveBea);
        void returnShopDataBean(NewVletShopDataBean newVletShopDataBean);
        void returnNewShopNumChangeBean(NewShopNumChangeBean newShopNumChangeBean);
        void returnShopChangeNumBean(NewVletChangeNumBean newVletChangeNumBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestShopPreCreateBean(String userId,String customerId);
        public abstract void requestShopRemoveBean(String userId);
        public abstract void requestShopDataBean(String cookie);
        public abstract void requestNewShopNumChangeBean(String cookie);
        public abstract void requestShopChangeNumBean(String commodityId, String cookie, String accreditStatus, String quantity, String operSign);
    }
}
