package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.hot.bean.BuyCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.persion.bean.CardStockDetailsBean;
import com.prilavik.opchangegou.ui.persion.bean.UserCardStockDetailsBean;
import com.jaydenxiao.common.base.BaseModel;

import rx.Observable;

/**
 * Card coupon details: a coupon the user holds, a coupon on offer, its stock check and its
 * purchase.
 */
public interface CardStockDetailsContract {
    interface Model extends BaseModel {
        Observable<UserCardStockDetailsBean> getUserCardStockDetailsBean(String id);

        Observable<CardStockDetailsBean> getCardStockDetailsBean(String id);

        Observable<CheckCardStockBean> getCheckCardStockBean(String cardId);

        Observable<BuyCardStockBean> getBuyCardStockBean(String cardId, String storeId, String userId, String userName);
    }
}
