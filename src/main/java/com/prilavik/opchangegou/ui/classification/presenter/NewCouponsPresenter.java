/*
 * Looks up the card-stock record for a code, scoped by user, company and store, through the model.
 * The resulting CardStockUseBean goes to mView.returnCardStockUseBean.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.contract.NewCouponsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewCouponsPresenter extends NewCouponsContract.Presenter {

    @Override
    public void requestCardStockUseBean(String userId, String companyId, String storeId, String cardStockCode) {
        // The four identifiers reach getCardStockUseBean in the order received, and the subscriber
        // is created with false.
        mModel.getCardStockUseBean(userId,companyId,storeId,cardStockCode).subscribe(new RxSubscriber<CardStockUseBean>(mContext,false) {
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
