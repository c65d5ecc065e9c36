/*
 * Fetches supplier data from the model with two strings and returns it to the view through
 * returnMySupplierBean. mModel, mView and mContext must be set before the call. On failure the
 * empty _onError leaves the view without a callback.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.MySupplierBean;
import com.prilavik.opchangegou.ui.persion.contract.MySupplierContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class MySupplierPresenter extends MySupplierContract.Presenter {

    @Override
    public void requestMySupplierBean(String str, String str1) {

        mModel.getMySupplierBean(str, str1).subscribe(new RxSubscriber<MySupplierBean>(mContext, false) {
            @Override
            protected void _onNext(MySupplierBean mySupplierBean) {
                mView.returnMySupplierBean(mySupplierBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }
}
