/*
 * Runs four independent requests through LoginBefore for the integral store page. They are a paged
 * store list, a price-plan lookup from a pre-serialized body, the user's integral summary, and
 * getBuyProductFree. Each success logs the raw reply and parses it into its bean. The store list
 * and summary are dropped when the parse is null, while the price-plan and product-free replies
 * reach the view as parsed. Each fault logs the message and goes to view.setShow.
 * getGoodsPricePlan matches MainNewPresenter's, and getRequireMyIntegral matches both
 * MainNewPresenter's and IntegralPresenter's.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.caontract.IntegralStoreContract;

public class IntegralStorePresenter implements IntegralStoreContract.presenter {

    private Context context;
    /**
     * view is final and set once in the constructor, and every callback of all four requests
     * writes to this same view.
     */
    private final IntegralStoreContract.View view;

    public IntegralStorePresenter(Context context, IntegralStoreContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getMyIntegralStoreList(String type, String token, String usrId, String companyId, String rows, String page, String id, String isNewClient, String couponNumber) {
        // rows and page are forwarded as strings and no paging state is kept here, so the caller
        // tracks which page it asked for.
        LoginBefore.getIntegralStore(type, token, usrId, companyId, rows, page, id, isNewClient, couponNumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-积分商城列表网络数据---------",result);
                IntegralStoreBean integralStoreBean = GsonUtils.fromJson(result, IntegralStoreBean.class);
                // A null IntegralStoreBean skips setMyIntegralStoreList, leaving the view with no
                // reply for that page.
                if (integralStoreBean != null)
                    view.setMyIntegralStoreList(integralStoreBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getGoodsPricePlan(String usrId, String comId, String ver, String beanToJson) {
        // beanToJson is a body the caller has already serialized; usrId, comId and ver are sent
        // alongside it unchanged.
        LoginBefore.getGoodsPricePlan(usrId, comId, ver, beanToJson, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-查询价格方案网络数据---------",result);
                PricePlanBean addShopBean = GsonUtils.fromJson(result, PricePlanBean.class);
                // The price plan reaches the view without a null check, unlike the store list and
                // summary in this class.
                view.setGoodsPricePlan(addShopBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireMyIntegral(String companyId, String usrId, String startDate, String endDate, String taskId, String classification, String taskStatus) {
        LoginBefore.getIntegral(companyId, usrId, startDate, endDate, taskId, classification, taskStatus, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-我的积分网络数据---------",result);
                PeopleIntegralBean integralBean = GsonUtils.fromJson(result, PeopleIntegralBean.class);
                if (integralBean != null)
                    view.setRequireMyIntegral(integralBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getBuyProductFree(String comId, String ver, String usrId) {
        // Only comId, ver and usrId are sent. The ProductFreeBean reply reaches setBuyProductFree
        // without a null check.
        LoginBefore.getBuyProductFree(comId, ver, usrId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-开通一键订货网络数据---------",result);
                ProductFreeBean addShopBean = GsonUtils.fromJson(result, ProductFreeBean.class);
                view.setBuyProductFree(addShopBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

}
