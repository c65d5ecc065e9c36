/*
 * Declares the request/response contract for the category screen in a model-view-presenter split.
 * Each of the six Presenter requests has a Model method with the same parameters, returning an
 * RxJava Observable of a response bean, and a View callback that takes that same bean type. Page
 * numbers, page sizes and quantities all travel as strings, so any numeric checking happens
 * outside this contract. The beans cover category lists, category products, search results, a
 * store's goods, and two add-to-cart replies.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface ClassificationContract {
    /**
     * Data source for the screen; each call returns an Observable, so nothing is fetched until
     * something subscribes to it.
     */
    interface Model extends BaseModel {
        Observable<NewClassificationBean> getClassificationBean(String storeId);

        /**
         * pageSize and offset are plain strings; ClassificationModel forwards them unchanged,
         * followed by an empty string for the commodity-name slot.
         */
        Observable<DetailsDataBean> getDetailsData(String storeId,String categoryId,String pageSize,String offset);

        //H添加购物车
        Observable<GoodsShopAddBean> getGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId) ;


        //搜索
        Observable<SearchDataBean> getSearchData(String commodityName, String uniqueName, String storeId, String currentPage, String pageSize
        ) ;


        //代客下单点击商铺进去的商铺商品
        Observable<ValetStoreBean> getValetStore(String currentPage, String pageSize, String storeId,
                                                 String ordCode, String customStoreId);

        //批发中心加入购物车
        Observable<WholesaleAddShopBean> getWholesaleAddShopBean(String commodityId, String commoditySupplierId, String otNum, String skuId);

    }

    /**
     * Callbacks that receive the parsed beans, one for each Model method, matched by bean type
     * rather than always by name.
     */
    interface View extends BaseView {
        void returnClassificationBean(NewClassificationBean classificationBean);

        void returnDetailsData(DetailsDataBean detailsData);

        void returnShoppingAdd(GoodsShopAddBean shoppingAdd);

        void retuenSearchData(SearchDataBean searchData);

        void returnValetStore(ValetStoreBean valetStore);

        void returnWholesaleAddShopBean(WholesaleAddShopBean wholesaleAddShopBean);

    }

    /**
     * Parameterised with this contract's View and Model, which ties a concrete presenter to
     * exactly this pair through BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestClassificationBean(String storeId);

        public abstract void requestDetailsData(String storeId, String categoryId, String pageSize, String offset);

        public abstract void requestGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId);

        /**
         * The five strings are positional and match getSearchData's order one for one.
         */
        public abstract void requestSearchData(String commodityName, String uniqueName,
                                               String storeId, String currentPage, String pageSize);

        public abstract void requestValetStore(String currentPage, String pageSize, String storeId,
                                               String ordCode, String customStoreId);

        /**
         * Wholesale adds use their own Model call and bean, separate from requestGoodsShopAddBean,
         * although both take the same four arguments.
         */
        public abstract void requestWholesaleAddShopBean(String commodityId, String commoditySupplierId, String otNum, String skuId);
    }
}
