/*
 * The presenter's geTextContent asks using only page and pageSize, and the View's seTextContent
 * receives a NoticeDetailsBean.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.NoticeDetailsBean;

public interface NoticeDetailsContract {
    interface View {
        void setShow(String msg);
//        消息详情
        void seTextContent(NoticeDetailsBean noticeDetailsBean);
    }

    interface presenter {
        //        消息详情
        void geTextContent(String page, String pageSize);
    }
}
