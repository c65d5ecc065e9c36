/*
 * requestOrderPayWei receives a plain String from getOrderPayWei and passes it to
 * returnOrderPayWei unchanged. requestAlipayLog returns an AlipayLogBean instead. Both pass their
 * three strings on in order and need mModel, mView and mContext set beforehand. Both give the view
 * nothing on failure, because their _onError bodies are empty.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderPayContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class OrderPayPresenter extends OrderPayContract.Presenter {
    @Override
    public void requestOrderPayWei(String str, String str1, String str2) {
        mModel.getOrderPayWei(str,str1,str2).subscribe(new RxSubscriber<String>(mContext,false) {
            @Override
            protected void _onNext(String o) {
                mView.returnOrderPayWei(o);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestAlipayLog(String str, String str1, String str2) {
        mModel.getAlipayLog(str,str1,str2).subscribe(new RxSubscriber<AlipayLogBean>(mContext,false) {
            @Override
            protected void _onNext(AlipayLogBean o) {
                mView.returnAlipayLog(o);
            }
            
            @Override
            protected void _onError(String message) {

            }
        });
    }
}
