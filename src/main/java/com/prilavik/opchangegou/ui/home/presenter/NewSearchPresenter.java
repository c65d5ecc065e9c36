/*
 * Sends a keyword search with paging, filter, sort and token to the model and passes the resulting
 * NewSearchDataBean to the view's retuenSearchData. The RxSubscriber is built with true, and an
 * error ends in an empty _onError with no view callback.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewSearchPresenter extends NewSearchContract.Presenter {
    @Override
    public void requestSearchData(String searchContent, String page, String pageSize, String filter, String sort, String token) {
        mModel.getSearchData(searchContent, page, pageSize, filter, sort, token).subscribe(new RxSubscriber<NewSearchDataBean>(mContext, true) {
            @Override
            protected void _onNext(NewSearchDataBean searchDataBean) {
                mView.retuenSearchData(searchDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
