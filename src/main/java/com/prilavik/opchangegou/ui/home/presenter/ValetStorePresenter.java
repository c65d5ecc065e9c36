/*
 * Loads a paged valet store list for a latitude and longitude, and a store's card stock. Each
 * request is forwarded to the model, and the emitted bean is handed to the matching view callback.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.home.contract.ValetStoreContract;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ValetStorePresenter extends ValetStoreContract.Presenter {
    /**
     * lat and lng travel as Strings with no range check here.
     */
    @Override
    public void requestValetStore(String page, String pageSize, String currentFlag, String lat, String lng) {
        mModel.getValetStore(page, pageSize, currentFlag, lat, lng).subscribe(new RxSubscriber<ValetStoreBean>(mContext, false) {
            @Override
            protected void _onNext(ValetStoreBean valetStoreBean) {
                mView.returnValetStore(valetStoreBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Unlike every other request in these presenters, failure still reaches the view: _onError
     * calls returnStoreCardStockBean with null, so that callback must accept a null bean.
     */
    @Override
    public void requestStoreCardStockBean(String customerId, String hash, String shopId) {
       mModel.getStoreCardStockBean(customerId, hash, shopId).subscribe(new RxSubscriber<StoreCardStockBean>(mContext, true) {
           @Override
           protected void _onNext(StoreCardStockBean storeCardStockBean) {
               mView.returnStoreCardStockBean(storeCardStockBean);
           }

           @Override
           protected void _onError(String message) {
               mView.returnStoreCardStockBean(null);
           }
       });
    }

}
