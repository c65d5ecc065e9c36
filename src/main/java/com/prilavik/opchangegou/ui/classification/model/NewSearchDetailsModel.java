/*
 * Serves the second-level search screen with four cold RxJava 1 streams: a store and category
 * product search, a quantity change, an add request and a shop read. Each runs one blocking
 * ApiUtil request only when subscribed and logs the raw JSON. It then parses the reply in map and
 * composes DoSchedule.applySchedulers for threading. The search reply is decoded with fastjson and
 * the other three with Gson. The class holds no state between calls.
 */
package com.prilavik.opchangegou.ui.classification.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchDetailsContract;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 *更新二级页面相关数据
 */

public class NewSearchDetailsModel implements NewSearchDetailsContract.Model {

    //搜索商品
    @Override
    public Observable<NewSearchDataBean> getSearchData(final String commodityName, final String newProduct, final String categoryId, final String pageSize, final String offset, final String storeId) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            /**
             * @param subscriber String=服务器返回的值
             */
            @Override
            public void call(Subscriber<? super String> subscriber) {

                // The arguments are reordered here: ApiUtil takes storeId first and commodityName
                // last, while this method receives commodityName first. Keep this mapping when
                // either signature changes.
                String s = ApiUtil.retResultCookieDetailsData(storeId,categoryId,pageSize,offset,commodityName);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewSearchDataBean>() {
            /**
             * 这里面接受的类型是上面的s 返回类型是具体的泛型值
             *  String是上面call返回的 NewSearchDataBean是需要返回的泛型类型
             */
            @Override
            public NewSearchDataBean call(String s) {
                LogUtils.loge("搜索返回数据="+s);
                //使用fastjson解析返回的Json
                NewSearchDataBean newShopBean = JSON.parseObject(s, NewSearchDataBean.class);
                return newShopBean;
            }
        }).compose(DoSchedule.<NewSearchDataBean>applySchedulers());
    }

    //修改购物车数量
    @Override
    public Observable<NewShopChangeBean> getShopChangeBean(String mark,String commodityId,String skuid,String otNum,  String omNum, int index) {
        // These parameters are not declared final yet are read in the anonymous class. That
        // compiles only while none of them is reassigned in this method, since Java 8 treats them
        // as effectively final.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Goes through retResultCookieShopChange, not the retResultCookieShopNum used by
                // the promotion model's quantity change, and sends no omMark.
                String s = ApiUtil.retResultCookieShopChange(mark,commodityId,skuid,otNum, omNum);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewShopChangeBean>() {

            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("购物车改变数量返回数据="+s);
                //使用Gson解析返回的Json
                NewShopChangeBean newShopChangeBean = new Gson().fromJson(s, NewShopChangeBean.class);
                return newShopChangeBean;
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    //添加购物车
    @Override
    public Observable<NewShopChangeBean> getShoppigAdd(final String commodityId, final String commoditySupplierId, final String otNum, final String omNum,final String skuid) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Calls retResultCookieAdd, a different ApiUtil entry from the
                // retResultCookieShopAdd behind the promotion model's add method, although both
                // replies decode into NewShopChangeBean.
                String s = ApiUtil.retResultCookieAdd(commodityId, commoditySupplierId, otNum, omNum,skuid);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, NewShopChangeBean>() {
            /**
             * 这里面接受的类型是上面的s 返回类型是具体的泛型值
             *  String是上面call返回的 NewShopChangeBean是需要返回的泛型类型
             */
            @Override
            public NewShopChangeBean call(String s) {
                LogUtils.loge("加入购物车返回数据="+s);
                //使用Gson解析返回的Json
                NewShopChangeBean newShopChangeBean = new Gson().fromJson(s, NewShopChangeBean.class);
                return newShopChangeBean;
            }
        }).compose(DoSchedule.<NewShopChangeBean>applySchedulers());
    }

    //查看购物车
    @Override
    public Observable<NewShopBean> getShopBean(final String storeIdList) {
        // Matches the promotion model's shop read line for line. A change to the request or to
        // NewShopChangeBean parsing has to be made in both places.
        return Observable.create(new Observable.OnSubscribe<String>() {
                                     @Override
                                     public void call(Subscriber<? super String> subscriber) {

                                         String s = ApiUtil.retResultCookieShop(storeIdList);
                                         subscriber.onNext(s);
                                     }
                                 }
        ).map(new Func1<String, NewShopBean>() {
            @Override
            public NewShopBean call(String s) {
                LogUtils.loge("购物车返回数据="+s);
                //使用Gson解析返回的Json
                NewShopBean newShopBean = new Gson().fromJson(s, NewShopBean.class);
                return newShopBean;
            }
        }).compose(DoSchedule.<NewShopBean>applySchedulers());
    }
}
