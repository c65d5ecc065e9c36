/*
 * Pairs three card requests with View callbacks of matching name. setCheckCard and setAddCard both
 * receive a FreeCheckBean, and setShow carries messages.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.FreeGetBean;

public interface FreeGetContract {
    /**
     * Every argument here, including the page and page size, is passed as a String.
     */
    interface presenter {
        //获取免费检测详情
        void getQueryCardList(String page, String pageSize, String status,String cardType, String extra);
        //领取检测卡检测
        void getCheckCard(String cardCode);
        //添加用户到用户检测卡
        void getAddCard(String cardCode, String mobile, String extra);
    }

    interface View {
        //获取免费检测详情
        void setQueryCardList(FreeGetBean freeGetBean);
        //领取检测卡检测
        void setCheckCard(FreeCheckBean checkBean);
        //添加用户到用户检测卡
        void setAddCard(FreeCheckBean checkBean);
        //弹出提示
        void setShow(String msg);

    }
}
