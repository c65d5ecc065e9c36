/*
 * Loads two integral views through LoginBefore for an IntegralContract.View. getRequireMyIntegral
 * fetches the user's summary as a PeopleIntegralBean, and getRequireList fetches the records as an
 * IntegralListBean. Both are filtered by a date range and task fields passed straight through.
 * Success logs the raw reply and hands the bean to the view, and failure logs the message and
 * calls view.setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.IntegralListBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.caontract.IntegralContract;

public class IntegralPresenter implements IntegralContract.presenter {

    private Context context;
    private IntegralContract.View view;

    public IntegralPresenter(Context context, IntegralContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireMyIntegral(String companyId, String usrId, String startDate, String endDate, String taskId, String classification, String taskStatus) {
        LoginBefore.getIntegral(companyId, usrId, startDate, endDate, taskId, classification, taskStatus, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-我的积分网络数据---------",result);
                PeopleIntegralBean integralBean = GsonUtils.fromJson(result, PeopleIntegralBean.class);
                // A null parse result is dropped, so in that case the view gets no callback at all
                // for this request.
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
    public void getRequireList(String startDate, String token, String companyId, String usrId, String endDate, String taskId, String type, String obtainType) {
        // The parameter order differs from the summary request: startDate comes first and token
        // and obtainType are added. All eight strings must line up with
        // LoginBefore.getIntegralList's positional parameters.
        LoginBefore.getIntegralList(startDate, token, companyId, usrId, endDate, taskId, type,obtainType,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-我的积分列表网络数据---------",result);
                // There is no null check here, unlike the summary request, so setRequireList is
                // called on every success.
                IntegralListBean bean = GsonUtils.fromJson(result, IntegralListBean.class);
                view.setRequireList(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
