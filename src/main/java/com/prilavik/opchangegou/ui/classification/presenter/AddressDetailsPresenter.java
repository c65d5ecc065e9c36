/*
 * Routes four address actions to the contract's model and hands each parsed bean back to the view:
 * add, update, delete and set default. Each request subscribes an RxSubscriber bound to mContext.
 * A successful result goes to the matching mView callback, and a failure's message is shown as a
 * short Toast. mModel, mView and mContext come from the contract's presenter base and are
 * dereferenced directly, so they must be set before any request method runs.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DefaultAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.UpAddressBean;
import com.prilavik.opchangegou.ui.classification.contract.AddressDetailsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import android.widget.Toast;

public class AddressDetailsPresenter extends AddressDetailsContract.Presenter {

    @Override
    public void requestAddAddressBean(String jsonStr) {
        // jsonStr reaches the model as is; this presenter neither builds nor checks it. The add,
        // update and delete subscribers are all created with true as the second argument.
        mModel.getAddAddressBean(jsonStr).subscribe(new RxSubscriber<AddAddressBean>(mContext,true) {
            @Override
            protected void _onNext(AddAddressBean addAddressBean) {
                mView.returnAddAddressBean(addAddressBean);
            }

            @Override
            protected void _onError(String message) {
                // On failure only the Toast appears; mView receives no callback for this request.
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void requestUpAddressBean(String jsonStr) {
        mModel.getUpAddressBean(jsonStr).subscribe(new RxSubscriber<UpAddressBean>(mContext,true) {
            @Override
            protected void _onNext(UpAddressBean upAddressBean) {
                mView.returnUpAddressBean(upAddressBean);
            }

            @Override
            protected void _onError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void requestDeleteAddressBean(String jsonStr) {
        mModel.getDeleteAddressBean(jsonStr).subscribe(new RxSubscriber<DeleteAddressBean>(mContext,true) {
            @Override
            protected void _onNext(DeleteAddressBean deleteAddressBean) {
                mView.returnDeleteAddressBean(deleteAddressBean);
            }

            @Override
            protected void _onError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void requestDefaultAddressBean(String userId, String addressId, String storeId) {
        // Unlike the other three requests, this subscriber is created with false as its second
        // argument.
        mModel.getDefaultAddressBean(userId,addressId,storeId)
                .subscribe(new RxSubscriber<DefaultAddressBean>(mContext,false) {
            @Override
            protected void _onNext(DefaultAddressBean defaultAddressBean) {
                mView.returnDefaultAddressBean(defaultAddressBean);
            }

            @Override
            protected void _onError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
