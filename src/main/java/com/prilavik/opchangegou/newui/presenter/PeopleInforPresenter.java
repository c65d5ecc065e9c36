/*
 * Forwards the personal-information screen's requests to LoginBefore and passes each reply to the
 * view. These are the profile, product opening status, shop info, points and points-exchange
 * switch. Each method wraps an anonymous OnSuccessAndFaultListener in an OnSuccessAndFaultSub. On
 * success the raw JSON string is logged and parsed into a bean with GsonUtils. On fault the error
 * text is logged and passed to view.setShow. The presenter keeps no state between calls besides
 * the context and view given to its constructor, so the methods do not depend on each other or on
 * call order.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.PeopleBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PeoplePhoneBean;
import com.prilavik.opchangegou.newui.caontract.PeopleInforContract;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;

public class PeopleInforPresenter implements PeopleInforContract.presenter{
    /**
     * Set once in the constructor and final, this is the only object any callback reports to;
     * every result or error reaches the screen through it.
     */
    private final PeopleInforContract.View view;
    private Context context;
    public PeopleInforPresenter(Context context, PeopleInforContract.View view) {
        this.context = context;
        this.view = view;
    }
    @Override
    public void getPeopleInfor(String userId, String ticket, String channelId) {
        // userId, ticket and channelId are forwarded unchanged; the presenter does no validation,
        // so empty or null values go to the request as given.
        LoginBefore.getPersonInfor(userId, ticket, channelId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-个人数据数据网络数据---------", string);
                PeopleBean mPeopleBean = GsonUtils.fromJson(string, PeopleBean.class);
                // A reply that GsonUtils turns into null is not dropped silently: the view is told
                // "无数据" through setShow instead of receiving a null bean.
                if (mPeopleBean!=null){
                    view.setPeopleInfor(mPeopleBean);
                }else {
                    view.setShow("无数据");
                }

            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                // Every onFault in this class does the same thing: log the message, then show it
                // unchanged through setShow.
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getOpenProductInfo(String ticket, String userId) {
        LoginBefore.getOpenProductInfo( ticket, userId,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-查询是否开通网络数据---------", string);
                AlipayLogBean alipayLogBean = GsonUtils.fromJson(string, AlipayLogBean.class);
                // Unlike getPeopleInfor, there is no null check here, so setOpenProductInfo
                // receives whatever fromJson returns, including null.
                view.setOpenProductInfo(alipayLogBean);

            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireInfo(long shopId) {
        LoginBefore.getRequireInfo(shopId,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("商家Id查询商家信息网络数据---------", string);
                PeoplePhoneBean requireInfoBean = GsonUtils.fromJson(string, PeoplePhoneBean.class);
                // Also passed without a null check, so setRequireInfo must accept a null
                // PeoplePhoneBean.
                view.setRequireInfo(requireInfoBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireMyIntegral(String value1, String value2, String value3, String value4, String value5,String value6,String channelId) {
        // The six positional values and channelId are handed to LoginBefore.getIntegral in the
        // same order; the presenter attaches no meaning to them, so callers must match that order.
        LoginBefore.getIntegral(value1, value2, value3, value4, value5, value6,channelId,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-我的积分网络数据---------", string);
                PeopleIntegralBean peopleIntegralBean = GsonUtils.fromJson(string, PeopleIntegralBean.class);
                // When parsing yields null, the view gets no call at all, neither data nor a
                // message, so the points display simply keeps its previous state.
                if (peopleIntegralBean!=null){
                    view.setRequireMyIntegral(peopleIntegralBean);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));

    }

    @Override
    public void getRequireOpenScore(Long shopId) {
        // shopId is a boxed Long and is forwarded as is, so a null id reaches LoginBefore
        // unchanged.
        LoginBefore.getRequireOpenScore(shopId,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("是否开通积分兑换功能网络数据---------", string);
                FreeCheckBean freeCheckBean = GsonUtils.fromJson(string, FreeCheckBean.class);
                // As with the points request, a null bean produces no view call.
                if (freeCheckBean!=null){
                    view.setRequireOpenScore(freeCheckBean);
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
