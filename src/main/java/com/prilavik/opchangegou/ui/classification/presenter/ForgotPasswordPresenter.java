/*
 * Drives a password reset through two calls on the contract's model. requestSmsCodeBean asks for a
 * verification code for the phone number. requestForgotPasswordBean submits that code with the new
 * password. Each subscribes an RxSubscriber on mContext with false and forwards the parsed bean to
 * its mView callback. The view decides when to call each one; nothing here enforces that the SMS
 * request comes first.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.ForgotPasswordBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.ForgotPasswordContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ForgotPasswordPresenter extends ForgotPasswordContract.Presenter {

    @Override
    public void requestForgotPasswordBean(String enterpriseCode, String smsCode, String password, String telephone, String type, String companyId) {
        // The six Strings go to the model in declared order; companyId here is a separate
        // parameter from the returnCompanyId used by the SMS request.
        mModel.getForgotPasswordBean(enterpriseCode,smsCode,password,telephone, type,companyId).subscribe(new RxSubscriber<ForgotPasswordBean>(mContext,false) {
            @Override
            protected void _onNext(ForgotPasswordBean forgotPasswordBean) {
                mView.returnForgotPasswordBean(forgotPasswordBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestSmsCodeBean(String enterpriseCode, String returnCompanyId, String telephone, String type) {
        mModel.getSmsCodeBean(enterpriseCode,returnCompanyId,telephone,type).subscribe(new RxSubscriber<SmsCodeBean>(mContext,false) {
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
