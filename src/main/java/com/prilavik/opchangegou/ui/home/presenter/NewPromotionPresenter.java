/*
 * Supplies a promotion screen with promotion, bulk, pre-populated, shop and shop change data from
 * the model. Besides relaying beans, three methods capture a caller value (type or num) in the
 * anonymous subscriber and return it alongside the bean. This lets the view tell which request a
 * reply answers when several are in flight. Only requestHomePromotionBean passes true to
 * RxSubscriber.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewBulkBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.contract.NewPromotionContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewPromotionPresenter extends NewPromotionContract.Presenter {

    /**
     * Same model call as the home presenters, but with true as the subscriber's second argument.
     */
    @Override
    public void requestHomePromotionBean(String userId) {
        mModel.getHomePromotionBean(userId).subscribe(new RxSubscriber<NewHomePromotionBean>(mContext, true) {
            @Override
            protected void _onNext(NewHomePromotionBean homePromotionBean) {
                mView.returnHomePromotionBean(homePromotionBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The bulk bean for the user goes unchanged to returnBulkBean.
     */
    @Override
    public void requestBulkBean(String userId) {
        mModel.getBulkBean(userId).subscribe(new RxSubscriber<NewBulkBean>(mContext, false) {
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
     * Takes a specId and relays the result through returnShopPrePay, as the goods presenters do.
     */
    @Override
    public void requestGoodsPrePopulatedBean(String specId) {
        mModel.getGoodsPrePopulatedBean(specId).subscribe(new RxSubscriber<NewGoodsPrePopulatedBean>(mContext, false) {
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
     * type is never sent to the model, since getShopBean sees only userId. It is echoed back
     * through returnShopBean so the view can route the reply; for example, requestShopBean(u, 2)
     * ends in returnShopBean(bean, 2). Java lets the subscriber read type because the parameter is
     * never reassigned.
     */
    @Override
    public void requestShopBean(String userId, int type) {
        mModel.getShopBean(userId).subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopBean shopBean) {
                mView.returnShopBean(shopBean, type);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Calls getShopChange with all seven values, and num also travels back to
     * returnShopChangeBean, so a call with num 3 reports the bean and 3 together.
     */
    @Override
    public void requestShopChangeBean(String userId, String courtesyFlow, String specFlow, String productFlow,
                                      int num, String suitFlow, String mainFlow) {
        mModel.getShopChange(userId, courtesyFlow, specFlow, productFlow, num, suitFlow, mainFlow).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopChangeBean shopChangeBean) {
                mView.returnShopChangeBean(shopChangeBean, num);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * Five strings reach getShoppigAdd positionally, while type stays inside the subscriber and
     * comes back with the bean through returnShoppigAdd.
     */
    @Override
    public void requestShoppigAdd(String flow, String spceFlow, String userFlow, String courtesyFlow, String suitFlow, int type) {
        mModel.getShoppigAdd(flow, spceFlow, userFlow, courtesyFlow, suitFlow).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopChangeBean newShopChangeBean) {
                mView.returnShoppigAdd(newShopChangeBean, type);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
