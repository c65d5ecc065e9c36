/*
 * Serves the store goods screen: it loads store data and goods details, and adds goods to the cart
 * through two separate model calls. Each method forwards its arguments unchanged to an mModel
 * getter and hands the result bean to one mView callback, with no transformation. The two load
 * requests report failures through mView.showErrorTip. The two add requests end on failure with no
 * view call. mModel, mView and mContext are inherited from StoreGoodsContract.Presenter and must
 * be set before any request.
 */
package com.prilavik.opchangegou.ui.hot.presenter;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreGoodsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class StoreGoodsPresenter extends StoreGoodsContract.Presenter {
    @Override
    public void requestValetStore(String type, String id, String uniqueKey, String token, String ver) {
        // All five arguments, ver included, reach the model in declared order. The reply goes to
        // returnValetStore.
        mModel.getValetStore(type,id,uniqueKey,token,ver)
                .subscribe(new RxSubscriber<ValetStoreBean>(mContext,false) {
                    @Override
                    protected void _onNext(ValetStoreBean valetStoreBean) {
                        mView.returnValetStore(valetStoreBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // The error text supplied by RxSubscriber is shown to the user as an error
                        // tip.
                        mView.showErrorTip(message);
                    }
                });
    }

    @Override
    public void requestDetailsData(String storeId, String uniqueKey, String transactionModeId, String token) {
        // This signature (storeId, uniqueKey, transactionModeId, token) differs from
        // StoreHomePresenter.requestDetailsData, though both deliver a DetailsDataBean to
        // returnDetailsData.
        mModel.getDetailsData(storeId,uniqueKey,transactionModeId,token)
                .subscribe(new RxSubscriber<DetailsDataBean>(mContext,false) {
                    @Override
                    protected void _onNext(DetailsDataBean detailsDataBean) {
                        mView.returnDetailsData(detailsDataBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                });
    }

    @Override
    public void requestGoodsShopAddBean(String goodsId, String count, String uniqueKey, String buyerId) {
        // The two add methods take the same four string arguments. They differ only in the model
        // call and view callback used: getGoodsShopAddBean with returnShoppingAdd here,
        // getWholesaleAddShopBean with returnWholesaleAddShopBean below.
        mModel.getGoodsShopAddBean(goodsId,count,uniqueKey,buyerId)
                .subscribe(new RxSubscriber<GoodsShopAddBean>(mContext,false) {
                    @Override
                    protected void _onNext(GoodsShopAddBean goodsShopAddBean) {
                        mView.returnShoppingAdd(goodsShopAddBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestWholesaleAddShopBean(String goodsId, String count, String uniqueKey, String buyerId) {
        // Same inputs as requestGoodsShopAddBean, but routed to the wholesale model call and view
        // callback.
        mModel.getWholesaleAddShopBean(goodsId,count,uniqueKey,buyerId)
                .subscribe(new RxSubscriber<WholesaleAddShopBean>(mContext,false) {
                    @Override
                    protected void _onNext(WholesaleAddShopBean wholesaleAddShopBean) {
                        mView.returnWholesaleAddShopBean(wholesaleAddShopBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
