/*
 * Sends the enterprise code, account, password and type to the model's getUserLogin. A LoginBean
 * result goes to mView.returnLoginBean, and an error message goes to mView.showErrorTip.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.contract.LoginContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void RequetLoginBean(String enterpriseCode, String account, String password,String type) {
        mModel.getUserLogin(enterpriseCode,account,password,type)
                .subscribe(new RxSubscriber<LoginBean>(mContext,false) {
            @Override
            protected void _onNext(LoginBean loginBean) {
                mView.returnLoginBean(loginBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        });

    }


}
