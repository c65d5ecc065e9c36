/*
 * Connects the personal-information screen to its model. Each request method subscribes to one
 * model call and passes the reply bean to the matching view method. Loading, saving and uploading
 * are separate requests. They share nothing but the inherited model, view and context.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualTwoBean;
import com.prilavik.opchangegou.ui.persion.contract.IndividualContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

/**
 * Loads the personal information and saves the edited one; each reply goes to the view unchanged.
 */
public class IndividualPresenter extends IndividualContract.Presenter {
    @Override
    public void requestIndividual() {
        mModel.getIndividual().subscribe(new RxSubscriber<IndividualBean>(mContext, false) {
            @Override
            protected void _onNext(IndividualBean individualBean) {
                mView.returnIndividual(individualBean);
            }

            // A failure reaches no view method, so the view gets no call when loading fails.
            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * The ten values go to the model in the order given, and the reply goes unchanged to
     * returnIndividualTwo.
     */
    @Override
    public void requestIndividualTwo(String str, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        mModel.getIndividualTwo(str, str1, str2, str3, str4, str5, str6, str7, str8, str9).subscribe(new RxSubscriber<IndividualTwoBean>(mContext, false) {
            @Override
            protected void _onNext(IndividualTwoBean individualTwoBean) {
                mView.returnIndividualTwo(individualTwoBean);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestUpLoad(String path, final int type) {
        mModel.getUpLoad(path, type).subscribe(new RxSubscriber<UpLoadBean>(mContext, false) {
            @Override
            protected void _onNext(UpLoadBean bean) {
                mView.returnUpLoad(bean, type);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
