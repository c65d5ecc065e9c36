/*
 * Presenter for a search screen that sends the search text to the model along with login, session
 * and location strings (glat, glong). It passes the resulting NewSearchDataBean to the view
 * through retuenSearchData. It keeps no state, and a failed request ends in an empty _onError that
 * reaches no view callback.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewSearchPresenter extends NewSearchContract.Presenter {
    @Override
    public void requestSearchData(String loginName, String sousuosr, String gio, String gioSession, String glat, String glong) {
        mModel.getSearchData(loginName, sousuosr, gio, gioSession, glat, glong)
                .subscribe(new RxSubscriber<NewSearchDataBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewSearchDataBean newSearchDataBean) {
                        mView.retuenSearchData(newSearchDataBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });


    }


}
