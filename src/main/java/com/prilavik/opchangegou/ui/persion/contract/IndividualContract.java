/*
 * Declares the roles for the personal information screen: load the profile, save an edited one,
 * and upload a file such as a head image. The ten save values pass unchanged from Presenter to
 * Model. The type given to an upload comes back in returnUpLoad, which is how the view matches a
 * reply to its request.
 */
package com.prilavik.opchangegou.ui.persion.contract;

import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.bean.IndividualTwoBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Personal information: read the signed-in user's profile and save the edited one.
 */
public interface IndividualContract {
    interface Model extends BaseModel {
        /**
         * Takes no arguments, so the Model must find the user it loads by itself.
         */
        Observable<IndividualBean> getIndividual();

        /**
         * The ten values go to the update request in this order.
         */
        Observable<IndividualTwoBean> getIndividualTwo(String userId, String userName, String account, String telephone,
                                                       String email, String headImage, String sex, String birthday,
                                                       String pac, String address);

        /**
         * Uploads the file at path; type comes back unchanged in returnUpLoad.
         */
        Observable<UpLoadBean> getUpLoad(String path, int type);
    }

    /**
     * returnIndividualTwo receives the save reply, whose returnCode shows success.
     */
    interface View extends BaseView {
        void returnIndividual(IndividualBean bean);

        void returnIndividualTwo(IndividualTwoBean bean);

        /**
         * type is the value passed to requestUpLoad, handed back with the reply.
         */
        void returnUpLoad(UpLoadBean bean, int type);
    }

    abstract static class Presenter extends BasePresenter<IndividualContract.View, IndividualContract.Model> {
        public abstract void requestIndividual();

        /**
         * Same ten parameters in the same order as getIndividualTwo; swapping two of them would
         * send a value under the wrong field.
         */
        public abstract void requestIndividualTwo(String userId, String userName, String account, String telephone,
                                                  String email, String headImage, String sex, String birthday,
                                                  String pac, String address);

        public abstract void requestUpLoad(String path, int type);
    }
}
