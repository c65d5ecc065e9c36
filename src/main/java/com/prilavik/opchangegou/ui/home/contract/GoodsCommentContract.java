package com.prilavik.opchangegou.ui.home.contract;

import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * MVP contract for the comment tab of the older goods detail: one page of comments per request.
 */
public interface GoodsCommentContract {
    interface Model extends BaseModel {
        Observable<GoodsCommentBean> getGoodsCommentBean(String commodityId, String page);
    }

    interface View extends BaseView {
        void returnGoodsCommentBean(GoodsCommentBean goodsCommentBean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestGoodsCommentBean(String commodityId, String page);
    }
}
