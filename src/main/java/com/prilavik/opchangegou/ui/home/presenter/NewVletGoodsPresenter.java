/*
 * Links a goods view to its model through five requests: shop data, classification, search, a
 * count change and customer add-shop. Each forwards its arguments in order to the model method of
 * matching name. It subscribes with an RxSubscriber built with false and passes the emitted bean
 * to a single view callback. The class keeps no state of its own, so calls are independent. A
 * failure reaches only an empty _onError and produces no view callback.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.contract.NewVletGoodsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewVletGoodsPresenter extends NewVletGoodsContract.Presenter {
   /**
    * The parameter here is a token, while the other presenters in this package pass a customer id
    * to their getShopDataBean; the value is forwarded untouched either way.
    */
   @Override
    public void requestShopDataBean(String token) {
       mModel.getShopDataBean(token).subscribe(new RxSubscriber<NewVletShopDataBean>(mContext, false) {
           @Override
           protected void _onNext(NewVletShopDataBean vletShopDataBean) {
               mView.returnShopDataBean(vletShopDataBean);
           }

           @Override
           protected void _onError(String message) {

           }
       });
   }

    @Override
    public void requestClassificationBean(String customerId) {
       mModel.getClassificationBean(customerId).subscribe(new RxSubscriber<NewClassificationBean>(mContext, false) {
           @Override
           protected void _onNext(NewClassificationBean classificationBean) {
               mView.returnClassificationBean(classificationBean);
           }

           @Override
           protected void _onError(String message) {

           }
       });
    }

    @Override
    public void requestSearchData(String searchContent, String page, String pageSize, String isShop, String sort, String filter) {
        mModel.getSearchData(searchContent, page, pageSize, isShop, sort, filter).subscribe(new RxSubscriber<NewSearchDataBean>(mContext, false) {
            @Override
            protected void _onNext(NewSearchDataBean searchDataBean) {
                mView.retuenSearchData(searchDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * goodsCount stays a String, and this method does no numeric check on it before forwarding.
     */
    @Override
    public void requestShopChangeNumBean(String shopId, String goodsId, String customerId, String token, String goodsCount) {
        mModel.getShopChangeNumBean(shopId, goodsId, customerId, token, goodsCount).subscribe(new RxSubscriber<NewVletChangeNumBean>(mContext, false) {
            @Override
            protected void _onNext(NewVletChangeNumBean changeNumBean) {
                mView.returnShopChangeNumBean(changeNumBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The model receives these seven values in exactly this order, with token second and
     * isDistribution last; since all are Strings, a reordering would still compile.
     */
    @Override
    public void requestCustomerAddShopBean(String goodSId, String token, String goodSpecId, String spcCount, String customerId, String toCustomerId, String isDistribution) {
        mModel.getCustomerAddShopBean(goodSId,token, goodSpecId, spcCount, customerId, toCustomerId, isDistribution).subscribe(new RxSubscriber<NewVletAddShopBean>(mContext, false) {
            @Override
            protected void _onNext(NewVletAddShopBean vletAddShopBean) {
                mView.retuenCustomerAddShopBean(vletAddShopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
