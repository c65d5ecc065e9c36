/*
 * Sends two strings for a RegisterEnterpriseriseOneBean and four strings for an SmsCodeBean, and
 * hands each result to the view from _onNext. The two calls are independent and keep no shared
 * state. mModel, mView and mContext must be set first. Neither _onError body does anything, so a
 * failed SMS request gives the view no signal.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseOneBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseOneContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class RegisterEOnePresenter extends RegisterEnterpriseriseOneContract.Presenter {
    @Override
    public void requestREOneBean(String str, String str1) {
        mModel.getREOneBean(str, str1).subscribe(new RxSubscriber<RegisterEnterpriseriseOneBean>(mContext, false) {
            @Override
            protected void _onNext(RegisterEnterpriseriseOneBean registerEnterpriseriseOneBean) {
                mView.returnREOneBean(registerEnterpriseriseOneBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestSmsCodeBean(String str, String str1, String str2, String str3) {
        mModel.getSmsCodeBean(str,str1,str2,str3).subscribe(new RxSubscriber<SmsCodeBean>(mContext,false) {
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
