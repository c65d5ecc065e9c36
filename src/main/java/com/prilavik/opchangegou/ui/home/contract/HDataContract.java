/*
 * Declares seven requests. Each has a Model method returning an RxJava Observable, an abstract
 * Presenter request with the same parameters, and a View callback taking the Observable's bean
 * type. Their arguments are strings. The View callbacks are independent, so a tab can issue
 * several requests and handle each reply as its own callback fires.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.HNewProductBean;
import com.prilavik.opchangegou.ui.home.bean.HSellingBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the older home tabs: banner, promotion rows, recommended goods, hot and new
 * goods, a promotion's detail and adding a goods to the cart.
 */
public interface HDataContract {
    interface Model extends BaseModel {
        /**
         * The only call without parameters; every other request here is scoped by a store id, a
         * group id, a promotion filter, a promotion id or goods ids.
         */
        Observable<HSellingBean> getHSellingBean();
        /**
         * The View gets the NewRecommendedBean as it came, so parsing its result string falls to
         * whoever implements returnHRecommendedBean.
         */
        Observable<NewRecommendedBean> getHRecommendedBean(String storeIdList);
        Observable<NewBannerBean> getHBannerBean(String groupId);
        Observable<HNewProductBean> getHNewProductBean(String storeId);
        /**
         * Despite its BannerFarme name, this call takes a promotionFilter and returns
         * NewActivityBean, the same as getActivityBean in NewHomeFragmentContract. The View
         * callback takes that same type.
         */
        Observable<NewActivityBean> getHBannerFarmeBean(String promotionFilter);
        Observable<GoodsShopAddBean> getGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
        Observable<NewHomePromotionBean> getHomePromotionBean(String promotionId);
    }

    interface View extends BaseView {
        void returnHSellingBean(HSellingBean hSellingBean);
        void returnHRecommendedBean(NewRecommendedBean hRecommendedBean);
        void returnHBannerBean(NewBannerBean hBannerBean);
        void returnHNewProductBean(HNewProductBean hNewProductBean);
        void returnHBannerFarmeBean(NewActivityBean hBannerFarmeBean);
        void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean);
        void returnHomePromotionBean(NewHomePromotionBean newHomePromotionBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestHSellingBean();
        public abstract void requestHRecommendedBean(String storeIdList);
        public abstract void requestHBannerBean(String groupId);
        public abstract void requestHNewProductBean(String storeId);
        public abstract void requestHBannerFarmeBean(String promotionFilter);
        public abstract void requestGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
        public abstract void requestHomePromotionBean(String promotionId);
    }
}
