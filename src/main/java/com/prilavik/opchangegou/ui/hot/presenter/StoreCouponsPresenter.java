/*
 * Connects the store coupon screen to its model. Each request method asks mModel for an observable
 * and subscribes with an RxSubscriber. The parsed bean is then passed to the matching mView
 * callback. mModel, mView and mContext come from the StoreCouponsContract.Presenter base, so they
 * must be set before a request runs. Every error handler is empty, so a failed request makes no
 * view call.
 */
package com.prilavik.opchangegou.ui.hot.presenter;

import com.prilavik.opchangegou.ui.hot.bean.BuyCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreCouponsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class StoreCouponsPresenter extends StoreCouponsContract.Presenter {
    @Override
    public void requestCheckCardStockBean(String token) {
        // Only the token is sent. The reply goes to returnCheckCardStockBean unchanged.
        mModel.getCheckCardStockBean(token)
                .subscribe(new RxSubscriber<CheckCardStockBean>(mContext,false) {
                    @Override
                    protected void _onNext(CheckCardStockBean checkCardStockBean) {
                        mView.returnCheckCardStockBean(checkCardStockBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestStoreCardStockBean(String token, String page, String pageSize) {
        mModel.getStoreCardStockBean(token,page,pageSize)
                .subscribe(new RxSubscriber<StoreCardStockBean>(mContext,true) {
                    @Override
                    protected void _onNext(StoreCardStockBean storeCardStockBean) {
                        mView.returnStoreCardStockBean(storeCardStockBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestBuyCardStockBean(String token, String ruleInfoId, String shopCartNo, String channelkey) {
        // ruleInfoId, shopCartNo and channelkey are all strings and are forwarded by position. A
        // swap between callers compiles cleanly, so callers must keep this order.
        mModel.getBuyCardStockBean(token,ruleInfoId,shopCartNo,channelkey)
                .subscribe(new RxSubscriber<BuyCardStockBean>(mContext,false) {
                    @Override
                    protected void _onNext(BuyCardStockBean buyCardStockBean) {
                        mView.returnBuyCardStockBean(buyCardStockBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
