/*
 * Presenter for the first step of enterprise registration: one request submits a phone number with
 * the session, and another checks a phone number together with an SMS code. Each method forwards
 * its arguments to mModel unchanged, subscribes a new RxSubscriber, and hands the result bean to
 * the matching mView callback. No state is kept between the two calls, so the view sequences them,
 * and failed requests reach no callback.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseOneBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseOneContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class RegisterEOnePresenter extends RegisterEnterpriseriseOneContract.Presenter {
    @Override
    public void requestREOneBean(String phone, String sessionId) {
        mModel.getREOneBean(phone, sessionId)
                .subscribe(new RxSubscriber<RegisterEnterpriseriseOneBean>(mContext, false) {
                    @Override
                    protected void _onNext(RegisterEnterpriseriseOneBean registerEnterpriseriseOneBean) {
                        mView.returnREOneBean(registerEnterpriseriseOneBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    /**
     * The third argument is named zhuceyonghu here, while RegisterETwoPresenter passes loginName
     * in the same position to its getSmsCodeBean.
     */
    @Override
    public void requestSmsCodeBean(String phone, String smsCode, String zhuceyonghu, String sessionId) {
        mModel.getSmsCodeBean(phone, smsCode, zhuceyonghu, sessionId)
                .subscribe(new RxSubscriber<SmsCodeBean>(mContext, false) {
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
