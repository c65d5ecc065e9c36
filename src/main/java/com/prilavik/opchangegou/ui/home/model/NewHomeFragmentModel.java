/*
 * Provides the newer home fragments with nine request methods, each returning an Observable built
 * the same way. create runs one blocking ApiUtil call when subscribed, map logs the raw body and
 * converts it to the method's bean, and DoSchedule.applySchedulers applies the shared transformer.
 * The methods keep and read no state, so callers can use them in any order. A cart change does not
 * refresh the cart by itself; the cart is only read again through getShopBean.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiM;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.contract.NewHomeFragmentContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Requests of the newer home fragments. Home data is parsed with fastjson; the cart replies with
 * Gson, as in the other cart models.
 */
public class NewHomeFragmentModel implements NewHomeFragmentContract.Model {

    //轮播图
    @Override
    public Observable<NewBannerBean> getBannerBean(String groupId) {
        // Each subscription sends its own banner request, and nothing is cached between calls.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // groupId is the sole input; HModel.getHBannerBean makes the identical request.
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

    //公告
    @Override
    public Observable<NewAnnouncementBean> getAnnouncementBean(String pageSize) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // pageSize is the only input and is forwarded unchanged as a string.
                subscriber.onNext(ApiUtil.retResultCookieAnnouncement(pageSize));
            }
        }).map(new Func1<String, NewAnnouncementBean>() {
            @Override
            public NewAnnouncementBean call(String s) {
                LogUtils.loge("公告返回数据=" + s);
                // Logging before parsing keeps the raw notice body visible even if fastjson
                // throws.
                return JSON.parseObject(s, NewAnnouncementBean.class);
            }
        }).compose(DoSchedule.<NewAnnouncementBean>applySchedulers());
    }

    //快捷分类
    @Override
    public Observable<NewClassificationBean> getClassificationBean(String storeId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Only the store id selects which categories come back.
                subscriber.onNext(ApiUtil.retResultCookieGoDataTwo(storeId));
            }
        }).map(new Func1<String, NewClassificationBean>() {
            @Override
            public NewClassificationBean call(String s) {
                LogUtils.loge("分类返回数据=" + s);
                // Parsed with fastjson like the other home data; only the cart replies use Gson.
                return JSON.parseObject(s, NewClassificationBean.class);
            }
        }).compose(DoSchedule.<NewClassificationBean>applySchedulers());
    }

    /**
     * promotionFilter is the JSON object holding "promotionTypeList".
     */
    @Override
    public Observable<NewActivityBean> getActivityBean(String promotionFilter) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The filter is sent word for word, so the caller serializes the promotion types
                // beforehand; HModel.getHBannerFarmeBean sends the same request.
                subscriber.onNext(ApiUtil.retResultCookieTimeData(promotionFilter));
            }
        }).map(new Func1<String, NewActivityBean>() {
            @Override
            public NewActivityBean call(String s) {
                LogUtils.loge("活动返回数据=" + s);
                // Logged under its own label, separate from HModel's, which helps tell the two
                // callers apart in the log.
                return JSON.parseObject(s, NewActivityBean.class);
            }
        }).compose(DoSchedule.<NewActivityBean>applySchedulers());
    }

    //推荐商品
    @Override
    public Observable<NewRecommendedBean> getRecommendedBean(String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Same request as HModel.getHRecommendedBean, with the first argument from ApiM's
                // HJin().
                subscriber.onNext(ApiUtil.retResultCookie(ApiM.getInstance().HJin(), storeIdList));
            }
        }).map(new Func1<String, NewRecommendedBean>() {
            @Override
            public NewRecommendedBean call(String s) {
                LogUtils.loge("推荐商品返回数据=" + s);
                return JSON.parseObject(s, NewRecommendedBean.class);
            }
        }).compose(DoSchedule.<NewRecommendedBean>applySchedulers());
    }

    //修改购物车数量
    @Override
    public Observable<NewShopChangeBean> getShopChangeBean(String mark, String commodityId, String skuId, String otNum, String omNum, int index) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The five values go in the order declared;
                // NewSearchDetailsModel.getShopChangeBean makes this same request.
                subscriber.onNext(ApiUtil.retResultCookieShopChange(mark, commodityId, skuId, otNum, omNum));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("购物车改变数量返回数据=" + s);
                // Cart replies are read with Gson, so NewShopChangeBean's fields follow Gson's
                // field-name mapping; getShoppigAdd returns the same bean type.
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    //加入购物车
    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(String commodityId, String commoditySupplierId, String otNum, String omNum, String skuId) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // This goes through retResultCookieAdd, not the detail screen's
                // retResultCookieShopAdd, and it forwards the caller's omNum where GoodsModel
                // sends an empty string.
                subscriber.onNext(ApiUtil.retResultCookieAdd(commodityId, commoditySupplierId, otNum, omNum, skuId));
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据=" + s);
                // A body Gson can't read throws inside map and reaches the subscriber as onError.
                return new Gson().fromJson(s, NewShopChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    //查看购物车
    @Override
    public Observable<NewShopBean> getShopBean(String storeIdList) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // storeIdList is sent as one string, and the cart bean is parsed with Gson like
                // the change replies.
                subscriber.onNext(ApiUtil.retResultCookieShop(storeIdList));
            }
        }).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                LogUtils.loge("购物车返回数据=" + s);
                // A fresh Gson is made for each reply, so no parser state carries over between
                // requests.
                return new Gson().fromJson(s, NewShopBean.class);
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }

    //购物车数量替换
    @Override
    public Observable<NewShopNumChangeBean> getNewShopNumChangeBean(String params) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // params is forwarded whole, so the caller builds the complete replacement
                // payload; this method adds nothing to it.
                subscriber.onNext(ApiUtil.retResultCookieShopChangeNum(params));
            }
        }).map(new Func1<String, NewShopNumChangeBean>() {
            @Override
            public NewShopNumChangeBean call(String s) {
                LogUtils.loge("购物车数量替换返回数据=" + s);
                // NewShopNumChangeBean comes from the newui package, not from the classification
                // beans the other cart calls return.
                return new Gson().fromJson(s, NewShopNumChangeBean.class);
            }
        }).compose(DoSchedule.<NewShopNumChangeBean>applySchedulers());
    }
}
