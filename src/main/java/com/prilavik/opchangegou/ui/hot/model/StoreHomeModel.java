/*
 * Implements StoreHomeContract.Model with the network calls behind the store home screen. These
 * cover store cards (listing, claiming, checking stock), pages of store goods, left and right
 * classification lists, search, and reading or changing the shopping cart. Each method repeats one
 * pipeline: Observable.create defers a blocking ApiUtil call that returns a JSON string, map logs
 * and parses it into a bean with fastjson, and compose applies DoSchedule.applySchedulers(). No
 * fields are kept, so requests share no state and run once per subscription, in whatever order the
 * caller subscribes.
 */
package com.prilavik.opchangegou.ui.hot.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiM;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.ReceiveCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreHomeContract;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoreHomeModel implements StoreHomeContract.Model {

    @Override
    public Observable<StoreCardStockBean> getStoreCardStockBean(final String isFree, final String storeId, final String userId) {
        // The request and parsing are the same as in StoreCouponsModel.getStoreCardStockBean, so
        // both copies must be changed together if the call or the response format changes.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // isFree, storeId and userId are captured by the anonymous OnSubscribe and read
                // only when call() runs.
                subscriber.onNext(ApiUtil.retResultStoreCardStock(isFree,storeId,userId));
            }
        })
                .map(new Func1<String, StoreCardStockBean>() {
                    @Override
                    public StoreCardStockBean call(String s) {
                        // The raw response is logged before parsing, so the log holds the string
                        // even when parseObject then throws.
                        LogUtils.loge("4.查询店铺卡券返回数据=" + s);
                        return JSON.parseObject(s, StoreCardStockBean.class);
                    }
                })
                .compose(DoSchedule.<StoreCardStockBean>applySchedulers());
    }

    /**
     * The eight store and card values are sent positionally and are all strings.
     * ApiUtil.retResultReceiveCardStock must take them in exactly this order, because swapping two
     * of them would still compile.
     */
    @Override
    public Observable<ReceiveCardStockBean> getReceiveCardStockBean(final String storeLogoImage, final String storeId, final String storeName, final String discountAmount, final String fullAmount, final String cardType, final String companyId, final String companyName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultReceiveCardStock(storeLogoImage,storeId,storeName,discountAmount,fullAmount,cardType,companyId,companyName));
            }
        })
                .map(new Func1<String, ReceiveCardStockBean>() {
                    @Override
                    public ReceiveCardStockBean call(String s) {
                        LogUtils.loge("领取卡劵返回数据=" + s);
                        return JSON.parseObject(s, ReceiveCardStockBean.class);
                    }
                })
                .compose(DoSchedule.<ReceiveCardStockBean>applySchedulers());
    }

    @Override
    public Observable<CheckCardStockBean> getCheckCardStockBean(final String cardId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The request is evaluated lazily: if the caller subscribes twice, the stock check
                // is sent twice and the two results may differ.
                subscriber.onNext(ApiUtil.retResultCheckCardStock(cardId));
            }
        })
                .map(new Func1<String, CheckCardStockBean>() {
                    @Override
                    public CheckCardStockBean call(String s) {
                        LogUtils.loge("检查当前类型的卡券库存是否充足返回数据=" + s);
                        // An exception from parseObject becomes onError. Whatever value
                        // parseObject returns is what map emits.
                        return JSON.parseObject(s, CheckCardStockBean.class);
                    }
                })
                .compose(DoSchedule.<CheckCardStockBean>applySchedulers());
    }

    @Override
    public Observable<DetailsDataBean> getDetailsData(final String storeId, final String s1, final String pageSize, final String offset) {
        // compose comes last, so DoSchedule's transformer wraps both the request and the parse
        // step.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // HJin() is read inside call(), so the value sent is whatever ApiM holds when
                // subscription happens.
                subscriber.onNext(ApiUtil.retResultCookieStoreDetailsData( storeId,ApiM.getInstance().HJin(),pageSize,offset));
            }
        })
                .map(new Func1<String, DetailsDataBean>() {
                    @Override
                    public DetailsDataBean call(String s) {
                        // Logged through android.util.Log with tag AAA rather than LogUtils.
                        Log.e("AAA", "店铺商品返回数据=" + s);
                        return JSON.parseObject(s, DetailsDataBean.class);
                    }
                })
                .compose(DoSchedule.<DetailsDataBean>applySchedulers());
    }

    @Override
    public Observable<ShopCardChangeBean> getShopCardChangeBean(final String commodityId, final String supplierId, final String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The last two arguments are fixed at "1" and "0", so every cart change sent from
                // here uses those values whatever the caller passes.
                subscriber.onNext(ApiUtil.retResultCookieShopChange(commodityId,supplierId,skuId,"1","0"));
            }
        })
                .map(new Func1<String, ShopCardChangeBean>() {
                    @Override
                    public ShopCardChangeBean call(String s) {
                        LogUtils.loge("SSS购物车商品数量改变返回=" + s);
                        return JSON.parseObject(s, ShopCardChangeBean.class);
                    }
                })
                .compose(DoSchedule.<ShopCardChangeBean>applySchedulers());
    }

    @Override
    public Observable<GoodsShopAddBean> getGoodsShopAddBean(final String commodityId, final String commoditySupplierId, final String otNum, final String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // An empty string fills the fourth argument, the same as in
                // StoreGoodsModel.getGoodsShopAddBean.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId,commoditySupplierId,otNum,"",skuId));
            }
        })
                .map(new Func1<String, GoodsShopAddBean>() {
                    @Override
                    public GoodsShopAddBean call(String s) {
                        LogUtils.loge("H添加购物车返回数据=" + s);
                        return JSON.parseObject(s, GoodsShopAddBean.class);
                    }
                })
                .compose(DoSchedule.<GoodsShopAddBean>applySchedulers());
    }

    @Override
    public Observable<StoreClassificationLeftBean> getStoreClassificationLeftBean(final String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The left classification list is requested with storeId alone; no paging values
                // are sent, unlike the right-hand query.
                subscriber.onNext(ApiUtil.retResultCookieGoDataTwo(storeId));
            }
        })
                .map(new Func1<String, StoreClassificationLeftBean>() {
                    @Override
                    public StoreClassificationLeftBean call(String s) {
                        LogUtils.loge("分类左侧返回数据=" + s);
                        return JSON.parseObject(s, StoreClassificationLeftBean.class);
                    }
                })
                .compose(DoSchedule.<StoreClassificationLeftBean>applySchedulers());
    }

    @Override
    public Observable<StoreClassificationRightBean> getStoreClassificationRightBean(final String storeId, final String result, final String pageSize, final String offset) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Forwards storeId, result, pageSize and offset unchanged and appends a fixed
                // empty string as the fifth argument.
                subscriber.onNext(ApiUtil.retResultCookieDetailsData(storeId,result,pageSize,offset,""));
            }
        })
                .map(new Func1<String, StoreClassificationRightBean>() {
                    @Override
                    public StoreClassificationRightBean call(String s) {
                        LogUtils.loge("分类右侧返回数据=" + s);
                        // Each page of the right-hand list is a separate request and nothing here
                        // merges pages, so combining results across offsets is left to the
                        // subscriber.
                        return JSON.parseObject(s, StoreClassificationRightBean.class);
                    }
                })
                .compose(DoSchedule.<StoreClassificationRightBean>applySchedulers());
    }

    @Override
    public Observable<SearchDataBean> getSearchData(final String query, final String s1, final String result, final String pageSize, final String offset) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Forwards all five caller values unchanged and appends a fixed empty string as
                // the sixth argument.
                subscriber.onNext(ApiUtil.retResultCookieSearchData(query,s1,result,pageSize,offset,""));
            }
        })
                .map(new Func1<String, SearchDataBean>() {
                    @Override
                    public SearchDataBean call(String s) {
                        // A parse failure reaches the subscriber as onError; a successful parse
                        // yields one SearchDataBean per subscription.
                        LogUtils.loge("搜索返回数据=" + s);
                        return JSON.parseObject(s, SearchDataBean.class);
                    }
                })
                .compose(DoSchedule.<SearchDataBean>applySchedulers());
    }

    @Override
    public Observable<ShopCardAllBean> getShopCardAllBean() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The method takes no parameters and always sends a single empty string, so every
                // call produces the same request.
                subscriber.onNext(ApiUtil.retResultCookieShop(""));
            }
        })
                .map(new Func1<String, ShopCardAllBean>() {
                    @Override
                    public ShopCardAllBean call(String s) {
                        LogUtils.loge("SSS购物车返回=" + s);
                        return JSON.parseObject(s, ShopCardAllBean.class);
                    }
                })
                .compose(DoSchedule.<ShopCardAllBean>applySchedulers());
    }

}
