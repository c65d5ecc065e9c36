/*
 * Drives the store home screen. It covers shopping cart contents and quantity changes, goods
 * details, search, adding to cart, the left and right category lists, and coupon checking, listing
 * and receiving. Every method passes its arguments in declared order to one mModel getter and
 * delivers the resulting bean to one mView callback; none alters the data. Every error handler is
 * empty, so the view is only told about successes. Requests are independent and share no state
 * beyond the mModel, mView and mContext inherited from StoreHomeContract.Presenter, which must be
 * set before any call.
 */
package com.prilavik.opchangegou.ui.hot.presenter;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.ReceiveCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreHomeContract;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class StoreHomePresenter extends StoreHomeContract.Presenter {

    /**购物车商品信息*/
    @Override
    public void RequestShopCardAllBean() {
        // This cart request takes no arguments and sends no token, unlike
        // RequestShopCardChangeBean below.
        mModel.getShopCardAllBean()
                .subscribe(new RxSubscriber<ShopCardAllBean>(mContext,false) {
                    @Override
                    protected void _onNext(ShopCardAllBean shopCardAllBean) {
                        mView.returnShopCardAllBean(shopCardAllBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void RequestShopCardChangeBean(String id,String token, String number) {
        mModel.getShopCardChangeBean(id,token,number)
                .subscribe(new RxSubscriber<ShopCardChangeBean>(mContext,true) {
                    @Override
                    protected void _onNext(ShopCardChangeBean shopCardChangeBean) {
                        mView.returnShopCardChangeBean(shopCardChangeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestDetailsData(String goods_id,String channelkey, String jdPriceType,String longitude) {
        // Parameters map to the model by position: goods_id, channelkey, jdPriceType, longitude.
        // This signature differs from StoreGoodsPresenter.requestDetailsData.
        mModel.getDetailsData(goods_id,channelkey,jdPriceType,longitude)
                .subscribe(new RxSubscriber<DetailsDataBean>(mContext,false) {
                    @Override
                    protected void _onNext(DetailsDataBean detailsDataBean) {
                        mView.returnDetailsData(detailsDataBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestSearchData(String categoryId, String sortBy, String page, String pageSize, String longitude) {
        // page and pageSize stay strings and are not checked here. The result reaches the view
        // through retuenSearchData, spelled as the contract declares it.
        mModel.getSearchData(categoryId,sortBy,page,pageSize,longitude)
                .subscribe(new RxSubscriber<SearchDataBean>(mContext,false) {
                    @Override
                    protected void _onNext(SearchDataBean searchDataBean) {
                        mView.retuenSearchData(searchDataBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestGoodsShopAddBean(String id, String number,String token, String tyoe) {
        // Arguments go to the model as id, number, token, tyoe. This order differs from
        // StoreGoodsPresenter's add, which takes goodsId, count, uniqueKey, buyerId.
        mModel.getGoodsShopAddBean(id,number,token,tyoe)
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
    public void requestStoreClassificationLeftBean(String ver) {
        // Only the version string is sent. The left-list bean type comes from the newui.bean
        // package, while the right-list bean comes from ui.home.bean.
        mModel.getStoreClassificationLeftBean(ver)
                .subscribe(new RxSubscriber<StoreClassificationLeftBean>(mContext,false) {
                    @Override
                    protected void _onNext(StoreClassificationLeftBean storeClassificationLeftBean) {
                        mView.returnStoreClassificationLeftBean(storeClassificationLeftBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestStoreClassificationRightBean(String categoryId, String page, String size, String ver) {
        // categoryId, page, size and ver are forwarded unchanged. The paging values are strings,
        // so no range check happens at this layer.
        mModel.getStoreClassificationRightBean(categoryId,page,size,ver)
                .subscribe(new RxSubscriber<StoreClassificationRightBean>(mContext,false) {
                    @Override
                    protected void _onNext(StoreClassificationRightBean storeClassificationRightBean) {
                        mView.returnStoreClassificationRightBean(storeClassificationRightBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestCheckCardStockBean(String token) {
        // This is the same request and callback as
        // StoreCouponsPresenter.requestCheckCardStockBean.
        mModel.getCheckCardStockBean(token)
                .subscribe(new RxSubscriber<CheckCardStockBean>(mContext,false) {
                    @Override
                    protected void _onNext(CheckCardStockBean checkCardStockBean) {
                        mView.returnCheckCardStockBean(checkCardStockBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void requestStoreCardStockBean(String token, String page, String pageSize) {
        // StoreCouponsPresenter passes true as RxSubscriber's flag for this same call; this
        // presenter passes false.
        mModel.getStoreCardStockBean(token,page,pageSize)
                .subscribe(new RxSubscriber<StoreCardStockBean>(mContext,false) {
                    @Override
                    protected void _onNext(StoreCardStockBean storeCardStockBean) {
                        mView.returnStoreCardStockBean(storeCardStockBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void requestReceiveCardStockBean(String appId, String no, String singleCouponId, String fenlei, String time, String nozze, String type, String token) {
        // All eight arguments are strings passed by position. Swapping two still compiles, so
        // callers must follow the declared order exactly.
        mModel.getReceiveCardStockBean(appId,no,singleCouponId,fenlei,time,nozze,type,token)
                .subscribe(new RxSubscriber<ReceiveCardStockBean>(mContext,false) {
                    @Override
                    protected void _onNext(ReceiveCardStockBean receiveCardStockBean) {
                        mView.returnReceiveCardStockBean(receiveCardStockBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
