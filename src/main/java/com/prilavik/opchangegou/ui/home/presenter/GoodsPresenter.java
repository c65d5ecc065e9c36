/*
 * Backs a goods detail contract with four independent requests, each of which calls the matching
 * model method, subscribes an RxSubscriber, and relays the emitted bean to one view callback. The
 * requests share no state beyond the inherited mModel, mView and mContext, so they can be issued
 * in any order. Nothing here cancels or orders their responses.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsInfoContract;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class GoodsPresenter extends GoodsInfoContract.Presenter {

    /**
     * All four strings go to the model in the order received, and the resulting bean is delivered
     * through returnShoppingAdd.
     */
    @Override
    public void requestGoodsShopAddBean(String name, String id, String userid, String productName) {
        mModel.getGoodsShopAddBean(name, id, userid, productName).subscribe(new RxSubscriber<GoodsShopAddBean>(mContext, false) {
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
     * The goods info bean reaches the view through returnPagerDetails rather than a callback named
     * after the bean.
     */
    @Override
    public void requestGoodsInfoBean(String id, String userId) {
        mModel.getGoodsInfoBean(id, userId).subscribe(new RxSubscriber<NewGoodsInfoBean>(mContext, false) {
            @Override
            protected void _onNext(NewGoodsInfoBean goodsInfoBean) {
                mView.returnPagerDetails(goodsInfoBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Takes only the id and delivers the pre-populated bean to the view's returnShopPrePay.
     */
    @Override
    public void requestGoodsPrePopulatedBean(String id) {
        mModel.getGoodsPrePopulatedBean(id).subscribe(new RxSubscriber<NewGoodsPrePopulatedBean>(mContext, false) {
            @Override
            protected void _onNext(NewGoodsPrePopulatedBean goodsPrePopulatedBean) {
                mView.returnShopPrePay(goodsPrePopulatedBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Pairs with getWholesaleAddShopBean on the model, and the bean goes unchanged to
     * returnWholesaleAddShopBean.
     */
    @Override
    public void requestWholesaleAddShopBean(String name, String userId, String orgId, String productflow) {
        mModel.getWholesaleAddShopBean(name, userId, orgId, productflow).subscribe(new RxSubscriber<WholesaleAddShopBean>(mContext, false) {
            @Override
            protected void _onNext(WholesaleAddShopBean wholesaleAddShopBean) {
                mView.returnWholesaleAddShopBean(wholesaleAddShopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
