/*
 * Contract for a paged keyword search: requestSearchData passes six strings, page and keyword
 * among them, to getSearchData, and the NewSearchDataBean it emits goes to retuenSearchData.
 */
package com.prilavik.opchangegou.ui.classification.contract;

import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface NewSearchContract {
    interface Model extends BaseModel {
        /**
         * page is a String here, and NewSearchDetailsContract repeats this exact signature.
         */
        Observable<NewSearchDataBean> getSearchData(String token, String token1, String token2, String page, String keyword, String hide_services_uuid);

    }

    interface View extends BaseView {
        void retuenSearchData(NewSearchDataBean newSearchDataBean);

    }

    abstract static class Presenter extends BasePresenter<NewSearchContract.View, NewSearchContract.Model> {
        public abstract void requestSearchData(String token, String token1, String token2, String page, String keyword, String hide_services_uuid);

    }
}
