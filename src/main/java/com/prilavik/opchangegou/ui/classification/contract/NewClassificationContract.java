/*
 * Declares the contract for the newer category screen, which adds cart viewing, quantity changes
 * and add-to-cart to the category list and product search. The Presenter, Model and View each have
 * five members, and each Presenter request matches a Model method and a View callback by the bean
 * it produces. Quantity changes and add-to-cart both produce NewShopChangeBean. Because of that,
 * the View has separate callbacks for them so that a reply can be told apart by which one fires.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewClassificationContract {
    interface Model extends BaseModel {
        Observable<NewClassificationBean> getClassificationBean(String storeId);

        /**
         * The six strings are positional. NewClassificationModel reads the third as a category id,
         * the fourth and fifth as page size and offset, and the sixth as the store id.
         */
        Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String storeId, String currentPage, String pageSize, String stoerId);

        //查看购物车
        public Observable<NewShopBean> getShopBean(String storeIdList);

        //修改购物车数量
        public Observable<NewShopChangeBean> getShopChangeBean(String mark, String commodityId, String skuid, String otNum, String omNum, int position);

        //加入购物车
        public Observable<NewShopChangeBean> getShoppigAdd (String commodityId, String commoditySupplierId, String otNum, String skuid, String marketStartId);
    }

    /**
     * Five callbacks, each receiving the parsed bean from the matching Model call.
     */
    interface View extends BaseView {
        void returnClassificationBean(NewClassificationBean classificationBean);

        void retuenSearchData(NewSearchDataBean searchData);

        void returnShopBean(NewShopBean shopBean);

        void returnShopChangeBean(NewShopChangeBean shopChangeBean);

        void returnShoppingAdd(NewShopChangeBean shoppingAdd);
    }

    /**
     * Bound to this contract's View and Model through BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestClassificationBean(String storeId);

        public abstract void requestSearchData(String commodityName, String uniqueName,
                                               String storeId, String currentPage, String pageSize, String stoerId);

        public abstract void requestShopBean(String storeIdList);

        /**
         * The int is the sixth argument here as it is in the Model's getShopChangeBean, after the
         * five strings.
         */
        public abstract void requestShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int change);

        public abstract void requestShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String skuid, String storeId);


    }
}
