/*
 * Submits thirteen form strings, uploads one item tagged with its list position, and loads
 * supplier company info, which takes no arguments. Each method subscribes once to an observable
 * from the inherited mModel and forwards the value from _onNext to the matching mView method.
 * mModel, mView and mContext must be set first. No _onError body does anything, so a failed
 * request leaves the view unchanged.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.OpenBranchBean;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.OpenBranchContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

/**
 * 开通门店
 */

public class OpenBranchPresenter extends OpenBranchContract.Presenter {


    /**
     * The strings go to the model in the order received, so callers must keep them aligned with
     * getOpenBranchBean's parameters.
     */
    @Override
    public void requestOpenBranchBean(String str, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
        mModel.getOpenBranchBean(str, str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12).subscribe(new RxSubscriber<OpenBranchBean>(mContext, false) {
            @Override
            protected void _onNext(OpenBranchBean openBranchBean) {
                mView.returnOpenBranchBean(openBranchBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestUpLoad(String str, int position) {
        // position is never reassigned, so the callback can capture it and return it with the
        // upload result.
        mModel.getUpLoad(str,position).subscribe(new RxSubscriber<UpLoadBean>(mContext,false) {
            @Override
            protected void _onNext(UpLoadBean bean) {
                mView.returnUpLoad(bean,position);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestSupplierCompanyInfoBean() {
        mModel.getSupplierCompanyInfoBean().subscribe(new RxSubscriber<SupplierCompanyInfoBean>(mContext,false) {
            @Override
            protected void _onNext(SupplierCompanyInfoBean companyInfoBean) {
                mView.returnSupplierCompanyInfoBean(companyInfoBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

}
