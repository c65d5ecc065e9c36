/*
 * Groups the Model, View and Presenter types of the cart screen. The Model returns RxJava
 * Observables of response beans, the Presenter declares the request methods, and the View receives
 * results through return callbacks. Several request methods take extra int arguments such as flag
 * or shopAddNum, and the matching View callbacks declare parameters of the same names.
 */
package com.prilavik.opchangegou.ui.shop.contract;

import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * 类介绍: 购物车的契约类
 */

public interface NewShopContract {
    interface Model extends BaseModel {

        Observable<NewShopNumChangeBean>  getNewShopNumChangeBean(String token);

        /**
         * The token is the only argument here, while returnShopBean also receives an int flag.
         */
        Observable<NewShopBean>  getShopBean(String token);

        Observable<NewShopChangeBean>  getShopDeleteBean(String token);

        /**
         * Takes the quantity as an int, whereas getShoppigAdd takes it as a String.
         */
        Observable<NewShopChangeBean>  getShopChange(String token, String goodId, String skuId, String userId, int num,String buy_type,String holdSaleTime);

        Observable<NewShopPrePayBean>  getShopPrePay(String token);

        /**
         * The only Model call here that takes no token.
         */
        Observable<NewRecommendedBean> getRecommendedBean(String goodsId);

        Observable<NewShopChangeBean>  getShoppigAdd(String token, String cityId, String goodId,String skuId,String num);

    }

    interface View extends BaseView {
        void returnNewShopNumChangeBean(NewShopNumChangeBean newShopNumChangeBean);

        void returnShopBean(NewShopBean newShopBean , int flag);

        void returnShopDeleteBean(NewShopChangeBean newShopChangeBean);

        /**
         * Besides the response, this callback receives a flag and an allNum count.
         */
        void returnShopChangeBean(NewShopChangeBean newShopChangeBean,int flag,int allNum);

        void returnShopPrePayBean(NewShopPrePayBean newShopPrePayBean);

        void returnRecommendedBean(NewRecommendedBean newRecommendedBean);

        void returnShoppigAdd(NewShopChangeBean newShopChangeBean,int shopAddNum , int flag);

    }

    /**
     * Binds this contract's View and Model to BasePresenter's type parameters.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestNewShopNumChangeBean(String token);

        public abstract void requestShopBean(String token , int flag);

        public abstract void requestShopDeleteBean(String token);

        /**
         * Takes a different set of arguments from getShopChange: numbers and ids as Strings plus
         * type and ispresell ints, but no userId, buy_type or holdSaleTime.
         */
        public abstract void requestShopChangeBean(String token , String number , String goods_id ,String sku_id ,int type , int ispresell, String num1 , String number3);

        public abstract void requestShopPrePayBean(String token);

        public abstract void requestRecommendedBean(String goodsId);

        /**
         * shopAddNum and flag are not Model arguments, but returnShoppigAdd declares the same two
         * parameters.
         */
        public abstract void requestShoppigAdd(String token, String cityId , String goodId, String skuId, String num, int shopAddNum, int flag);

    }

}
