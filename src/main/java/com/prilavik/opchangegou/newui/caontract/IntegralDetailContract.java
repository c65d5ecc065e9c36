/*
 * Declares a points-detail request whose View side has only setShow, so no typed result callback
 * is declared here.
 */
package com.prilavik.opchangegou.newui.caontract;

public interface IntegralDetailContract {
    interface View {
        //提示
        void setShow(String msg);
    }

    interface presenter {
        //        积分明细
        void getMyIntegralDetail(String page, String pageSize, String type, String startDate, String endDate, String displayCount, String displayIndex, String extra);
    }
}
