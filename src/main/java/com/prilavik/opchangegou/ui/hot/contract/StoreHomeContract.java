/*
 * Declares the MVP contract for a store home screen with ten request and response pairs: each
 * presenter request mirrors a model method returning an RxJava Observable, and the matching view
 * callback receives that call's bean type. The pairs cover commodity details, paged keyword
 * search, adding goods, left and right classification lists, the store card list, claiming and
 * checking a card, and the ShopCardAllBean and ShopCardChangeBean calls.
 */
package com.prilavik.opchangegou.ui.hot.contract;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.ReceiveCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface StoreHomeContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnDetailsData(DetailsDataBean bean);

        /**
         * Spelled retuenSearchData; implementers must override it under this exact name.
         */
        void retuenSearchData(SearchDataBean bean);

        void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean);

        void returnStoreClassificationLeftBean(StoreClassificationLeftBean bean);

        void returnStoreClassificationRightBean(StoreClassificationRightBean bean);

        void returnStoreCardStockBean(StoreCardStockBean bean);

        void returnReceiveCardStockBean(ReceiveCardStockBean bean);

        void returnCheckCardStockBean(CheckCardStockBean bean);

        void returnShopCardAllBean(ShopCardAllBean bean);

        void returnShopCardChangeBean(ShopCardChangeBean bean);

    }

    //做为mvp模式中的M层,当然是进行网络请求
    interface Model extends BaseModel {
        Observable<DetailsDataBean> getDetailsData(String storeId, String companyId, String commodityId, String userId);

        /**
         * currentPage and pageSize are strings, so callers convert page numbers to text before the
         * call.
         */
        Observable<SearchDataBean> getSearchData(String companyId, String userId, String currentPage, String pageSize, String key);

        Observable<GoodsShopAddBean> getGoodsShopAddBean(String skuUnitId, String buyNumber, String companyId, String userId);

        Observable<StoreClassificationLeftBean> getStoreClassificationLeftBean(String companyId);

        /**
         * Pages by pageCount and pageNum within the one classification chosen by typeCode.
         */
        Observable<StoreClassificationRightBean> getStoreClassificationRightBean(String companyId, String pageCount, String pageNum, String typeCode);

        /**
         * The third argument is floorId here, while StoreCouponsContract's method of the same name
         * calls it storeType.
         */
        Observable<StoreCardStockBean> getStoreCardStockBean(String companyId, String store, String floorId);

        /**
         * All eight arguments are strings, including a second type and card id, so only their
         * order keeps values from being swapped.
         */
        Observable<ReceiveCardStockBean> getReceiveCardStockBean(String userId, String type, String userName, String selectCardId, String storeId, String other, String type2, String cardId2);

        Observable<CheckCardStockBean> getCheckCardStockBean(String cardId);

        Observable<ShopCardAllBean> getShopCardAllBean();

        Observable<ShopCardChangeBean> getShopCardChangeBean(String id, String fee, String type);
    }

    //Persenter 控制model和view 进行交互的桥梁  因此这必须持有它们的引用
    abstract  class Presenter extends BasePresenter<View, Model> {

        public abstract void requestDetailsData(String storeId, String companyId, String commodityId, String userId);

        public abstract void requestSearchData(String companyId, String userId, String currentPage, String pageSize, String key);

        public abstract void requestGoodsShopAddBean(String skuUnitId, String buyNumber, String companyId, String userId);

        public abstract void requestStoreClassificationLeftBean(String companyId);

        public abstract void requestStoreClassificationRightBean(String companyId, String pageCount, String pageNum, String typeCode);

        public abstract void requestStoreCardStockBean(String companyId, String store, String floorId);

        public abstract void requestReceiveCardStockBean(String userId, String type, String userName, String selectCardId, String storeId, String other, String type2, String cardId2);

        public abstract void requestCheckCardStockBean(String cardId);

        /**
         * This method and RequestShopCardChangeBean begin with a capital R, unlike the other
         * request methods; subclasses must use these exact names.
         */
        public abstract void RequestShopCardAllBean();

        public abstract void RequestShopCardChangeBean(String id, String fee, String type);

    }
}
