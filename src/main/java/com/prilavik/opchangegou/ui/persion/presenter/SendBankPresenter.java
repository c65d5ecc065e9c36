/*
 * Requests a SendBackBean for a token through mModel and passes it to mView.returnSendBack. Its
 * RxSubscriber is built with false as its second argument, and its empty _onError means a failed
 * request gives the view no callback.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.SendBackBean;
import com.prilavik.opchangegou.ui.persion.contract.SendBackContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class SendBankPresenter extends SendBackContract.Presenter {

    @Override
    public void requestSendBack(String token) {
        mModel.getSendBack(token).subscribe(new RxSubscriber<SendBackBean>(mContext, false) {
            @Override
            protected void _onNext(SendBackBean sendBackBean) {
                mView.returnSendBack(sendBackBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
