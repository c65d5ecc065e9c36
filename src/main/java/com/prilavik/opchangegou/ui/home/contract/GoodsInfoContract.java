/*
 * Declares four requests. Each has a Model method returning an RxJava Observable, a Presenter
 * request method with identical parameters, and a View callback taking that Observable's bean
 * type. The detail call needs both commodityId and storeId. The pre-generated order takes a single
 * purchaseIds string. Every parameter is a String.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract shared by the older goods detail activity and its info and web fragments: the
 * detail, the pre-generated order, adding to the cart and adding a wholesale pack.
 */
public interface GoodsInfoContract {
    interface Model extends BaseModel {
        Observable<NewGoodsInfoBean> getGoodsInfoBean(String commodityId, String storeId);
        Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(String purchaseIds);
        /**
         * The cart add and the wholesale add take the same four arguments, commodityId,
         * commoditySupplierId, otNum and skuId, but reply with different bean types, so the View
         * has a separate callback for each.
         */
        Observable<GoodsShopAddBean> getGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
        Observable<WholesaleAddShopBean> getWholesaleAddShopBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
    }

    interface View extends BaseView {
        void returnPagerDetails(NewGoodsInfoBean newGoodsInfoBean);
        void returnShopPrePay(NewGoodsPrePopulatedBean goodsPrePopulatedBean);
        void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean);
        void returnWholesaleAddShopBean(WholesaleAddShopBean wholesaleAddShopBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestGoodsInfoBean(String commodityId, String storeId);
        public abstract void requestGoodsPrePopulatedBean(String purchaseIds);
        public abstract void requestGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
        public abstract void requestWholesaleAddShopBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
    }
}
