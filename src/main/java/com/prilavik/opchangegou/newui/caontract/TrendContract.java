/*
 * Declares a trend and listing screen: the presenter loads categories, shop and category trends, a
 * retail list and promotions. The view gets each result through a typed setter or a string through
 * setShow.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;

public interface TrendContract {

    interface presenter {

        void getRequireLeft(String leftId);

        void getShopTrend(String userId, String pageNum, String type, String game, String token);

        void getClassTrend(String userId, String pageNum, String category, String pageSize, String shopId);

        void getRetailList(String cookies, String type, String pageNum, String shopId);

        void getPromotionPost(String userId);

    }

    interface View {

        void setRequireLeft(StoreClassificationLeftBean leftBeans, String leftId);

        /**
         * Both trend requests are paired with this one setter, the only one taking
         * NewSearchDataBean, and it carries an int type next to the bean.
         */
        void setTrend(NewSearchDataBean goodsRightBeans, int type);

        void setRetailList(RetailBean retailBean);

        void setPromotionPost(HomePromotionResultBean promotionResultBeans);

        void setShow(String leftBeans);

    }

}
