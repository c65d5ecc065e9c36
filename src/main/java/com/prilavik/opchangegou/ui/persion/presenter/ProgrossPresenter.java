/*
 * Requests a ProgrossBean from the model with two strings and delivers it through the view's
 * rrturnProgross, a name that must exist on the view for this call to compile. Failure reaches
 * only the empty _onError.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.ProgrossBean;
import com.prilavik.opchangegou.ui.persion.contract.ProgrossContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ProgrossPresenter extends ProgrossContract.Presenter {
    @Override
    public void requestProgross(String str, String str1) {
        mModel.getProgross(str, str1).subscribe(new RxSubscriber<ProgrossBean>(mContext, false) {
            @Override
            protected void _onNext(ProgrossBean progrossBean) {
                mView.rrturnProgross(progrossBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
