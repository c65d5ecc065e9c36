/*
 * Backs NewVletGoodsContract with five remote calls: search, a category list, adding to a cart,
 * changing a cart quantity and loading the cart. Each is built the same way: a lazily created
 * Observable calls one ApiUtil method with the arguments as given, and a map step logs the reply
 * and parses it with fastjson into the method's bean. DoSchedule.applySchedulers is then composed
 * onto the chain. The class holds no fields, so the methods share no state and can be called in
 * any order; each subscription sends its own request.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.contract.NewVletGoodsContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class NewVletGoodsModel implements NewVletGoodsContract.Model {


    @Override
    public Observable<NewSearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset, String storeId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieSearchVletData(commodityName,newProduct,categoryId,pageSize,offset,storeId));
            }
        }).map(new Func1< String, NewSearchDataBean>() {
            @Override
            public NewSearchDataBean call(String s) {
                LogUtils.loge("搜索返回数据="+s);
                return JSON.parseObject(s,NewSearchDataBean.class);
            }
        }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());
    }

    @Override
    public Observable<NewClassificationBean> getClassificationBean(String storeId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Sends the same ApiUtil request as
                // StoreClassificationModel.getStoreClassificationLeftBean, but reads the reply
                // into NewClassificationBean instead of StoreClassificationLeftBean.
                subscriber.onNext(ApiUtil.retResultCookieGoDataTwo(storeId));
            }
        }).map(new Func1< String, NewClassificationBean>() {
            @Override
            public NewClassificationBean call(String s) {
                LogUtils.loge("分类左侧详情返回数据="+s);
                return JSON.parseObject(s,NewClassificationBean.class);
            }
        }).compose(DoSchedule.<NewClassificationBean>applySchedulers());

    }

    @Override
    public Observable<NewVletAddShopBean> getCustomerAddShopBean(String commodityId, String supplierId, String otNum, String omNum, String skuid, String purchaseUserId, String purchaseUserName) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieCustomerAdd(commodityId,supplierId,otNum,omNum,skuid,purchaseUserId,purchaseUserName));
            }
        }).map(new Func1< String, NewVletAddShopBean>() {
            @Override
            public NewVletAddShopBean call(String s) {
                LogUtils.loge("添加代客下单购物车返回数据="+s);
                return JSON.parseObject(s,NewVletAddShopBean.class);
            }
        }).compose(DoSchedule.<NewVletAddShopBean>applySchedulers());
    }

    @Override
    public Observable<NewVletChangeNumBean> getShopChangeNumBean(String commodityId, String otNum, String otOperator, String skid,String userId) {
        // Matches the same-named methods in ShopModel and StoreClassificationModel line for line.
        // The three copies are separate code, so editing one leaves the others as they were.
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieCustomerChangeNum(commodityId,otNum,otOperator,skid,userId));
            }
        }).map(new Func1< String, NewVletChangeNumBean>() {
            @Override
            public NewVletChangeNumBean call(String s) {
                LogUtils.loge("代客下单购物车改变数量返回数据="+s);
                return JSON.parseObject(s,NewVletChangeNumBean.class);
            }
        }).compose(DoSchedule.<NewVletChangeNumBean>applySchedulers());

    }

    @Override
    public Observable<NewVletShopDataBean> getShopDataBean(String storeIdList) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieCustomerShop(storeIdList));
            }
        }).map(new Func1< String, NewVletShopDataBean>() {
            @Override
            public NewVletShopDataBean call(String s) {
                LogUtils.loge("代客下单购物车返回数据="+s);
                return JSON.parseObject(s,NewVletShopDataBean.class);
            }
        }).compose(DoSchedule.<NewVletShopDataBean>applySchedulers());
    }
}
