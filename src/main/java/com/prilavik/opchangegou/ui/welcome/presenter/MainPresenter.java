package com.prilavik.opchangegou.ui.welcome.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.welcome.contract.MainContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

/**
 * Hands the cart reply to the view for the cart badge.
 */
public class MainPresenter extends MainContract.Presenter {
    @Override
    public void requestShopBean(String jsonStr) {
        mModel.getShopBean(jsonStr).subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopBean shopBean) {
                mView.returnShopBean(shopBean);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
