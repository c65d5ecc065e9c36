/*
 * Serves the main page with two independent requests through LoginBefore. One is a goods
 * price-plan lookup from a body the caller has serialized; the other fetches the user's integral
 * summary, filtered by date and task fields. Success logs the reply and parses it with GsonUtils:
 * the price plan always reaches view.setGoodsPricePlan, while the summary reaches
 * view.setRequireMyIntegral only when the parse is non-null. Faults log the message and go to
 * view.setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.caontract.MainNewContract;

public class MainNewPresenter implements MainNewContract.presenter {

    private final Context context;
    private final MainNewContract.ViewS view;

    public MainNewPresenter(Context context, MainNewContract.ViewS view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getGoodsPricePlan(String usrId, String comId, String ver, String beanToJson) {
        // This is the same request and bean as IntegralStorePresenter.getGoodsPricePlan, so a
        // change to PricePlanBean or LoginBefore.getGoodsPricePlan affects both screens.
        LoginBefore.getGoodsPricePlan(usrId, comId, ver, beanToJson, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-查询价格方案网络数据---------",result);
                PricePlanBean addShopBean = GsonUtils.fromJson(result, PricePlanBean.class);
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
        // companyId comes before usrId here, the reverse of getGoodsPricePlan's usrId-first order.
        // Each method passes its values in the order received, so callers must match each
        // signature.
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
}
