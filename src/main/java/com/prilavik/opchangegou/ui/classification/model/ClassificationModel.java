/*
 * Fetches category, product, search, store and cart data for the category screen and turns each
 * JSON reply into a response bean. Every method builds the same pipeline. An Observable.create
 * hands the subscriber the string from a synchronous ApiUtil call, and a map logs that string and
 * parses it with fastjson. The result is then composed with DoSchedule.applySchedulers(). Because
 * create runs its body only on subscription, no request is sent until a presenter subscribes, and
 * each new subscription sends the request again.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.ClassificationContract;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ClassificationModel implements ClassificationContract.Model {
    @Override
    public Observable<NewClassificationBean> getClassificationBean(String storeId) {

        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The ApiUtil call runs inside call(), on whatever thread the subscription uses.
                // In RxJava an exception thrown here reaches the subscriber's onError instead of
                // crashing the caller.
                subscriber.onNext(ApiUtil.retResultCookieGoDataTwo(storeId));
            }
        })
                .map(new Func1<String, NewClassificationBean>() {
                    @Override
                    public NewClassificationBean call(String s) {
                        // The raw reply is logged before parsing, so a parse failure can be
                        // matched against the server text in the log.
                        LogUtils.loge("分类左侧详情返回数据=" + s);

                        // fastjson fills NewClassificationBean's fields from the JSON keys.
                        // Malformed JSON makes parseObject throw, and the stream then ends in
                        // onError.
                        return JSON.parseObject(s,NewClassificationBean.class);

                    }
                }).compose(DoSchedule.<NewClassificationBean>applySchedulers());
    }

    @Override
    public Observable<DetailsDataBean> getDetailsData(String storeId, String categoryId, String pageSize, String offset) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The trailing empty string fills the slot that
                // NewClassificationModel.getSearchData uses for a commodity name, so this category
                // query applies no name filter.
                subscriber.onNext(ApiUtil.retResultCookieDetailsData(storeId,categoryId,pageSize,offset,""));
            }
        })
                .map(new Func1<String, DetailsDataBean>() {
                    @Override
                    public DetailsDataBean call(String s) {
                        LogUtils.loge("分类右侧返回数据=" + s);
                        return JSON.parseObject(s, DetailsDataBean.class);
                    }
                }).compose(DoSchedule.<DetailsDataBean>applySchedulers());
    }

    @Override
    public Observable<GoodsShopAddBean> getGoodsShopAddBean(String commodityId, String commoditySupplierId, String otNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The empty fourth argument sits where NewClassificationModel.getShoppigAdd passes
                // omNum, and skuId goes fifth, matching that call's order.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId,commoditySupplierId,otNum,"",skuId));
            }
        })
                .map(new Func1<String, GoodsShopAddBean>() {
                    @Override
                    public GoodsShopAddBean call(String s) {
                        LogUtils.loge("H添加购物车返回数据=" + s);
                        return JSON.parseObject(s,GoodsShopAddBean.class);
                    }
                }).compose(DoSchedule.<GoodsShopAddBean>applySchedulers());
    }

    /**
     * The parameter names here (newProduct, categoryId, pageSize, offset) differ from the
     * interface's (uniqueName, storeId, currentPage, pageSize). Values arrive by position, so the
     * presenter's third argument becomes ApiUtil's third argument, whatever it is called.
     */
    @Override
    public Observable<SearchDataBean> getSearchData(String commodityName, String newProduct, String categoryId, String pageSize, String offset) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The same empty trailing argument as in getDetailsData is passed here.
                subscriber.onNext(ApiUtil.retResultCookieSearchData(commodityName,newProduct,categoryId,pageSize,offset,""));
            }
        })
                .map(new Func1<String, SearchDataBean>() {
                    @Override
                    public SearchDataBean call(String s) {
                        LogUtils.loge("搜索返回数据=" + s);
                        return JSON.parseObject(s, SearchDataBean.class);
                    }
                }).compose(DoSchedule.<SearchDataBean>applySchedulers());
    }

    /**
     * The interface calls the third and fourth values storeId and ordCode; here they are named
     * categoryId and filterName, and they are forwarded in the same order.
     */
    @Override
    public Observable<ValetStoreBean> getValetStore(String currentPage, String pageSize, String categoryId, String filterName, String customStoreId) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultValetStore(currentPage,pageSize,categoryId,filterName,customStoreId));
            }
        })
                .map(new Func1<String, ValetStoreBean>() {
                    @Override
                    public ValetStoreBean call(String s) {
                        LogUtils.loge("代客下单，点击商铺返回数据=" + s);
                        return JSON.parseObject(s, ValetStoreBean.class);
                    }
                }).compose(DoSchedule.<ValetStoreBean>applySchedulers());
    }

    @Override
    public Observable<WholesaleAddShopBean> getWholesaleAddShopBean(String commodityId, String commoditySupplierId, String otNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Unlike getGoodsShopAddBean, this uses a separate ApiUtil call with no empty
                // placeholder, so the four values are forwarded as given.
                subscriber.onNext(ApiUtil.retResultCookiewholseSaleAddShop(commodityId,commoditySupplierId,otNum,skuId));
            }
        })
                .map(new Func1<String, WholesaleAddShopBean>() {
                    @Override
                    public WholesaleAddShopBean call(String s) {
                        LogUtils.loge("批发加入购物车返回数据=" + s);
                        return JSON.parseObject(s, WholesaleAddShopBean.class);
                    }
                }).compose(DoSchedule.<WholesaleAddShopBean>applySchedulers());
    }
}
