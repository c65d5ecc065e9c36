/*
 * Asks the model for branch data with four strings and passes the result to the view through
 * returnMyStoreBean. mModel, mView and mContext must already be set. A failed request reaches only
 * the empty _onError, so the view hears nothing.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.MyBranchBean;
import com.prilavik.opchangegou.ui.persion.contract.MyBranchContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class MyBranchPresenter extends MyBranchContract.Presenter {
    @Override
    public void requestMyStoreBean(String str, String str1, String str2, String str3) {
           mModel.getMyStoreBean(str, str1, str2, str3).subscribe(new RxSubscriber<MyBranchBean>(mContext, false) {
               @Override
               protected void _onNext(MyBranchBean myBranchBean) {
                   mView.returnMyStoreBean(myBranchBean);
               }

               @Override
               protected void _onError(String message) {

               }
           });
    }
}
