/*
 * Defines the two sides of the quick-ordering screen's model-view-presenter pair. The presenter
 * side takes each request as plain strings, including the page and size values. The View side
 * receives the results, with one setter for each of the four requests, and a message through
 * setShow. Nothing here fixes an order of calls or any threading.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.LabelBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;

import java.util.List;

/**
 * Quick ordering: filtered goods, the goods labels, the running promotions and the goods of one
 * promotion.
 */
public interface OneClickFourContract {

    /**
     * Implemented by the screen. Each setter is handed the reply to one presenter request.
     */
    interface View {
        //        筛选后的商品
        void setRequireGoodsRight(NewSearchDataBean newSearchDataBean, String type);

        //        标签列表
        void setQueryTagList(List<LabelBean> labelBeanList);

        //        促销活动列表
        void setRetailList(RetailBean retailBean);

        //        促销活动商品
        void setPromotionPost(HomePromotionResultBean homePromotionResultBean);

        //提示
        void setShow(String msg);
    }

    /**
     * Implemented by the presenter. Every argument is passed as a String, numbers included, so
     * callers format page numbers and counts themselves.
     */
    interface presenter {
        //        筛选商品
        void getQueryRetailFilter(String clientSignId, String isJoinMarket, String key, String page, String pageCount, String pageNum, String pageSize, String priceType, String token, String filter);

        //        标签列表
        void getQueryTagList(String userId, String type);

        //        促销活动列表
        void getRetailList(String clientSignId, String retailType, String userId, String value);

        //        促销活动商品
        void getPromotionPost(String userId);
    }
}
