/*
 * Pairs two points requests with View callbacks of matching name, plus setShow for messages.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.IntegralListBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;

public interface IntegralContract {
    interface View {
        //        我的积分
        void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean);
        //        积分中心列表
        void setRequireList(IntegralListBean integralListBean);
        //提示
        void setShow(String msg);

    }

    /**
     * Both requests start with the same page, pageSize, type, startDate and endDate Strings. The
     * list request then takes siteId, integralType and extra in place of the display count and
     * index.
     */
    interface presenter {
        //            我的积分
        void getRequireMyIntegral(String page, String pageSize, String type, String startDate, String endDate, String displayCount, String displayIndex);
        //        积分中心列表
        void getRequireList(String page, String pageSize, String type, String startDate, String endDate, String siteId, String integralType, String extra);

    }
}
