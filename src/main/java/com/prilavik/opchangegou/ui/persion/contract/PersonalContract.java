/*
 * Declares the personal page's MVP types. The Model hands out Observables for the user's profile
 * and for one banner group. The View receives each result, and the Presenter has one request
 * method for each result.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * The personal page: the signed-in user's profile and the page's banners.
 */
public interface PersonalContract {
    interface Model extends BaseModel {
        Observable<IndividualBean> getIndividual();

        /**
         * groupId chooses which banner group is fetched.
         */
        Observable<NewBannerBean> getBannerBean(String groupId);
    }

    interface View extends BaseView {
        void returnIndividual(IndividualBean bean);

        void returnBannerBean(NewBannerBean bean);
    }

    /**
     * Binds this contract's View and Model as BasePresenter's type arguments, so subclasses work
     * with exactly these two interfaces.
     */
    abstract static class Presenter extends BasePresenter<PersonalContract.View, PersonalContract.Model> {
        public abstract void requestIndividual();

        public abstract void requestBannerBean(String groupId);
    }
}
