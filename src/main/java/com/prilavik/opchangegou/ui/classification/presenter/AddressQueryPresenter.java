/*
 * Asks the model for address data keyed by a user, company and store id and passes the resulting
 * AddressQueryBean to mView.returnAddressQueryBean. The subscriber is bound to mContext and
 * created with true.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.contract.AddressQueryContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class AddressQueryPresenter extends AddressQueryContract.Presenter {

    @Override
    public void requestAddressQueryBean(String userId, String companyId, String storeId) {
        mModel.getAddressQueryBean(userId,companyId,storeId).subscribe(new RxSubscriber<AddressQueryBean>(mContext,true) {
            @Override
            protected void _onNext(AddressQueryBean addressQueryBean) {
                mView.returnAddressQueryBean(addressQueryBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
