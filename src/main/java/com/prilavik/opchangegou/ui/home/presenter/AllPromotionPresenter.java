/*
 * Fetches a home promotion bean for an id through the contract's model and hands the result to the
 * view. mModel, mView and mContext come from the inherited presenter base, and they must be set
 * before the request runs.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.home.contract.AllPromotionContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class AllPromotionPresenter extends AllPromotionContract.Presenter {


    @Override
    public void requestHomePromotionBean(String id) {
        mModel.getHomePromotionBean(id).subscribe(new RxSubscriber<NewHomePromotionBean>(mContext, false) {
            @Override
            protected void _onNext(NewHomePromotionBean homePromotionBean) {
                // The bean emitted by the model reaches the view unchanged.
                mView.returnHomePromotionBean(homePromotionBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
