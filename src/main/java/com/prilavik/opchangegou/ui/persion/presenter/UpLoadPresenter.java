/*
 * Sends an upload request with a parameter string and a position through mModel. The resulting
 * UpLoadBean goes back to mView together with that same position, so the view can tie each reply
 * to the item it came from. Failures give the view no callback.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.UploadContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class UpLoadPresenter extends UploadContract.Presenter {

    @Override
    public void requestUpLoad(String param, int position) {
        mModel.getUpLoad(param, position).subscribe(new RxSubscriber<UpLoadBean>(mContext, false) {
            @Override
            protected void _onNext(UpLoadBean upLoadBean) {
                mView.returnUpLoad(upLoadBean, position);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
