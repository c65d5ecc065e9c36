/*
 * Groups the Model, View and Presenter types of a second cart screen built on ShopCard beans. Each
 * of the four Model Observables pairs with one View return callback and one Presenter request
 * method that has the same arguments. The pre-pay call uses the same NewShopPrePayBean type as
 * NewShopContract.
 */
package com.prilavik.opchangegou.ui.shop.contract;

import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardRemoveBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * 类介绍: 购物车的契约类
 */

public interface ShopContract {
    interface Model extends BaseModel {

        /**
         * The only Model call here that takes no token.
         */
        Observable<ShopCardAllBean>  getShopCardAllBean();

        Observable<ShopCardRemoveBean>  getShopCardRemoveBean(String token, String data);

        /**
         * The remove and change calls pass their payload as plain Strings, with data and data1
         * used for a change.
         */
        Observable<ShopCardChangeBean>  getShopCardChangeBean(String token, String data,String data1);

        Observable<NewShopPrePayBean>  getShopPrePay(String token);
    }

    interface View extends BaseView {
        void returnShopCardAllBean(ShopCardAllBean shopCardAllBean);

        void returnShopCardRemoveBean(ShopCardRemoveBean shopCardRemoveBean);

        void returnShopCardChangeBean(ShopCardChangeBean shopCardChangeBean);

        void returnShopPrePay(NewShopPrePayBean newShopPrePayBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void RequestShopCardAllBean();

        public abstract void RequestShopCardRemoveBean(String token, String data);

        public abstract void RequestShopCardChangeBean(String token, String data,String data1);

        public abstract void requestShopPrePay(String token);
    }

}
