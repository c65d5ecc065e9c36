/*
 * Loads the text of one notice for the detail screen: geTextContent sends the title and token
 * through LoginBefore.geTextContent, and the listener parses the raw reply into a
 * NoticeDetailsBean and passes it to seTextContent.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.NoticeDetailsBean;
import com.prilavik.opchangegou.newui.caontract.NoticeDetailsContract;

public class NoticeDetailsPresenter implements NoticeDetailsContract.presenter {
    private Context context;
    private NoticeDetailsContract.View view;

    public NoticeDetailsPresenter(Context context, NoticeDetailsContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void geTextContent(String textTitle, String token) {
        LoginBefore.geTextContent(textTitle, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-右边数据网络数据---------", o);
                NoticeDetailsBean bean = GsonUtils.fromJson(o, NoticeDetailsBean.class);
                // A null bean is reported through setShow with the fixed no-data text, the same
                // method used for network failures, so every successful reply ends in exactly one
                // view call.
                if (bean != null) {
                    view.seTextContent(bean);
                } else {
                    view.setShow("无数据");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
