package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.AppraiseBean;
import com.prilavik.opchangegou.ui.persion.contract.AppraiseContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

/**
 * Sends an order rating and uploads its pictures. Each upload result comes back with the name and
 * index the request was given, so the view knows which picture it belongs to.
 */
public class AppraisalPresenter extends AppraiseContract.Presenter {
    @Override
    public void requestApprais(String str, String str1) {
        mModel.getAppraise(str, str1).subscribe(new RxSubscriber<AppraiseBean>(mContext, false) {
            @Override
            protected void _onNext(AppraiseBean appraiseBean) {
                mView.returnApprais(appraiseBean);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void requestUpLoad(String str, String name, int index) {
        mModel.getUpLoad(str, name, index).subscribe(new RxSubscriber<UpLoadBean>(mContext, false) {
            @Override
            protected void _onNext(UpLoadBean upLoadBean) {
                mView.returnUpLoad(upLoadBean, name, index);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
