/*
 * Feeds the new home fragment: banners, announcements, classifications, activities,
 * recommendations, shop data, shop number changes and two shop change operations each come from
 * one model call and land in one view callback. Every method follows the same pattern of
 * subscribing and then relaying the bean from _onNext. None keeps state between calls, so the
 * fragment can issue them in any order and may receive replies in a different order. Only
 * requestClassificationBean builds its subscriber with true as the second argument.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.contract.NewHomeFragmentContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewHomeFragmentPresenter extends NewHomeFragmentContract.Presenter {
    /**
     * The banner bean for the user goes unchanged to returnBannerBean.
     */
    @Override
    public void requestBannerBean(String userId) {
        mModel.getBannerBean(userId).subscribe(new RxSubscriber<NewBannerBean>(mContext, false) {
            @Override
            protected void _onNext(NewBannerBean bannerBean) {
                mView.returnBannerBean(bannerBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The announcement bean for the user is relayed to returnAnnouncementBean.
     */
    @Override
    public void requestAnnouncementBean(String userId) {
        mModel.getAnnouncementBean(userId).subscribe(new RxSubscriber<NewAnnouncementBean>(mContext, false) {
            @Override
            protected void _onNext(NewAnnouncementBean announcementBean) {
                mView.returnAnnouncementBean(announcementBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Differs from its siblings in passing true to RxSubscriber, and the classification bean goes
     * to returnClassificationBean.
     */
    @Override
    public void requestClassificationBean(String userId) {
        mModel.getClassificationBean(userId).subscribe(new RxSubscriber<NewClassificationBean>(mContext, true) {
            @Override
            protected void _onNext(NewClassificationBean classificationBean) {
                mView.returnClassificationBean(classificationBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The activity bean for the user is handed to returnActivityBean.
     */
    @Override
    public void requestActivityBean(String userId) {
        mModel.getActivityBean(userId).subscribe(new RxSubscriber<NewActivityBean>(mContext, false) {
            @Override
            protected void _onNext(NewActivityBean activityBean) {
                mView.returnActivityBean(activityBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Recommendations for the user arrive at returnRecommendedBean as a NewRecommendedBean.
     */
    @Override
    public void requestRecommendedBean(String userId) {
        mModel.getRecommendedBean(userId).subscribe(new RxSubscriber<NewRecommendedBean>(mContext, false) {
            @Override
            protected void _onNext(NewRecommendedBean recommendedBean) {
                mView.returnRecommendedBean(recommendedBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * This is the only request here with a numeric argument: inventory is an int while the other
     * five values are strings. All six reach getShopChangeBean in the order declared.
     */
    @Override
    public void requestShopChangeBean(String orgId, String offset, String detail, String productCombinationFlow, String productFlow, int inventory) {
        mModel.getShopChangeBean(orgId, offset, detail, productCombinationFlow, productFlow, inventory).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopChangeBean shopChangeBean) {
                mView.returnShopChangeBean(shopChangeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Makes the same model call as NewGoodsInfoPresenter.requestShoppigAdd, but the view is told
     * through returnShoppingAdd, and the subscriber is built with false.
     */
    @Override
    public void requestShoppigAdd(String name, String specFlow, String userFlow, String productFlow, String productCombinationFlow) {
        mModel.getShoppigAdd(name, specFlow, userFlow, productFlow, productCombinationFlow).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopChangeBean shopChangeBean) {

                mView.returnShoppingAdd(shopChangeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The shop bean for the user is passed to returnShopBean with no extra value.
     */
    @Override
    public void requestShopBean(String userId) {
        mModel.getShopBean(userId).subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopBean shopBean) {
                mView.returnShopBean(shopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Takes userFlow rather than userId and relays the NewShopNumChangeBean to
     * returnNewShopNumChangeBean.
     */
    @Override
    public void requestNewShopNumChangeBean(String userFlow) {
        mModel.getNewShopNumChangeBean(userFlow).subscribe(new RxSubscriber<NewShopNumChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopNumChangeBean shopNumChangeBean) {
                mView.returnNewShopNumChangeBean(shopNumChangeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

}
