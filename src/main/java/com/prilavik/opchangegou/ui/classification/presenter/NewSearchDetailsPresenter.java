/*
 * Presenter for a search results screen that fetches pages of search data and performs
 * cart-related requests for listed goods. Each method passes its arguments unchanged to mModel,
 * subscribes a new RxSubscriber, and forwards the result to one mView callback. The presenter
 * holds no fields, so requests are independent and can overlap. Error callbacks are empty, so a
 * failed request reaches no view method.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchDetailsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewSearchDetailsPresenter extends NewSearchDetailsContract.Presenter {
    /**
     * pageStart and pageLimit are plain strings passed through as given, so any paging arithmetic
     * happens in the caller or the model.
     */
    @Override
    public void requestSearchData(String sousuosr, String pageStart, String pageLimit, String sessionId, String startPrice, String endPrice) {
        mModel.getSearchData(sousuosr, pageStart, pageLimit, sessionId, startPrice, endPrice)
                .subscribe(new RxSubscriber<NewSearchDataBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewSearchDataBean newSearchDataBean) {
                        mView.retuenSearchData(newSearchDataBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    /**
     * qty is only sent to the model; the view callback receives just the bean, so a caller that
     * needs the quantity afterwards must keep it itself.
     */
    @Override
    public void requestShopChangeBean(String sessionId, String userId, String goodsId, String price, String gwclbm, int qty) {
        mModel.getShopChangeBean(sessionId, userId, goodsId, price, gwclbm, qty)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShopChangeBean(newShopChangeBean);

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }


    /**
     * LoginName, userId, token, skuId and ycl go to getShoppigAdd in that order, and the view
     * learns only the returned bean through returnShoppingAdd.
     */
    @Override
    public void requestShoppigAdd(String LoginName, String userId, String token, String skuId, String ycl) {
        mModel.getShoppigAdd(LoginName, userId, token, skuId, ycl)
                .subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopChangeBean newShopChangeBean) {
                        mView.returnShoppingAdd(newShopChangeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    @Override
    public void requestShopBean(String userId) {
        mModel.getShopBean(userId)
                .subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewShopBean shopBean) {
                        mView.returnShopBean(shopBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }


                });

    }
}
