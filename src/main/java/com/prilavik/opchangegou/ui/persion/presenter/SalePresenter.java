/*
 * Fetches a SaleBean and a SaleOrderBean for a token through mModel and passes each to its
 * matching mView callback. The two requests are independent, each with its own RxSubscriber built
 * with true as its second argument. Both _onError bodies are empty, so a failure reaches the view
 * as no callback at all.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.prilavik.opchangegou.ui.persion.bean.SaleOrderBean;
import com.prilavik.opchangegou.ui.persion.contract.SaleContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class SalePresenter extends SaleContract.Presenter {

    @Override
    public void requestSaleBean(String token) {
        // The same token drives both requests, and neither one waits for the other.
        mModel.getSaleBean(token).subscribe(new RxSubscriber<SaleBean>(mContext, true) {
            @Override
            protected void _onNext(SaleBean saleBean) {
                mView.returnSaleBean(saleBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestSaleOrderBean(String token) {
        mModel.getSaleOrderBean(token).subscribe(new RxSubscriber<SaleOrderBean>(mContext, true) {
            @Override
            protected void _onNext(SaleOrderBean saleOrderBean) {
                mView.returnSaleOrderBean(saleOrderBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
