/*
 * Presenter for the second enterprise registration step: it submits the full company, operator and
 * treasurer details, uploads document files, checks SMS codes and loads address data. Each method
 * forwards its arguments to mModel, subscribes a new RxSubscriber and passes the result to a view
 * callback. The presenter holds no fields. Uploads are tagged with a position so each response can
 * be matched to its slot. Failed requests end in empty _onError bodies and reach no view method.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import android.net.Uri;

import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.classification.contract.RegisterEnterpriseriseTwoContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class RegisterETwoPresenter extends RegisterEnterpriseriseTwoContract.Presenter {
    /**
     * The seventeen string fields are passed by position, so their order here must match
     * getRETwoBean exactly. Swapping two string arguments still compiles but sends the wrong data.
     */
    @Override
    public void requestRETwoBean(String loginName, String register_order_sn, String register_company, String register_operator, String register_operator_id, String operator_id, String companyName, String operatorName, String operatorTel, String businessLicense, String operatorIdCard, String purchaseOrg,
                                 String treasurerName, String treasurerTel, String treasurerIdCard, String bankAccount, String bankName) {
        mModel.getRETwoBean(loginName, register_order_sn, register_company, register_operator, register_operator_id, operator_id, companyName, operatorName, operatorTel, businessLicense, operatorIdCard, purchaseOrg,
                treasurerName, treasurerTel, treasurerIdCard, bankAccount, bankName)
                .subscribe(new RxSubscriber<RegisterEnterpriseriseTwoBean>(mContext, false) {
                    @Override
                    protected void _onNext(RegisterEnterpriseriseTwoBean registerEnterpriseriseOneBean) {
                        mView.returnRETwoBean(registerEnterpriseriseOneBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * position goes to the model and is also captured by the subscriber, so requestUpLoad(uri, 1)
     * ends in returnUpLoad(bean, 1) and the view can place that result in slot 1.
     */
    @Override
    public void requestUpLoad(Uri fileUri, int position) {
        mModel.getUpLoad(fileUri, position)
                .subscribe(new RxSubscriber<UpLoadBean>(mContext, false) {
                    @Override
                    protected void _onNext(UpLoadBean upLoadBean) {
                        mView.returnUpLoad(upLoadBean, position);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }


    @Override
    public void requestSmsCodeBean(String phone, String smsCode, String loginName, String sessionId) {
        mModel.getSmsCodeBean(phone, smsCode, loginName, sessionId)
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

    @Override
    public void requestAddAddressBean(String sessionId) {

        mModel.getAddAddressBean(sessionId)
                .subscribe(new RxSubscriber<AddAddressBean>(mContext, true) {
                    @Override
                    protected void _onNext(AddAddressBean addAddressBean) {
                        mView.returnAddAddressBean(addAddressBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }
}
