/*
 * Declares the MVP contract for store coupon cards: each presenter request method takes the same
 * arguments as a model method returning an RxJava Observable, and the result comes back to the
 * view through the callback for the same bean type. StoreCouponsFragment implements View. It calls
 * requestStoreCardStockBean to load the card list, then requestCheckCardStockBean, and
 * requestBuyCardStockBean only when the check result's flag is true.
 */
package com.prilavik.opchangegou.ui.hot.contract;

import com.prilavik.opchangegou.ui.hot.bean.BuyCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface StoreCouponsContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void returnCheckCardStockBean(CheckCardStockBean bean);

        void returnStoreCardStockBean(StoreCardStockBean bean);

        void returnBuyCardStockBean(BuyCardStockBean bean);

    }

    //做为mvp模式中的M层,当然是进行网络请求
    interface Model extends BaseModel {

        Observable<CheckCardStockBean> getCheckCardStockBean(String id);

        Observable<StoreCardStockBean> getStoreCardStockBean(String companyId, String store, String storeType);

        Observable<BuyCardStockBean> getBuyCardStockBean(String id, String buyType, String companyId, String customNumber);
    }

    //Persenter 控制model和view 进行交互的桥梁  因此这必须持有它们的引用
    abstract  class Presenter extends BasePresenter<View,Model> {

        public abstract void requestCheckCardStockBean(String id);

        public abstract void requestStoreCardStockBean(String companyId, String store, String storeType);

        public abstract void requestBuyCardStockBean(String id, String buyType, String companyId, String customNumber);

    }
}
