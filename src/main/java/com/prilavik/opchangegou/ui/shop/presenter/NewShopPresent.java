/*
 * Forwards each shop request to the model and hands the decoded bean to the view. Every method
 * subscribes to the model's observable with an RxSubscriber built on the shared mContext. Its
 * _onNext passes the bean to the matching return method on mView, which NewShopContract.Presenter
 * provides along with mModel. Extra int arguments such as type, changeEnum and topType are carried
 * through to the view callback unchanged, even where the model call does not take them, so the
 * view can tell which action a result answers. Error callbacks are empty, so a failed request
 * produces no view call.
 */
package com.prilavik.opchangegou.ui.shop.presenter;

import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.shop.contract.NewShopContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewShopPresent extends NewShopContract.Presenter {
    @Override
    public void requestShopBean(String storeIds, int type) {
        // The type argument is not sent to the model. The subscriber captures it and returns it
        // with the bean, so loads made with different type values can be told apart when they
        // arrive.
        mModel.getShopBean(storeIds)
                .subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopBean newShopBean) {
                        mView.returnShopBean(newShopBean, type);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestShopChangeBean(String id, String storeId, String info, String modify, int changeEnum, int topType, String ids, String shopIds) {
        // changeEnum goes to the model as well as to the view, while topType is only echoed back.
        // The model takes ids and shopIds after changeEnum, an order that differs from this
        // method's parameters.
        mModel.getShopChange(id, storeId, info, modify, changeEnum, ids, shopIds)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShopChangeBean(newShopChangeBean, changeEnum, topType);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestShoppigAdd(String id, String storeId, String info, String modify, String ids, int changeEnum, int topType) {
        // Unlike requestShopChangeBean, neither changeEnum nor topType reaches the model here;
        // both are only passed back through returnShoppigAdd.
        mModel.getShoppigAdd(id, storeId, info, modify, ids)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShoppigAdd(newShopChangeBean, changeEnum, topType);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestShopPrePayBean(String shopIds) {
        mModel.getShopPrePay(shopIds)
                .subscribe(new RxSubscriber<NewShopPrePayBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewShopPrePayBean newShopPreBean) {
                        mView.returnShopPrePayBean(newShopPreBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestShopDeleteBean(String shopIds) {
        mModel.getShopDeleteBean(shopIds)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShopDeleteBean(newShopChangeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestNewShopNumChangeBean(String storeId) {
        mModel.getNewShopNumChangeBean(storeId)
                .subscribe(new RxSubscriber<NewShopNumChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopNumChangeBean newShopNumChangeBean) {
                        mView.returnNewShopNumChangeBean(newShopNumChangeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestRecommendedBean(String storeId) {
        mModel.getRecommendedBean(storeId)
                .subscribe(new RxSubscriber<NewRecommendedBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewRecommendedBean recommendedBean) {
                        mView.returnRecommendedBean(recommendedBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
