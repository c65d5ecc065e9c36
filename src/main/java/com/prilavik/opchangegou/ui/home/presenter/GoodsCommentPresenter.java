/*
 * Loads the comment bean for an id and userId pair from the model and forwards it to the view's
 * returnGoodsCommentBean. Each call subscribes a fresh subscriber, so repeated calls give repeated
 * view callbacks.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsCommentContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class GoodsCommentPresenter extends GoodsCommentContract.Presenter {

    @Override
    public void requestGoodsCommentBean(String id, String userId) {
        mModel.getGoodsCommentBean(id, userId).subscribe(new RxSubscriber<GoodsCommentBean>(mContext, false) {
            @Override
            protected void _onNext(GoodsCommentBean goodsCommentBean) {
                mView.returnGoodsCommentBean(goodsCommentBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
