/*
 * Declares the view, model and presenter interfaces for file upload, linked by a path and an int
 * type: the presenter takes both, the model returns an Observable of UpLoadBean, and the view
 * receives the bean with the type.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * <pre>
 *     创建描述：文件上传相关接口
 * </pre>
 */
public interface UploadContract {

    interface View extends BaseView {
        void returnUpLoad(UpLoadBean beans,int type);
    }

    interface Model extends BaseModel {
        Observable<UpLoadBean> getUpLoad(String path, int type);
    }

    /**
     * BasePresenter's generic parameters bind this presenter to this contract's View and Model.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void requestUpLoad(String path, int type);
    }

}
