/*
 * Loads card-stock data for one string key from the model and hands it to the view's
 * returnMyCardStockBean on success. mModel, mView and mContext must be set first. Errors stop in
 * the empty _onError and reach no view method.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.persion.bean.MyCardStockBean;
import com.prilavik.opchangegou.ui.persion.contract.MyCardStockContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class MyCardStockPresenter extends MyCardStockContract.Presenter{
    @Override
    public void requestMyCardStockBean(String str) {
           mModel.getMyCardStockBean(str).subscribe(new RxSubscriber<MyCardStockBean>(mContext, false) {
               @Override
               protected void _onNext(MyCardStockBean myCardStockBean) {
                   mView.returnMyCardStockBean(myCardStockBean);
               }

               @Override
               protected void _onError(String message) {

               }
           });
    }
}
