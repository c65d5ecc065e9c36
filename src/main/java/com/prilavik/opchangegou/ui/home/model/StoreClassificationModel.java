/*
 * Feeds the screen behind StoreClassificationContract with six requests:
 * StoreClassificationLeftBean categories, a paged StoreClassificationRightBean list, a keyword
 * search, adding to the cart, changing a cart quantity and loading the cart. Each method builds a
 * cold Observable that runs one ApiUtil request per subscription, logs the reply and decodes it
 * with fastjson, then composes DoSchedule.applySchedulers. Three methods fill one ApiUtil argument
 * with an empty string instead of a value from the caller. The last three methods repeat code
 * found in NewVletGoodsModel and ShopModel.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.ui.home.contract.StoreClassificationContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoreClassificationModel implements StoreClassificationContract.Model{


    @Override
    public Observable<StoreClassificationLeftBean> getStoreClassificationLeftBean(String storeId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // Sends the same request as NewVletGoodsModel.getClassificationBean but
                        // decodes into StoreClassificationLeftBean, so both that bean and
                        // NewClassificationBean have to fit this reply.
                        subscriber.onNext(ApiUtil.retResultCookieGoDataTwo(storeId));
                    }
                }).map(new Func1< String, StoreClassificationLeftBean>() {
                    @Override
                    public StoreClassificationLeftBean call(String s) {
                        LogUtils.loge("分类左侧返回数据="+s);
                        return JSON.parseObject(s,StoreClassificationLeftBean.class);
                    }
                }).compose(DoSchedule.<StoreClassificationLeftBean>applySchedulers());

    }

    @Override
    public Observable<StoreClassificationRightBean> getStoreClassificationRightBean(String storeId, String categoryId, String pageSize, String offset) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext(ApiUtil.retResultCookieDetailsData(storeId,categoryId,pageSize,offset,""));
                    }
                }).map(new Func1< String, StoreClassificationRightBean>() {
                    @Override
                    public StoreClassificationRightBean call(String s) {
                        LogUtils.loge("分类右侧返回数据="+s);
                        return JSON.parseObject(s,StoreClassificationRightBean.class);
                    }
                }).compose(DoSchedule.<StoreClassificationRightBean>applySchedulers());
    }

    @Override
    public Observable<SearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext(ApiUtil.retResultCookieSearchData(commodityName,newProduct,categoryId,pageSize,offset,""));
                    }
                }).map(new Func1< String, SearchDataBean>() {
                    @Override
                    public SearchDataBean call(String s) {
                        LogUtils.loge("搜索返回数据="+s);
                        return JSON.parseObject(s,SearchDataBean.class);
                    }
                }).compose(DoSchedule.<SearchDataBean>applySchedulers());

    }

    @Override
    public Observable<NewVletAddShopBean> getCustomerAddShopBean(String commodityId, String supplierId, String otNum, String skuid, String purchaseUserId, String purchaseUserName) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieCustomerAdd(commodityId,supplierId,otNum,"",skuid,purchaseUserId,purchaseUserName));
            }
        }).map(new Func1< String, NewVletAddShopBean>() {
            @Override
            public NewVletAddShopBean call(String s) {
                LogUtils.loge("添加代客下单购物车返回数据="+s);
                // The reply is parsed into the same NewVletAddShopBean used by NewVletGoodsModel,
                // so both callers read the result the same way.
                return JSON.parseObject(s,NewVletAddShopBean.class);
            }
        }).compose(DoSchedule.<NewVletAddShopBean>applySchedulers());
    }

    @Override
    public Observable<NewVletChangeNumBean> getShopChangeNumBean(String commodityId, String otNum, String otOperator, String skid, String userId) {
        return  Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same request and bean as the getShopChangeNumBean methods in ShopModel and
                // NewVletGoodsModel. A change to one copy does not reach the others.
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
                // storeIdList is forwarded as one unchecked string, the same as in the other two
                // cart-loading copies.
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
