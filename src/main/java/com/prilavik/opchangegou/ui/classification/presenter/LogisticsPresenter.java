/*
 * Fetches logistics for an order id and a user id through the model and hands the LogisticsBean to
 * mView.returnLogistics. The subscriber is bound to mContext and created with false.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.LogisticsBean;
import com.prilavik.opchangegou.ui.classification.contract.LogisticsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class LogisticsPresenter extends LogisticsContract.Presenter {

    @Override
    public void requestLogistics(String orderId, String userId) {
        mModel.getLogistics(orderId,userId).subscribe(new RxSubscriber<LogisticsBean>(mContext,false) {
            @Override
            protected void _onNext(LogisticsBean logisticsBean) {
                mView.returnLogistics(logisticsBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
