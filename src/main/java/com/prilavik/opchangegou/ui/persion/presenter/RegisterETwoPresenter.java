/*
 * Submits sixteen strings for a RegisterEnterpriseriseTwoBean, uploads one item tagged with a list
 * position, and requests an SmsCodeBean with four strings. Every method forwards its arguments to
 * the inherited mModel in order and passes the result from _onNext to one mView method. mModel,
 * mView and mContext must be set first. All three _onError bodies are empty, so failures never
 * reach the view.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.RegisterEnterpriseriseTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.SmsCodeBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.RegisterEnterpriseriseTwoContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class RegisterETwoPresenter extends RegisterEnterpriseriseTwoContract.Presenter {
    @Override
    public void requestRETwoBean(String str, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {
        // The sixteen strings, str through str15, are passed by position, so a caller that swaps
        // two fields sends them to the wrong model parameters without any compile error.
        mModel.getRETwoBean(
                str, str1, str2, str3, str4, str5, str6, str7,
                str8, str9, str10, str11, str12, str13, str14, str15).subscribe(new RxSubscriber<RegisterEnterpriseriseTwoBean>(mContext, false) {
            @Override
            protected void _onNext(RegisterEnterpriseriseTwoBean registerEnterpriseriseTwoBean) {
                mView.returnRETwoBean(registerEnterpriseriseTwoBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestUpLoad(String str, int position) {
        mModel.getUpLoad(str, position).subscribe(new RxSubscriber<UpLoadBean>(mContext, false) {
            @Override
            protected void _onNext(UpLoadBean upLoadBean) {
                // position comes back with the bean: an upload started with position 3 is reported
                // as returnUpLoad(bean, 3).
                mView.returnUpLoad(upLoadBean, position);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestSmsCodeBean(String str, String str1, String str2, String str3) {
        mModel.getSmsCodeBean(str, str1, str2,str3).subscribe(new RxSubscriber<SmsCodeBean>(mContext,false) {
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
