/*
 * Fetches a page of notices for the message screen and hands them to the view. setNotice passes
 * the filter and paging strings to LoginBefore.getNotice, whose listener parses the raw reply into
 * a MessageBean and forwards its returnList, or forwards the error text to the view on failure.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.MessageBean;
import com.prilavik.opchangegou.newui.caontract.MessageContract;

public class MessagePresenter implements MessageContract.presenter {
    private Context context;
    private MessageContract.View view;

    public MessagePresenter(Context context, MessageContract.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void setNotice(String clientSignId, String type, String pageIndex, String pageSize) {
        LoginBefore.getNotice(clientSignId, type, pageIndex, pageSize, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-消息通知数据网络数据---------", o);
                MessageBean bean = GsonUtils.fromJson(o, MessageBean.class);
                // A null bean skips getNotice entirely, so the view receives neither a list nor a
                // failure message for that reply.
                if (bean != null) {
                    view.getNotice(bean.getReturnList());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));
    }
}
