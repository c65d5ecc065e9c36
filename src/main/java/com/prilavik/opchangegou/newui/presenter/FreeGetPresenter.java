/*
 * Relays three card requests through LoginBefore to a FreeGetContract.View. getQueryCardList loads
 * a list as a FreeGetBean, and getCheckCard and getAddCard each send a JSON body the caller has
 * already serialized. Every success logs the raw reply and parses it for the matching setter, and
 * every fault logs the message and calls view.setShow. The check and add replies share the
 * FreeCheckBean type, so the view tells them apart only by which setter fires.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.FreeGetBean;
import com.prilavik.opchangegou.newui.caontract.FreeGetContract;

public class FreeGetPresenter implements FreeGetContract.presenter {

    private Context context;
    private FreeGetContract.View view;

    public FreeGetPresenter(Context context, FreeGetContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getQueryCardList(String companyId, String userId, String activityId, String isImmediate, String againQequest) {
        // isImmediate and againQequest are forwarded as the caller's strings; the presenter
        // neither reads nor checks them.
        LoginBefore.getQueryCardList(companyId, userId, activityId, isImmediate, againQequest, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-优惠卷列表网络数据---------",result);
                FreeGetBean bean = GsonUtils.fromJson(result, FreeGetBean.class);
                view.setQueryCardList(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getCheckCard(String beanToJson) {
        LoginBefore.getCheckCard(beanToJson, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-优惠卷检查网络数据---------",result);
                FreeCheckBean bean = GsonUtils.fromJson(result, FreeCheckBean.class);
                // Parsed result goes straight to setCheckCard with no null check.
                view.setCheckCard(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getAddCard(String beanToJson, String companyId, String userId) {
        // companyId and userId travel alongside the body here, whereas getCheckCard sends the body
        // alone.
        LoginBefore.getAddCard(beanToJson, companyId, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-领取网络数据---------",result);
                FreeCheckBean bean = GsonUtils.fromJson(result, FreeCheckBean.class);
                view.setAddCard(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
