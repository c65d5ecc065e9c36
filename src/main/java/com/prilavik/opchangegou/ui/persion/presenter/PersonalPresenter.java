/*
 * requestIndividual asks the model for an IndividualBean with no arguments, and requestBannerBean
 * fetches a NewBannerBean for one string. Each result goes from _onNext to its own view method.
 * mModel, mView and mContext must be set first, and failures stop in empty _onError bodies.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.contract.PersonalContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class PersonalPresenter extends PersonalContract.Presenter {
    @Override
    public void requestIndividual() {
           mModel.getIndividual().subscribe(new RxSubscriber<IndividualBean>(mContext, false) {
               @Override
               protected void _onNext(IndividualBean individualBean) {
                   mView.returnIndividual(individualBean);
               }

               @Override
               protected void _onError(String message) {

               }
           });
    }

    @Override
    public void requestBannerBean(String str) {
        mModel.getBannerBean(str).subscribe(new RxSubscriber<NewBannerBean>(mContext,false) {
            @Override
            protected void _onNext(NewBannerBean newBannerBean) {
                mView.returnBannerBean(newBannerBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
