/*
 * Declares the progress MVP types: one Model call that takes two token strings, one View callback,
 * and one abstract Presenter request that takes the same two arguments.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.persion.bean.ProgrossBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * The progress of a request.
 */
public interface ProgrossContract {
    interface Model extends BaseModel {
        Observable<ProgrossBean> getProgross(String token, String token1);
    }

    interface View extends BaseView {
        /**
         * Implementers must override this exact spelling.
         */
        void rrturnProgross(ProgrossBean bean);
    }

    abstract static class Presenter extends BasePresenter<ProgrossContract.View, ProgrossContract.Model> {
        public abstract void requestProgross(String token, String token1);
    }
}
