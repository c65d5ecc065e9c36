/*
 * Fetches card stock use data for one page, passing flow, userFlow, page and pageNum to the model
 * unchanged, and sends the resulting bean to returnCardStockUseBean. The paging values are
 * strings, and no numeric checking happens here.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.contract.NewCouponsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewCouponsPresenter extends NewCouponsContract.Presenter {


    @Override
    public void requestCardStockUseBean(String flow, String userFlow, String page, String pageNum) {
        mModel.getCardStockUseBean(flow, userFlow, page, pageNum).subscribe(new RxSubscriber<CardStockUseBean>(mContext, false) {
            @Override
            protected void _onNext(CardStockUseBean cardStockUseBean) {
                mView.returnCardStockUseBean(cardStockUseBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
