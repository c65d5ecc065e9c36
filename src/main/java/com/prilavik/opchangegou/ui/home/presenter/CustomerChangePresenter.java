/*
 * Requests supplier company info from the model with the five caller-supplied ids and passes each
 * emitted bean straight to the view, without filtering or transforming it. The inherited mModel,
 * mView and mContext must be set before the call.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.home.contract.CustomerChangeContract;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class CustomerChangePresenter extends CustomerChangeContract.Presenter {

    @Override
    public void requestSupplierCompanyInfoBean(String userId, String sig, String brandId, String channelId, String regionId) {
        mModel.getSupplierCompanyInfoBean(userId, sig, brandId, channelId, regionId).subscribe(new RxSubscriber<SupplierCompanyInfoBean>(mContext, false) {
            @Override
            protected void _onNext(SupplierCompanyInfoBean supplierCompanyInfoBean) {
                mView.returnSupplierCompanyInfoBean(supplierCompanyInfoBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
