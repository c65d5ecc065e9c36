/*
 * Connects a search-details view to its model: each of the seven request methods passes its
 * arguments, unchanged and in the same order, to the model method of matching name. It subscribes
 * to the result with an RxSubscriber and hands each emitted bean to a single view callback.
 * Nothing is stored in this class, so the requests are independent and can be made in any order or
 * repeated. Results arrive through the view rather than as return values. An error reaches only
 * the empty _onError, so the view gets no callback on failure.
 */
package com.prilavik.opchangegou.ui.home.presenter;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.contract.NewSearchDetailsContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewSearchDetailsPresenter extends NewSearchDetailsContract.Presenter {
    /**
     * Only this request builds its RxSubscriber with true as the second argument; every other
     * request in this class passes false.
     */
    @Override
    public void requestSearchData(String searchContent, String page, String pageSize, String isShop, String sort, String filter) {
        mModel.getSearchData(searchContent, page, pageSize, isShop, sort, filter).subscribe(new RxSubscriber<NewSearchDataBean>(mContext, true) {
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
     * Takes the same six arguments as requestSearchData but calls getSearchVletData and reports to
     * retuenSearchVletData, so the view can tell the two result sets apart.
     */
    @Override
    public void requestSearchVletData(String searchContent, String page, String pageSize, String isShop, String sort, String filter) {
        mModel.getSearchVletData(searchContent, page, pageSize, isShop, sort, filter).subscribe(new RxSubscriber<NewSearchDataBean>(mContext, false) {
            @Override
            protected void _onNext(NewSearchDataBean searchDataBean) {
                mView.retuenSearchVletData(searchDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * All seven values are Strings forwarded by position, so swapping two of them would still
     * compile; their order must stay aligned with getCustomerAddShopBean.
     */
    @Override
    public void requestCustomerAddShopBean(String shopId, String goodsId, String goodsSpecId, String num, String token, String customerId, String toCustomerId) {
        mModel.getCustomerAddShopBean(shopId, goodsId, goodsSpecId, num, token, customerId, toCustomerId).subscribe(new RxSubscriber<NewVletAddShopBean>(mContext, false) {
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

    /**
     * Keyed only by token, whereas requestShopDataBean is keyed by customer id.
     */
    @Override
    public void requestShopBean(String token) {
        mModel.getShopBean(token).subscribe(new RxSubscriber<NewShopBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopBean shopBean) {
                mView.returnShopBean(shopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * isAdd is the only non-String argument in this class and reaches getShopChangeBean as is,
     * with no check or conversion here.
     */
    @Override
    public void requestShopChangeBean(String shopId, String customerId, String customerToken, String spectypeName, String specCount, int isAdd) {
        mModel.getShopChangeBean(shopId, customerId, customerToken, spectypeName, specCount, isAdd).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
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
     * This method and requestShopChangeBean both deliver a NewShopChangeBean, but to different
     * view callbacks, returnShoppingAdd and returnShopChangeBean, so the view can tell which call
     * produced it.
     */
    @Override
    public void requestShoppigAdd(String goodsId, String customerId, String customerToken, String specId, String isFromSearch) {
        mModel.getShoppigAdd(goodsId, customerId, customerToken, specId, isFromSearch).subscribe(new RxSubscriber<NewShopChangeBean>(mContext, false) {
            @Override
            protected void _onNext(NewShopChangeBean newShopChangeBean) {
                mView.returnShoppingAdd(newShopChangeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

}
