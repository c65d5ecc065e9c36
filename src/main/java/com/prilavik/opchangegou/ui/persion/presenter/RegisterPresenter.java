/*
 * Relays the register and SMS-code requests from the view to mModel and hands each parsed result
 * back to mView. Both subscriptions use an RxSubscriber on mContext with false as its second
 * argument. Only the register call reports errors to the view; the SMS-code _onError body is
 * empty, so a failed SMS request gives the view no callback.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.RegisterBaen;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.persion.contract.RegisterContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class RegisterPresenter extends RegisterContract.Presenter {
    @Override
    public void requestRegisterBaen(String mobile, String password, String code, String compName, String compSite, String compAdr, String compEmail, String compBusinessNo, String compBankName, String compBankNo, String reqPhone, String pushUserId) {
        // All twelve arguments reach the model unchanged and in the order they were received.
        mModel.getRegisterBaen(mobile,password,code,compName,compSite,compAdr,compEmail,compBusinessNo,compBankName,compBankNo,reqPhone,pushUserId).subscribe(new RxSubscriber<RegisterBaen>(mContext,false) {
            @Override
            protected void _onNext(RegisterBaen registerBaen) {
                // A successful result reaches the view here. On error, the message goes to showErrorTip.
                mView.returnRegisterBaen(registerBaen);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        });
    }

    @Override
    public void requestSmsCodeBean(String mobile, String clientPushId, String sign, String t) {
        // sign and t are passed through as given, since the presenter does not compute either of
        // them.
        mModel.getSmsCodeBean(mobile,clientPushId,sign,t).subscribe(new RxSubscriber<SmsCodeBean>(mContext,false) {
            @Override
            protected void _onNext(SmsCodeBean smsCodeBean) {
                mView.returnSmsCodeBean(smsCodeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
