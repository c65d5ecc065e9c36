/*
 * Seven independent request methods for the home tabs, each returning an Observable. The reply
 * types differ, but every pipeline is the same chain of create, map and
 * DoSchedule.applySchedulers. Only getHSellingBean reads shared state: it takes the selected
 * supplier store from GetUserEntryUtils at subscription rather than when it is called. The rest
 * depend on their arguments alone, so the methods can be called in any order, and each
 * subscription sends its own request.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiM;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.HNewProductBean;
import com.prilavik.opchangegou.ui.home.bean.HSellingBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.contract.HDataContract;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Requests of the older home tabs. Each one runs when subscribed, logs the raw reply and parses it
 * with fastjson.
 */
public class HModel implements HDataContract.Model {

    /**
     * First page of the hot goods of the selected supplier store; "9" when none is selected, as
     * the home tab does for its recommendations.
     */
    @Override
    public Observable<HSellingBean> getHSellingBean() {
        // The store lookup lives inside call, so if a store is chosen between building and
        // subscribing the Observable, that store is the one used.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Starting from "9" means the request still has a store when none is selected.
                // With no selection the call sends "1" and "9"; with a selected store whose id is
                // 12 it sends "1" and "12".
                String storeId = "9";
                if (GetUserEntryUtils.getSupplierStoreBean() != null) {
                    // The bean is fetched a second time for its id, and concatenating with ""
                    // turns that id into the String retResultCookieHot takes.
                    storeId = GetUserEntryUtils.getSupplierStoreBean().getId() + "";
                }
                subscriber.onNext(ApiUtil.retResultCookieHot("1", storeId));
            }
        }).map(new Func1<String, HSellingBean>() {
            @Override
            public HSellingBean call(String s) {
                LogUtils.loge("热卖商品返回数据=" + s);
                return JSON.parseObject(s, HSellingBean.class);
            }
        }).compose(DoSchedule.<HSellingBean>applySchedulers());
    }

    @Override
    public Observable<NewRecommendedBean> getHRecommendedBean(String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The first argument comes from the ApiM singleton's HJin().
                // NewHomeFragmentModel.getRecommendedBean sends exactly this request, logged under
                // a different label.
                subscriber.onNext(ApiUtil.retResultCookie(ApiM.getInstance().HJin(), storeIdList));
            }
        }).map(new Func1<String, NewRecommendedBean>() {
            @Override
            public NewRecommendedBean call(String s) {
                LogUtils.loge("为你推荐返回数据=" + s);
                return JSON.parseObject(s, NewRecommendedBean.class);
            }
        }).compose(DoSchedule.<NewRecommendedBean>applySchedulers());
    }

    @Override
    public Observable<NewBannerBean> getHBannerBean(String groupId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // groupId goes straight through; NewHomeFragmentModel.getBannerBean makes the same
                // banner request.
                subscriber.onNext(ApiUtil.retResultBanner(groupId));
            }
        }).map(new Func1<String, NewBannerBean>() {
            @Override
            public NewBannerBean call(String s) {
                LogUtils.loge("轮播图返回数据=" + s);
                return JSON.parseObject(s, NewBannerBean.class);
            }
        }).compose(DoSchedule.<NewBannerBean>applySchedulers());
    }

    /**
     * First page of the store's goods marked as new products.
     */
    @Override
    public Observable<HNewProductBean> getHNewProductBean(String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The six values are positional strings, so their order must match
                // retResultCookieSearchData's parameter list; only storeId varies between calls.
                subscriber.onNext(ApiUtil.retResultCookieSearchData("", "1", "", "30", "1", storeId));
            }
        }).map(new Func1<String, HNewProductBean>() {
            @Override
            public HNewProductBean call(String s) {
                LogUtils.loge("新品返回数据=" + s);
                return JSON.parseObject(s, HNewProductBean.class);
            }
        }).compose(DoSchedule.<HNewProductBean>applySchedulers());
    }

    /**
     * promotionFilter is the JSON object holding "promotionTypeList".
     */
    @Override
    public Observable<NewActivityBean> getHBannerFarmeBean(String promotionFilter) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The filter string is sent as given, so the caller must already have serialized
                // the promotion types into it.
                subscriber.onNext(ApiUtil.retResultCookieTimeData(promotionFilter));
            }
        }).map(new Func1<String, NewActivityBean>() {
            @Override
            public NewActivityBean call(String s) {
                LogUtils.loge("促销活动返回数据=" + s);
                return JSON.parseObject(s, NewActivityBean.class);
            }
        }).compose(DoSchedule.<NewActivityBean>applySchedulers());
    }

    @Override
    public Observable<GoodsShopAddBean> getGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same request as GoodsModel's cart add, with an empty string in the fourth
                // position.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId, commoditySupplierId, otNum, "", skuId));
            }
        }).map(new Func1<String, GoodsShopAddBean>() {
            @Override
            public GoodsShopAddBean call(String s) {
                LogUtils.loge("加入购物车返回数据=" + s);
                return JSON.parseObject(s, GoodsShopAddBean.class);
            }
        }).compose(DoSchedule.<GoodsShopAddBean>applySchedulers());
    }

    @Override
    public Observable<NewHomePromotionBean> getHomePromotionBean(String promotionId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Duplicates AllPromotionModel.getHomePromotionBean, including the request, log
                // label and parse, so a change to one won't reach the other.
                subscriber.onNext(ApiUtil.retResultCookiePromotion(promotionId));
            }
        }).map(new Func1<String, NewHomePromotionBean>() {
            @Override
            public NewHomePromotionBean call(String s) {
                LogUtils.loge("查询活动商品ID返回数据=" + s);
                // A parse failure surfaces through onError, because map catches exceptions thrown
                // by its function.
                return JSON.parseObject(s, NewHomePromotionBean.class);
            }
        }).compose(DoSchedule.<NewHomePromotionBean>applySchedulers());
    }
}
