/*
 * Fetches one card by activity, company and user through LoginBefore.getCard and reports to a
 * FreeDetailContract.View. The logged reply is parsed whole into a FreeDetailBean for
 * view.setCard, and a failure message is logged and passed to view.setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.FreeDetailBean;
import com.prilavik.opchangegou.newui.caontract.FreeDetailContract;

public class FreeDetailPresenter implements FreeDetailContract.presenter {

    private Context context;
    private FreeDetailContract.View view;

    public FreeDetailPresenter(Context context, FreeDetailContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCard(String activityId, String companyId, String userId) {
        LoginBefore.getCard(activityId, companyId, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-我的优惠卷网络数据---------",result);
                // No null check guards the parsed bean, unlike IntegralPresenter's summary, so
                // setCard is called with whatever GsonUtils returns.
                FreeDetailBean bean = GsonUtils.fromJson(result, FreeDetailBean.class);
                view.setCard(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
