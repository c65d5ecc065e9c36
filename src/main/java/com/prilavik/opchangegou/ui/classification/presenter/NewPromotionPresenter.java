/*
 * Presenter for a promotion screen that turns six view requests into model calls and hands each
 * decoded response back to the view. Every method subscribes a fresh RxSubscriber to an observable
 * from mModel, and its _onNext forwards the result to one mView callback. Nothing is stored on the
 * presenter, so calls can come in any order and each overlapping call gets its own callback.
 * Failures end in empty _onError bodies, so no view method runs for them. Several methods take an
 * extra int that is echoed back with the result.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewBulkBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.contract.NewPromotionContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewPromotionPresenter extends NewPromotionContract.Presenter {

    @Override
    public void requestHomePromotionBean(String sjSkuId) {
        mModel.getHomePromotionBean(sjSkuId)
                .subscribe(new RxSubscriber<NewHomePromotionBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewHomePromotionBean newHomePromotionBean) {
                        mView.returnHomePromotionBean(newHomePromotionBean);
                    }
                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    @Override
    public void requestBulkBean(String changeGoodsId) {
        mModel.getBulkBean(changeGoodsId)
                .subscribe(new RxSubscriber<NewBulkBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewBulkBean bulkBean) {
                        mView.returnBulkBean(bulkBean);
                    }
                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    /**
     * The prefill response is delivered through returnShopPrePay, not a method named after the
     * bean, so a change to the view contract must keep that pairing.
     */
    @Override
    public void requestGoodsPrePopulatedBean(String changeGoodsId) {
        mModel.getGoodsPrePopulatedBean(changeGoodsId)
                .subscribe(new RxSubscriber<NewGoodsPrePopulatedBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewGoodsPrePopulatedBean newGoodsPrePopulatedBean) {
                        mView.returnShopPrePay(newGoodsPrePopulatedBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }


                });

    }

    /**
     * The int i is never sent to the model. The anonymous subscriber captures it and passes it
     * back, so requestShopBean(userId, 3) ends in returnShopBean(bean, 3) and the view can tell
     * which slot the response belongs to. Because it is captured, i must stay effectively final.
     */
    @Override
    public void requestShopBean(String userId, int i) {
        mModel.getShopBean(userId)
                .subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopBean newShopBean) {
                        mView.returnShopBean(newShopBean,i);
                    }

                    @Override
                    protected void _onError(String message) {

                    }


                });

    }

    /**
     * qty is sent to the model with the other fields and is also handed back with the result, so
     * qty 2 yields returnShopChangeBean(bean, 2).
     */
    @Override
    public void requestShopChangeBean(String userId, String sjSkuId, String price, String qck, int qty, String ycl, String gwclbm) {
        mModel.getShopChange(userId, sjSkuId, price, qck, qty, ycl, gwclbm)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShopChangeBean(newShopChangeBean,qty);
                    }

                    @Override
                    protected void _onError(String message) {

                    }


                });

    }

    /**
     * count is left out of the model call and is only echoed to returnShoppigAdd, so the request
     * sent through getShoppigAdd never carries it.
     */
    @Override
    public void requestShoppigAdd(String loginName, String userId, String token, String goodsId, String change_yhb, int count) {
        mModel.getShoppigAdd(loginName, userId, token, goodsId, change_yhb)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShoppigAdd(newShopChangeBean,count);
                    }

                    @Override
                    protected void _onError(String message) {

                    }


                });

    }
}
