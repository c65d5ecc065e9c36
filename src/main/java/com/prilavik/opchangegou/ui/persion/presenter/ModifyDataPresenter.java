/*
 * Sends the view's modify-data, upload and query requests to the model and returns each successful
 * result to the view. Every method subscribes once to an observable from the inherited mModel and
 * hands the value to mView from _onNext. mModel, mView and mContext must be set before any
 * request. Every _onError body is empty, so on failure the view gets no callback.
 */
package com.prilavik.opchangegou.ui.persion.presenter;

import com.prilavik.opchangegou.ui.classification.bean.ModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.QueryModifyDataBean;
import com.prilavik.opchangegou.ui.classification.bean.UpLoadBean;
import com.prilavik.opchangegou.ui.persion.contract.ModifyDataContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class ModifyDataPresenter extends ModifyDataContract.Presenter {
    /**
     * The thirteen strings go to the model unchanged and in the same order, so their positions
     * must match getModifyDataBean's parameters.
     */
    @Override
    public void requestModifyDataBean(String str, String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
            mModel.getModifyDataBean(str, str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12).subscribe(new RxSubscriber<ModifyDataBean>(mContext, false) {
                @Override
                protected void _onNext(ModifyDataBean modifyDataBean) {
                    mView.returnModifyDataBean(modifyDataBean);
                }

                @Override
                protected void _onError(String message) {

                }
            });
    }

    @Override
    public void requestUpLoad(String str, int position) {
        mModel.getUpLoad(str,position).subscribe(new RxSubscriber<UpLoadBean>(mContext,false) {
            @Override
            protected void _onNext(UpLoadBean bean) {
                // Passing position back with the result lets the view tell which slot an upload
                // reply belongs to when several are pending.
                mView.returnUpLoad(bean,position);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestQueryModifyDataBean(String str) {
        mModel.getQueryModifyDataBean(str).subscribe(new RxSubscriber<QueryModifyDataBean>(mContext,false) {
            @Override
            protected void _onNext(QueryModifyDataBean queryModifyDataBean) {
                mView.returnQueryModifyDataBean(queryModifyDataBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
