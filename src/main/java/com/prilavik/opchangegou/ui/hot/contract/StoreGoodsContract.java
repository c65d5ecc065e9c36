/*
 * Declares the MVP contract for a store's goods screen: the presenter's four request methods
 * mirror the model's four Observable-returning calls, and each result goes to the view through the
 * callback for the same bean type. The calls load commodity details, add a SKU unit with a buy
 * quantity, make a wholesale add whose response type has no fields, and make a valet store
 * request.
 */
package com.prilavik.opchangegou.ui.hot.contract;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface StoreGoodsContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnDetailsData(DetailsDataBean bean);

        void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean);

        void returnWholesaleAddShopBean(WholesaleAddShopBean wholesaleAddShopBean);
        
        void returnValetStore(ValetStoreBean valetStoreBean);

    }

    //做为mvp模式中的M层,当然是进行网络请求
    interface Model extends BaseModel {
        Observable<DetailsDataBean> getDetailsData(String storeId,String companyId,String commodityId,String userId);

        Observable<GoodsShopAddBean> getGoodsShopAddBean(String skuUnitId,String buyNumber,String companyId,String userId);

        Observable<WholesaleAddShopBean> getWholesaleAddShopBean(String skuId, String orderNumber, String companyId, String userId);
        
        /**
         * Takes the same sku, order number, company and user ids as getWholesaleAddShopBean, plus
         * a leading storeId.
         */
        Observable<ValetStoreBean> getValetStore(String storeId,String skuId, String orderNumber, String companyId, String userId);

    }

    //Persenter 控制model和view 进行交互的桥梁  因此这必须持有它们的引用
    abstract  class Presenter extends BasePresenter<View, Model> {
        public abstract void requestDetailsData(String storeId,String companyId,String commodityId,String userId);

        public abstract void requestGoodsShopAddBean(String skuUnitId,String buyNumber,String companyId,String userId);

        public abstract void requestWholesaleAddShopBean(String skuId, String orderNumber, String companyId, String userId);
        
        public abstract void requestValetStore(String storeId,String skuId, String orderNumber, String companyId, String userId);

    }
}
