/*
 * Declares one request across the three MVP roles. The Model returns an RxJava Observable of the
 * promotion detail for a promotion id. The Presenter's request method takes that same id, and the
 * View callback takes the same NewHomePromotionBean type the Model emits.
 */
package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the all-promotions list: one request, the detail of the promotion tapped.
 */
public interface AllPromotionContract {
    interface Model extends BaseModel {
        Observable<NewHomePromotionBean> getHomePromotionBean(String promotionId);
    }

    interface View extends BaseView {
        void returnHomePromotionBean(NewHomePromotionBean newHomePromotionBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestHomePromotionBean(String promotionId);
    }
}
