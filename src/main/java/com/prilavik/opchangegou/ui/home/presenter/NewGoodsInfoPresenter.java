/*
 * Serves a goods detail screen with four requests: a shopping add, product details, pre-populated
 * purchase data and comments. Each builds an RxSubscriber that forwards the model's bean to one
 * view callback, and the requests share only the inherited mModel, mView and mContext. The last
 * three match GoodsPresenter and GoodsCommentPresenter call for call.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.NewGoodsInfoContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewGoodsInfoPresenter extends NewGoodsInfoContract.Presenter {


    /**
     * This is the only request in the class whose RxSubscriber gets true as its second argument.
     * The five flow strings go to getShoppigAdd in the order received, and the NewShopChangeBean
     * goes to returnShoppigAdd.
     */
    @Override
    public void requestShoppigAdd(String name, String specFlow, String userFlow, String productFlow, String productCombinationFlow) {
        mModel.getShoppigAdd(name, specFlow, userFlow, productFlow, productCombinationFlow).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, true) {
            @Override
            protected void _onNext(NewShopChangeBean shopChangeBean) {
                mView.returnShoppigAdd(shopChangeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * As in GoodsPresenter, the details bean is delivered through returnPagerDetails.
     */
    @Override
    public void requestGoodsInfoBean(String id, String userId) {
        mModel.getGoodsInfoBean(id, userId).subscribe(new RxSubscriber<NewGoodsInfoBean>(mContext, false) {
            @Override
            protected void _onNext(NewGoodsInfoBean goodsInfoBean) {
                mView.returnPagerDetails(goodsInfoBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Keyed by id alone, and the result reaches the view as returnShopPrePay.
     */
    @Override
    public void requestGoodsPrePopulatedBean(String id) {
        mModel.getGoodsPrePopulatedBean(id).subscribe(new RxSubscriber<NewGoodsPrePopulatedBean>(mContext, false) {
            @Override
            protected void _onNext(NewGoodsPrePopulatedBean goodsPrePopulatedBean) {
                mView.returnShopPrePay(goodsPrePopulatedBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Uses the same model call and view callback as GoodsCommentPresenter.requestGoodsCommentBean.
     */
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
