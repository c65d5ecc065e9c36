/*
 * Requests the store-switch data for a user, company, store and type from the model and passes the
 * NewChangeStoreBean to mView.returnNewChangeStoreBean. The subscriber is bound to mContext and
 * created with true.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreBean;
import com.prilavik.opchangegou.ui.classification.contract.NewChangeStoreContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewChangeStrorePresenter extends NewChangeStoreContract.Presenter {

    @Override
    public void requestNewChangeStoreBean(String userId, String returnCompanyId, String returnStoreId, String type) {
        mModel.getNewChangeStoreBean(userId,returnCompanyId,returnStoreId,type)
                .subscribe(new RxSubscriber<NewChangeStoreBean>(mContext,true) {
            @Override
            protected void _onNext(NewChangeStoreBean newChangeStoreBean) {
                mView.returnNewChangeStoreBean(newChangeStoreBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
