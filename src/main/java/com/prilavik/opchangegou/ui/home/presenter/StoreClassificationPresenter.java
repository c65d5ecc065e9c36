/*
 * Serves a store category screen with six model calls: the left category list, right-hand items
 * for a category, keyword search, customer add-shop, a count change, and shop data. Each request
 * passes its arguments in order to the model method of matching name and subscribes with an
 * RxSubscriber. It delivers the emitted bean to the view callback of matching name. No fields are
 * kept here, so a right-hand request does not depend on an earlier left-list request in this
 * class. Any such ordering is left to the view.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.ui.home.contract.StoreClassificationContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class StoreClassificationPresenter extends StoreClassificationContract.Presenter {

    /**
     * Takes only customerId; the categoryId that requestStoreClassificationRightBean needs must
     * come from the caller, because this class keeps nothing from the returned bean.
     */
    @Override
    public void requestStoreClassificationLeftBean(String customerId) {
       mModel.getStoreClassificationLeftBean(customerId).subscribe(new RxSubscriber<StoreClassificationLeftBean>(mContext, false) {
           @Override
           protected void _onNext(StoreClassificationLeftBean storeClassificationLeftBean) {
               mView.returnStoreClassificationLeftBean(storeClassificationLeftBean);
           }

           @Override
           protected void _onError(String message) {

           }
       });
    }

    /**
     * hash is forwarded alongside customerId, as in requestSearchData; both methods take a
     * pageSize but no page number.
     */
    @Override
    public void requestStoreClassificationRightBean(String customerId, String hash, String categoryId, String pageSize) {
        mModel.getStoreClassificationRightBean(customerId, hash, categoryId, pageSize).subscribe(new RxSubscriber<StoreClassificationRightBean>(mContext, false) {
            @Override
            protected void _onNext(StoreClassificationRightBean storeClassificationRightBean) {
                mView.returnStoreClassificationRightBean(storeClassificationRightBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Delivers a SearchDataBean, not the NewSearchDataBean used by the other search presenters, so
     * this view callback takes a different type.
     */
    @Override
    public void requestSearchData(String customerId, String hash, String keyword, String sort, String pageSize) {
        mModel.getSearchData(customerId, hash, keyword, sort, pageSize).subscribe(new RxSubscriber<SearchDataBean>(mContext, false) {
            @Override
            protected void _onNext(SearchDataBean searchDataBean) {
                mView.retuenSearchData(searchDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The only request here whose RxSubscriber gets true; spcCount comes last, after isFromSearch.
     */
    @Override
    public void requestCustomerAddShopBean(String shopId, String goodsSId, String token, String goodsSpecId, String isFromSearch, String spcCount) {
        mModel.getCustomerAddShopBean(shopId, goodsSId, token, goodsSpecId, isFromSearch, spcCount).subscribe(new RxSubscriber<NewVletAddShopBean>(mContext, true) {
            @Override
            protected void _onNext(NewVletAddShopBean vletAddShopBean) {
                mView.retuenCustomerAddShopBean(vletAddShopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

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
     * Keyed by customerId and delivered to returnShopDataBean, with the same call shape as
     * requestShopDataBean in the other presenters.
     */
    @Override
    public void requestShopDataBean(String customerId) {
        mModel.getShopDataBean(customerId).subscribe(new RxSubscriber<NewVletShopDataBean>(mContext, false) {
            @Override
            protected void _onNext(NewVletShopDataBean vletShopDataBean) {
                mView.returnShopDataBean(vletShopDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
