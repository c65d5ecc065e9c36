/*
 * Serves the search results screen with seven request methods. Each wraps one blocking ApiUtil
 * call in a cold Observable, logs and parses the reply in map, and applies DoSchedule's
 * transformer. No state is kept, so calls can come in any order and each subscription repeats its
 * request. The ordinary cart replies are read with Gson into the classification cart beans, while
 * search and Vlet replies go through fastjson, so a bean's field mapping depends on which of these
 * paths fills it.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.contract.NewSearchDetailsContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Requests of the search results screen: the store search and the user's cart, and the Vlet
 * search and cart of the customer being ordered for.
 */
public class NewSearchDetailsModel implements NewSearchDetailsContract.Model {

    //搜索商品
    @Override
    public Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The arguments are reordered for retResultCookieDetailsData: storeId goes first,
                // then categoryId, pageSize and offset, with commodityName last.
                subscriber.onNext(ApiUtil.retResultCookieDetailsData(storeId, categoryId, pageSize, offset, commodityName));
            }
        }).map(new Func1<String, NewSearchDataBean>() {
            @Override
            public NewSearchDataBean call(String s) {
                LogUtils.loge("搜索返回数据=" + s);
                // Both searches parse into NewSearchDataBean, so the ordinary and Vlet results
                // share one reply shape.
                return JSON.parseObject(s, NewSearchDataBean.class);
            }
        }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());
    }

    //代客下单搜索商品
    @Override
    public Observable<NewSearchDataBean> getSearchVletData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId) {
        // Each subscription sends a new search, so paging means calling again with other pageSize
        // or offset values.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The Vlet search passes all six values in declared order to its own ApiUtil call,
                // unlike getSearchData.
                subscriber.onNext(ApiUtil.retResultCookieSearchVletData(commodityName, newProduct, categoryId, pageSize, offset, storeId));
            }
        }).map(new Func1<String, NewSearchDataBean>() {
            @Override
            public NewSearchDataBean call(String s) {
                LogUtils.loge("代客下单搜索返回数据=" + s);
                // Logged under its own label, so the Vlet search reply can be told apart from the
                // ordinary one.
                return JSON.parseObject(s, NewSearchDataBean.class);
            }
        }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());
    }

    //代客下单加入购物车
    @Override
    public Observable<NewVletAddShopBean> getCustomerAddShopBean(String commodityId, String supplierId, String otNum, String omNum, String skuId, String purchaseUserId, String purchaseUserName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Besides the goods, counts and sku, purchaseUserId and purchaseUserName are sent,
                // seven values in declared order.
                subscriber.onNext(ApiUtil.retResultCookieCustomerAdd(commodityId, supplierId, otNum, omNum, skuId, purchaseUserId, purchaseUserName));
            }
        }).map(new Func1<String, NewVletAddShopBean>() {
            @Override
            public NewVletAddShopBean call(String s) {
                LogUtils.loge("添加代客下单购物车返回数据=" + s);
                // Parsed with fastjson into NewVletAddShopBean, not the Gson-read
                // NewShopChangeBean of the ordinary add.
                return JSON.parseObject(s, NewVletAddShopBean.class);
            }
        }).compose(DoSchedule.<NewVletAddShopBean>applySchedulers());
    }

    //代客下单购物车
    @Override
    public Observable<NewVletShopDataBean> getShopDataBean(String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // retResultCookieCustomerShop takes only storeIdList and no purchase user is
                // passed, so which customer's cart comes back is settled outside this method.
                subscriber.onNext(ApiUtil.retResultCookieCustomerShop(storeIdList));
            }
        }).map(new Func1<String, NewVletShopDataBean>() {
            @Override
            public NewVletShopDataBean call(String s) {
                LogUtils.loge("代客下单购物车返回数据=" + s);
                // Parsed with fastjson into NewVletShopDataBean, a different bean from the
                // Gson-read NewShopBean of the ordinary cart.
                return JSON.parseObject(s, NewVletShopDataBean.class);
            }
        }).compose(DoSchedule.<NewVletShopDataBean>applySchedulers());
    }

    //查看购物车
    @Override
    public Observable<NewShopBean> getShopBean(String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same request and Gson parse as NewHomeFragmentModel.getShopBean.
                subscriber.onNext(ApiUtil.retResultCookieShop(storeIdList));
            }
        }).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                LogUtils.loge("购物车返回数据=" + s);
                return new Gson().fromJson(s, NewShopBean.class);
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }

    //修改购物车数量
    @Override
    public Observable<NewShopChangeBean> getShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int index) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same five values and call as NewHomeFragmentModel.getShopChangeBean; mark is
                // forwarded untouched.
                subscriber.onNext(ApiUtil.retResultCookieShopChange(mark, commodityId, skuId, otNum, omNum));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("购物车改变数量返回数据=" + s);
                // A body Gson can't map throws inside map and reaches the subscriber through
                // onError.
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    //添加购物车
    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Goes through retResultCookieAdd with the caller's omNum, like the home
                // fragment's add; GoodsModel calls the same method with an empty fourth value.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId, commoditySupplierId, otNum, omNum, skuId));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据=" + s);
                // The add reply shares NewShopChangeBean with the change reply, so one bean must
                // fit both bodies.
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }
}
