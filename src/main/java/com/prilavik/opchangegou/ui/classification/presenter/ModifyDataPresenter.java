/*
 * Backs a profile-editing screen with three model calls. One loads the current data for a user,
 * one uploads an image, and one submits edited company and store fields. Each subscribes an
 * RxSubscriber on mContext with false and passes the parsed bean to the matching mView callback.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import android.net.Uri;

import com.prilavik.opchangegou.ui.classification.bean.ModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.QueryModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.classification.contract.ModifyDataContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ModifyDataPresenter extends ModifyDataContract.Presenter {

    @Override
    public void requestModifyDataBean(String enterpriseCode, String userName, String storeName, String province, String area, String city, String companyAddress, String companyUserName, String companyName, String address, String tPhone, String returnCompanyId, String returnStoreId) {
        // The thirteen Strings are forwarded in declared order. The model's signature must keep
        // that order, because a swapped pair still compiles and would send wrong fields.
        mModel.getModifyDataBean(enterpriseCode, userName, storeName, province, area, city, companyAddress, companyUserName, companyName, address, tPhone, returnCompanyId, returnStoreId)
                .subscribe(new RxSubscriber<ModifyDataBean>(mContext,false) {
            @Override
            protected void _onNext(ModifyDataBean modifyDataBean) {
                mView.returnModifyDataBean(modifyDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestUpLoad(Uri uri, int position) {
        // position is handed to the model and is also captured by this subscriber.
        mModel.getUpLoad(uri, position).subscribe(new RxSubscriber<UpLoadBean>(mContext,false) {
            @Override
            protected void _onNext(UpLoadBean upLoadBean) {
                // The captured position is returned with the result, so the view can match each
                // upload result to the position it asked for when several uploads overlap.
                mView.returnUpLoad(upLoadBean,position);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestQueryModifyDataBean(String userId) {
        // Only the user id is needed to load the current data that the edit form starts from.
        mModel.getQueryModifyDataBean(userId).subscribe(new RxSubscriber<QueryModifyDataBean>(mContext,false) {
            @Override
            protected void _onNext(QueryModifyDataBean queryModifyDataBean) {
                mView.returnQueryModifyDataBean(queryModifyDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
