/*
 * Declares nine requests for the newer home fragments. Each Model method returns an RxJava
 * Observable, an abstract Presenter request with the same parameters starts it, and a View
 * callback takes the emitted bean. Only the cart calls change data; the banner, notice, category,
 * activity and recommendation calls only read. Because every reply has its own callback, the
 * fragment can fire several requests together and fill each section as its callback fires.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the newer home fragments: banner, notices, quick categories, promotion areas,
 * recommended goods, and reading and changing the cart.
 */
public interface NewHomeFragmentContract {
    interface Model extends BaseModel {
        Observable<NewBannerBean> getBannerBean(String groupId);
        Observable<NewAnnouncementBean> getAnnouncementBean(String pageSize);
        Observable<NewClassificationBean> getClassificationBean(String storeId);
        Observable<NewActivityBean> getActivityBean(String promotionFilter);
        Observable<NewRecommendedBean> getRecommendedBean(String storeIdList);
        /**
         * index is the only int parameter in this contract; every other argument, including otNum
         * and omNum, is passed as a String.
         */
        Observable<NewShopChangeBean> getShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int index);
        /**
         * Adding to the cart and changing a cart line both reply with NewShopChangeBean. They
         * reach the View through separate callbacks, returnShoppingAdd and returnShopChangeBean,
         * which is how a View can tell which request answered.
         */
        Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId);
        /**
         * Keyed by one storeIdList string, like getRecommendedBean.
         */
        Observable<NewShopBean> getShopBean(String storeIdList);
        /**
         * Takes all of its input as one params string, unlike the separate arguments of the other
         * calls.
         */
        Observable<NewShopNumChangeBean> getNewShopNumChangeBean(String params);
    }

    interface View extends BaseView {
        void returnBannerBean(NewBannerBean newBannerBean);
        void returnAnnouncementBean(NewAnnouncementBean newAnnouncementBean);
        void returnClassificationBean(NewClassificationBean newClassificationBean);
        void returnActivityBean(NewActivityBean newActivityBean);
        void returnRecommendedBean(NewRecommendedBean newRecommendedBean);
        void returnShopChangeBean(NewShopChangeBean newShopChangeBean);
        void returnShoppingAdd(NewShopChangeBean newShopChangeBean);
        void returnShopBean(NewShopBean newShopBean);
        void returnNewShopNumChangeBean(NewShopNumChangeBean newShopNumChangeBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestBannerBean(String groupId);
        public abstract void requestAnnouncementBean(String pageSize);
        public abstract void requestClassificationBean(String storeId);
        public abstract void requestActivityBean(String promotionFilter);
        public abstract void requestRecommendedBean(String storeIdList);
        public abstract void requestShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int index);
        public abstract void requestShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId);
        public abstract void requestShopBean(String storeIdList);
        public abstract void requestNewShopNumChangeBean(String params);
    }
}
