/*
 * Contract for a promotion screen with six Model getters, each returning an Observable of a bulk,
 * shop, home-promotion, pre-populated or shop-change bean, plus six matching Presenter requests
 * and View callbacks. The Presenter requests take the Model's arguments, but two of them add an
 * int that the Model call does not take: requestShopBean adds type and requestShoppigAdd adds
 * position. The matching View callbacks take those ints back beside the bean, so the presenter is
 * where the bean and the int are joined.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewBulkBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewPromotionContract {
    interface Model extends BaseModel {
        Observable<NewBulkBean> getBulkBean(String token);
        Observable<NewShopBean> getShopBean(String token);
        Observable<NewHomePromotionBean> getHomePromotionBean(String token);
        Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(String token);
        /**
         * page is an int here, while the price bounds price_from and price_to are passed as
         * Strings.
         */
        Observable<NewShopChangeBean> getShopChange(String token,String token1,String token2,String hide_services_uuid,int page,String price_from,String price_to);
        Observable<NewShopChangeBean> getShoppigAdd(String token,String token1,String token2,String token3,String token4);
    }

    interface View extends BaseView {
        void returnBulkBean(NewBulkBean newBulkBean);
        void returnShopBean(NewShopBean shopBean,int type);
        void returnHomePromotionBean(NewHomePromotionBean newHomePromotionBean);
        void returnShopPrePay(NewGoodsPrePopulatedBean goodsPrePopulatedBean);
        void returnShopChangeBean(NewShopChangeBean newShopChangeBean,int Screen);
        void returnShoppigAdd(NewShopChangeBean addBean,int position);
    }

    abstract static class Presenter extends BasePresenter<NewPromotionContract.View, NewPromotionContract.Model> {
        public abstract void requestBulkBean(String token);
        public abstract void requestShopBean(String token,int type);
        public abstract void requestHomePromotionBean(String token);
        public abstract void requestGoodsPrePopulatedBean(String token);
        public abstract void requestShopChangeBean(String token,String token1,String token2,String hide_services_uuid,int page,String price_from,String price_to);
        public abstract void requestShoppigAdd(String token,String token1,String token2,String token3,String token4,int position);
    }
}
