/*
 * Drives a shop view through five model calls: removing an entry, changing a count, loading shop
 * data, pre-creating, and fetching a number-change bean by token. Every request forwards its
 * arguments to the model method of matching name and subscribes with an RxSubscriber. It then
 * routes the emitted bean to the view callback of matching name. No state is kept here, so calls
 * can be made in any order, and failures stop at an empty _onError.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.bean.ShopPreCreateBean;
import com.prilavik.opchangegou.ui.home.bean.ShopRemoveBean;
import com.prilavik.opchangegou.ui.home.contract.ShopContract;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ShopPresenter extends ShopContract.Presenter {
    @Override
    public void requestShopRemoveBean(String shopId) {
        mModel.getShopRemoveBean(shopId).subscribe(new RxSubscriber<ShopRemoveBean>(mContext, false) {
            @Override
            protected void _onNext(ShopRemoveBean shopRemoveBean) {
                mView.returnShopRemoveBean(shopRemoveBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * number is passed as a String without parsing, so whatever the caller supplies reaches
     * getShopChangeNumBean unchanged.
     */
    @Override
    public void requestShopChangeNumBean(String shopId, String goodsId, String customerId, String token, String number) {
        mModel.getShopChangeNumBean(shopId, goodsId, customerId, token, number).subscribe(new RxSubscriber<NewVletChangeNumBean>(mContext, false) {
            @Override
            protected void _onNext(NewVletChangeNumBean changeNumBean) {
                mView.returnShopChangeNumBean(changeNumBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * This request and requestShopPreCreateBean build the RxSubscriber with true; the other three
     * pass false.
     */
    @Override
    public void requestShopDataBean(String customerId) {
        mModel.getShopDataBean(customerId).subscribe(new RxSubscriber<NewVletShopDataBean>(mContext, true) {
            @Override
            protected void _onNext(NewVletShopDataBean vletShopDataBean) {
                mView.returnShopDataBean(vletShopDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Needs both customer id and token, while removal needs only shopId and the number-change
     * request only a token.
     */
    @Override
    public void requestShopPreCreateBean(String customerId, String token) {
       mModel.getShopPreCreateBean(customerId, token).subscribe(new RxSubscriber<ShopPreCreateBean>(mContext, true) {
           @Override
           protected void _onNext(ShopPreCreateBean shopPreCreateBean) {
               mView.returnShopPreCreateBean(shopPreCreateBean);
           }

           @Override
           protected void _onError(String message) {

           }
       });
    }

    /**
     * The result goes to returnNewShopNumChangeBean, kept separate from the NewVletChangeNumBean
     * that requestShopChangeNumBean delivers.
     */
    @Override
    public void requestNewShopNumChangeBean(String token) {
       mModel.getNewShopNumChangeBean(token).subscribe(new RxSubscriber<NewShopNumChangeBean>(mContext, false) {
           @Override
           protected void _onNext(NewShopNumChangeBean newShopNumChangeBean) {
               mView.returnNewShopNumChangeBean(newShopNumChangeBean);
           }

           @Override
           protected void _onError(String message) {

           }
       });
    }
}
