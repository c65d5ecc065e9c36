/*
 * Pairs the points-balance and price-tier requests with their callbacks on an interface named
 * ViewS. Both request signatures match those in IntegralStoreContract.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;

public interface MainNewContract {
    interface ViewS {
        //        "我的积分"
        void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean);

        //        查询商品阶梯列表
        void setGoodsPricePlan(PricePlanBean pricePlanBean);

        //提示
        void setShow(String msg);

    }

    interface presenter {
        //            我的积分
        void getRequireMyIntegral(String page, String pageSize, String type, String startDate, String endDate, String displayCount, String displayIndex);

        //        查询商品阶梯列表
        void getGoodsPricePlan(String page, String pageSize, String goodsId, String point);
    }
}
