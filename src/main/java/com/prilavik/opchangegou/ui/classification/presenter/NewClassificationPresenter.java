/*
 * Relays requests from the view to the model and results back: each method passes its arguments
 * unchanged to one mModel getter, subscribes an RxSubscriber built with mContext and false, and
 * forwards a success to one mView method. Every _onError here is empty, so a failure of any of the
 * five requests produces no view callback at all. mModel, mView and mContext come from
 * NewClassificationContract.Presenter and must be set before a request is made.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewClassificationContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewClassificationPresenter extends NewClassificationContract.Presenter {
    /**
     * sortType is a String here but an int in requestShopChangeBean; each is forwarded as given.
     */
    @Override
    public void requestSearchData(String name, String id, String companyId, String pageNo, String pageSize, String sortType) {
        mModel.getSearchData(name, id, companyId, pageNo, pageSize, sortType)
                .subscribe(new RxSubscriber<NewSearchDataBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewSearchDataBean newClassificationBean) {
                        mView.retuenSearchData(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestClassificationBean(String s) {
        mModel.getClassificationBean(s)
                .subscribe(new RxSubscriber<NewClassificationBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewClassificationBean newClassificationBean) {

                        mView.returnClassificationBean(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * The int sortType goes to the model unconverted, after pageNo and pageSize which stay
     * strings.
     */
    @Override
    public void requestShopChangeBean(String id, String storeId, String companyId, String pageNo, String pageSize, int sortType) {
        mModel.getShopChangeBean(id, storeId, companyId, pageNo, pageSize, sortType)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newClassificationBean) {
                        mView.returnShopChangeBean(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestShoppigAdd(String goodsId, String status, String stockQuantity, String companyId, String clientUserId) {
        // This request emits the same NewShopChangeBean type as requestShopChangeBean, but the
        // result goes to returnShoppingAdd instead, so the two share a bean type and differ only
        // in model call and callback.
        mModel.getShoppigAdd(goodsId, status, stockQuantity, companyId, clientUserId)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newClassificationBean) {
                        mView.returnShoppingAdd(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    @Override
    public void requestShopBean(String id) {
        // Only one id is sent, with no store or company id, unlike requestShopChangeBean.
        mModel.getShopBean(id)
                .subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopBean newClassificationBean) {
                        mView.returnShopBean(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });


    }
}
