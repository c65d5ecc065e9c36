/*
 * Relays requests from the view to the model and results back: each method calls one mModel getter
 * with its arguments unchanged, subscribes an RxSubscriber built with mContext, and hands the
 * emitted bean to a single mView method. mModel, mView and mContext are not declared here, so they
 * come from ClassificationContract.Presenter and must be set before any request method is called,
 * since each method dereferences mModel at once. Requests are independent; nothing in this class
 * orders them or keeps state between them.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.ClassificationContract;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

/**
 * Forwards each request to mModel and hands a successful result to the matching mView callback.
 * A failed search or details call goes to showErrorTip; every other _onError here is empty, so
 * such a failed call leaves the view as it was. All calls pass false as the second RxSubscriber
 * argument.
 */
public class ClassificationPresenter extends ClassificationContract.Presenter {
    /**
     * No result is cached, so each call starts a new model request even when s repeats.
     */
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
     * Arguments keep their order into getSearchData: name, id, companyId, then pageNo before
     * pageSize, all as strings, so the caller converts paging numbers itself, for example "1" and
     * "20".
     */
    @Override
    public void requestSearchData(String name, String id, String companyId, String pageNo, String pageSize) {
        mModel.getSearchData(name, id, companyId, pageNo, pageSize)
                .subscribe(new RxSubscriber<SearchDataBean>(mContext, false) {
                    @Override
                    protected void _onNext(SearchDataBean newClassificationBean) {

                        // The view method is spelled retuenSearchData and this call must match
                        // that spelling in the contract.
                        mView.retuenSearchData(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
    }

    @Override
    public void requestDetailsData(String id, String storeId, String type, String companyId) {
        mModel.getDetailsData(id, storeId, type, companyId)
                .subscribe(new RxSubscriber<DetailsDataBean>(mContext, false) {
                    @Override
                    protected void _onNext(DetailsDataBean newClassificationBean) {

                        mView.returnDetailsData(newClassificationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
    }

    /**
     * Parameter order here is goodsId, status, stockQuantity, goodsNumber, while
     * requestWholesaleAddShopBean takes stockQuantity before status; all are strings, so a swapped
     * call still compiles and sends the values to the wrong fields.
     */
    @Override
    public void requestGoodsShopAddBean(String goodsId, String status, String stockQuantity, String goodsNumber) {
        mModel.getGoodsShopAddBean( goodsId,  status,  stockQuantity,  goodsNumber)
                .subscribe(new RxSubscriber<GoodsShopAddBean>(mContext, false) {
                    @Override
                    protected void _onNext(GoodsShopAddBean goodsShopAddBean) {

                        mView.returnShoppingAdd(goodsShopAddBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Unlike requestSearchData, this takes pageSize before pageNo, and the model receives them in
     * that same order.
     */
    @Override
    public void requestValetStore(String pageSize, String pageNo, String classificationId, String storeId, String companyId) {
        mModel.getValetStore(pageSize, pageNo, classificationId, storeId, companyId)
                .subscribe(new RxSubscriber<ValetStoreBean>(mContext, false) {
                    @Override
                    protected void _onNext(ValetStoreBean valetStoreBean) {

                        mView.returnValetStore(valetStoreBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestWholesaleAddShopBean(String goodsId, String stockQuantity, String status, String goodsNumber) {
        mModel.getWholesaleAddShopBean(goodsId, stockQuantity, status, goodsNumber)
                .subscribe(new RxSubscriber<WholesaleAddShopBean>(mContext, false) {
                    @Override
                    protected void _onNext(WholesaleAddShopBean s) {
                        // The emitted bean, here named s, passes straight to the view.
                        mView.returnWholesaleAddShopBean(s);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }
}
