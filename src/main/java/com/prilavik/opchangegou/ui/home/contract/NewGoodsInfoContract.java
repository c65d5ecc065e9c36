/*
 * Declares four requests for the goods detail screens. Each Model method returns an RxJava
 * Observable, its Presenter request takes the same parameters, and a View callback takes the
 * emitted bean. The detail needs commodityId and storeId. Comments are fetched one page at a time
 * through a string page argument. The pre-generated order takes one purchaseIds string.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the goods detail screens: the detail, its comments, the pre-generated order and
 * adding to the cart.
 */
public interface NewGoodsInfoContract {
    interface Model extends BaseModel {
        Observable<NewGoodsInfoBean> getGoodsInfoBean(String commodityId, String storeId);
        /**
         * Same signature and reply type as GoodsCommentContract's comment request, so both screens
         * page comments in the same way.
         */
        Observable<GoodsCommentBean> getGoodsCommentBean(String commodityId, String page);
        Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(String purchaseIds);
        /**
         * Unlike GoodsInfoContract's cart add, this takes an extra omNum between otNum and skuId
         * and replies with NewShopChangeBean, so the two contracts' add calls cannot be swapped.
         */
        Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId);
    }

    interface View extends BaseView {
        void returnPagerDetails(NewGoodsInfoBean newGoodsInfoBean);
        void returnGoodsCommentBean(GoodsCommentBean goodsCommentBean);
        void returnShopPrePay(NewGoodsPrePopulatedBean goodsPrePopulatedBean);
        void returnShoppigAdd(NewShopChangeBean newShopChangeBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestGoodsInfoBean(String commodityId, String storeId);
        public abstract void requestGoodsCommentBean(String commodityId, String page);
        public abstract void requestGoodsPrePopulatedBean(String purchaseIds);
        public abstract void requestShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId);
    }
}
