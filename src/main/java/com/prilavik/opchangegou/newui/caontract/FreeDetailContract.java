/*
 * Pairs one presenter request, getCard with paging and a card id, with a View that receives either
 * a FreeDetailBean or a text message.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.FreeDetailBean;

public interface FreeDetailContract {
    interface presenter {
        //获取免费检测详情
        void getCard(String page, String pageSize, String cardId);
    }

    interface View {
        //获取免费检测详情
        void setCard(FreeDetailBean freeDetailBean);

        //弹出提示
        void setShow(String msg);

    }
}
