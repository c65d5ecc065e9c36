/*
 * Here the names run the other way: the presenter's setNotice starts the request, and the View's
 * getNotice receives the message list.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.MessageBean;

import java.util.List;

public interface MessageContract {
    interface View {
        void setShow(String msg,String sign);
//        消息
        void getNotice(List<MessageBean.ReturnListBean> amortizationNewBeanList);
    }

    interface presenter {
        //        消息
        void setNotice(String page, String pageSize, String type, String startDate);
    }
}
