/*
 * Requests a page of change-store data using the user, sig, bank and page index strings and hands
 * the bean to the view. Unlike most presenters here, it builds its RxSubscriber with true as the
 * second argument instead of false.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewChangeStoreBean;
import com.prilavik.opchangegou.ui.classification.contract.NewChangeStoreContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewChangeStrorePresenter extends NewChangeStoreContract.Presenter {

    @Override
    public void requestNewChangeStoreBean(String userId, String sig, String bankid, String pageindex) {
        // pageindex is passed as a string, so this method does no paging arithmetic or range
        // checks.
        mModel.getNewChangeStoreBean(userId, sig, bankid, pageindex).subscribe(new RxSubscriber<NewChangeStoreBean>(mContext, true) {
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
