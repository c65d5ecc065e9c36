/*
 * Drives seven home-screen data loads, each a separate call that asks mModel for one bean and
 * relays it to the matching mView callback when the subscriber's _onNext fires. Only
 * requestHSellingBean takes no argument; the others pass their parameters straight through to the
 * model. The calls keep no state of their own, so the screen may fire them together and handle
 * each response as it arrives.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.HNewProductBean;
import com.prilavik.opchangegou.ui.home.bean.HSellingBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.contract.HDataContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class HPresenter extends HDataContract.Presenter {


    /**
     * Unlike the other six requests, nothing from the caller reaches the model here.
     */
    @Override
    public void requestHSellingBean() {
        mModel.getHSellingBean().subscribe(new RxSubscriber<HSellingBean>(mContext, false) {
            @Override
            protected void _onNext(HSellingBean hSellingBean) {
                mView.returnHSellingBean(hSellingBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The model yields a NewRecommendedBean, which goes unchanged to returnHRecommendedBean.
     */
    @Override
    public void requestHRecommendedBean(String userId) {
        mModel.getHRecommendedBean(userId).subscribe(new RxSubscriber<NewRecommendedBean>(mContext, false) {
            @Override
            protected void _onNext(NewRecommendedBean recommendedBean) {
                mView.returnHRecommendedBean(recommendedBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Banner data for the given user is delivered as a NewBannerBean to returnHBannerBean.
     */
    @Override
    public void requestHBannerBean(String userId) {
        mModel.getHBannerBean(userId).subscribe(new RxSubscriber<NewBannerBean>(mContext, false) {
            @Override
            protected void _onNext(NewBannerBean bannerBean) {
                mView.returnHBannerBean(bannerBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The new-product bean for the user is relayed to returnHNewProductBean without inspection.
     */
    @Override
    public void requestHNewProductBean(String userId) {
        mModel.getHNewProductBean(userId).subscribe(new RxSubscriber<HNewProductBean>(mContext, false) {
            @Override
            protected void _onNext(HNewProductBean newProductBean) {
                mView.returnHNewProductBean(newProductBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The model emits a NewActivityBean here, and returnHBannerFarmeBean receives that type.
     */
    @Override
    public void requestHBannerFarmeBean(String userId) {
        mModel.getHBannerFarmeBean(userId).subscribe(new RxSubscriber<NewActivityBean>(mContext, false) {
            @Override
            protected void _onNext(NewActivityBean hBannerFrameBean) {
                mView.returnHBannerFarmeBean(hBannerFrameBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The four ids are forwarded in order as productId, specId, productCombinationId and oemId,
     * and the response reaches the view through returnShoppingAdd.
     */
    @Override
    public void requestGoodsShopAddBean(String productId, String specId, String productCombinationId, String oemId) {
        mModel.getGoodsShopAddBean(productId, specId, productCombinationId, oemId).subscribe(new RxSubscriber<GoodsShopAddBean>(mContext, false) {
            @Override
            protected void _onNext(GoodsShopAddBean goodsShopAddBean) {
                mView.returnShoppingAdd(goodsShopAddBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Makes the same model call and view callback as AllPromotionPresenter's method of this name,
     * with the argument named userId here.
     */
    @Override
    public void requestHomePromotionBean(String userId) {
        mModel.getHomePromotionBean(userId).subscribe(new RxSubscriber<NewHomePromotionBean>(mContext, false) {
            @Override
            protected void _onNext(NewHomePromotionBean homePromotionBean) {
                mView.returnHomePromotionBean(homePromotionBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
