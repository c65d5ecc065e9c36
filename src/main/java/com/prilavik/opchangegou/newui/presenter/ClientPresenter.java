/*
 * Sends a single getClientSign request through LoginBefore for a NewPageContract.clientView. The
 * reply is logged, parsed as a VletAddShopBean and passed to setClientSign, while a failure
 * message goes to setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;

public class ClientPresenter implements NewPageContract.clientPresenter {

    private Context context;
    private final NewPageContract.clientView view;

    public ClientPresenter(Context context, NewPageContract.clientView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getClientSign(String comId, String ver, String usrId, String firstProId) {
        LoginBefore.getClientSign(comId, ver, usrId, firstProId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-选中标签网络数据---------",result);
                // The reply reuses VletAddShopBean, the bean ClassMorePresenter builds for its add
                // request, so a change to that bean's fields affects both replies.
                VletAddShopBean clientSignBean = GsonUtils.fromJson(result, VletAddShopBean.class);
                view.setClientSign(clientSignBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
