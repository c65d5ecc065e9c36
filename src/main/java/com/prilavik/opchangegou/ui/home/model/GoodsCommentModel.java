/*
 * Builds a cold Observable for one page of a commodity's comments. Subscribing runs
 * ApiUtil.retResultCookieGoodsComment with the id and page, the reply text is logged and parsed by
 * fastjson into GoodsCommentBean, and DoSchedule.applySchedulers handles the scheduling.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsCommentContract;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Fetches one page of a goods' comments.
 */
public class GoodsCommentModel implements GoodsCommentContract.Model {

    @Override
    public Observable<GoodsCommentBean> getGoodsCommentBean(String commodityId, String page) {
        // Each subscription issues a fresh request, so subscribing again repeats it rather than
        // replaying the last reply.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retResultCookieGoodsComment(commodityId, page));
            }
        }).map(new Func1<String, GoodsCommentBean>() {
            @Override
            public GoodsCommentBean call(String s) {
                LogUtils.loge("评论页面返回=" + s);
                return JSON.parseObject(s, GoodsCommentBean.class);
            }
        }).compose(DoSchedule.<GoodsCommentBean>applySchedulers());
    }
}
