/*
 * Connects the cart screen's view and model for four operations: loading the whole cart, removing
 * an item, changing an item's quantity and requesting a prepay. Each method subscribes to the
 * model's observable with an RxSubscriber on mContext, passing true as its second argument every
 * time. Its _onNext sends the bean straight to the view's matching return method. Error callbacks
 * are empty, so a failed call leaves the view without any reply. Parameters reach the model
 * unchanged and in the same order.
 */
package com.prilavik.opchangegou.ui.shop.presenter;

import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardRemoveBean;
import com.prilavik.opchangegou.ui.shop.contract.ShopContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ShopPresenter extends ShopContract.Presenter {

    @Override
    public void RequestShopCardAllBean() {
        mModel.getShopCardAllBean()
                .subscribe(new RxSubscriber<ShopCardAllBean>(mContext,true) {
                    @Override
                    protected void _onNext(ShopCardAllBean shopCardAllBean) {
                        mView.returnShopCardAllBean(shopCardAllBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void RequestShopCardRemoveBean(String cartid, String goodsSpecId) {
        mModel.getShopCardRemoveBean(cartid,goodsSpecId)
                .subscribe(new RxSubscriber<ShopCardRemoveBean>(mContext,true) {
                    @Override
                    protected void _onNext(ShopCardRemoveBean shopCardRemoveBean) {
                        mView.returnShopCardRemoveBean(shopCardRemoveBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void RequestShopCardChangeBean(String cartid, String cartItemId, String num) {
        // num is passed on as the String it arrived as; this presenter does no parsing or range
        // check on it.
        mModel.getShopCardChangeBean(cartid,cartItemId,num)
                .subscribe(new RxSubscriber<ShopCardChangeBean>(mContext,true) {
                    @Override
                    protected void _onNext(ShopCardChangeBean shopCardChangeBean) {
                        mView.returnShopCardChangeBean(shopCardChangeBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestShopPrePay(String ids) {
        // Unlike NewShopPresent.requestShopPrePayBean, this returns the NewShopPrePayBean through
        // returnShopPrePay on ShopContract's view.
        mModel.getShopPrePay(ids)
                .subscribe(new RxSubscriber<NewShopPrePayBean>(mContext,true) {
                    @Override
                    protected void _onNext(NewShopPrePayBean shopChangeBean) {
                        mView.returnShopPrePay(shopChangeBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
