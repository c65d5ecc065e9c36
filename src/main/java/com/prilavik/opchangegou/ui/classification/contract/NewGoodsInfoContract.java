/*
 * Contract for a goods detail screen covering product info and comments keyed by productUdid, a
 * pre-populated bean, getShoppigAdd and two further lookups. The first four Presenter requests
 * mirror Model getters, and each result lands in a View return method; getGoodsInfoBean's bean
 * arrives as returnPagerDetails. getRequireCart and getRequireMoney have no Model counterpart
 * here. Their matching View callbacks are setRequireCart and setRequireMoney, and the latter takes
 * a QdBean from the newui.beans package.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewGoodsInfoContract {
    interface Model extends BaseModel {
        Observable<NewGoodsInfoBean> getGoodsInfoBean(String token, String productUdid);
        Observable<GoodsCommentBean> getGoodsCommentBean(String token, String productUdid);
        Observable<NewGoodsPrePopulatedBean> getGoodsPrePopulatedBean(String token);
        Observable<NewShopChangeBean> getShoppigAdd(String token1, String token2, String token3, String token4, String token5);
    }

    interface View extends BaseView {
        void returnPagerDetails(NewGoodsInfoBean newBulkBean);
        void returnGoodsCommentBean(GoodsCommentBean goodsCommentBean);
        void returnShopPrePay(NewGoodsPrePopulatedBean goodsPrePopulatedBean);
        void returnShoppigAdd(NewShopChangeBean addBean);

        /**
         * Takes a NewVletShopDataBean and is paired by name with getRequireCart(c_id, token) on
         * the presenter.
         */
        void  setRequireCart(NewVletShopDataBean beans);

        void  setRequireMoney(QdBean beans);
    }

    abstract static class Presenter extends BasePresenter<NewGoodsInfoContract.View, NewGoodsInfoContract.Model> {
        public abstract void requestGoodsInfoBean(String token, String productUdid);
        public abstract void requestGoodsCommentBean(String token, String productUdid);
        public abstract void requestGoodsPrePopulatedBean(String token);
        public abstract void requestShoppigAdd(String token1, String token2, String token3, String token4, String token5);

        public abstract void getRequireCart(String c_id,String token);
        /**
         * t is a boxed Long, so callers may pass null, which a primitive long would not allow.
         */
        public abstract void getRequireMoney(Long t);
    }
}
