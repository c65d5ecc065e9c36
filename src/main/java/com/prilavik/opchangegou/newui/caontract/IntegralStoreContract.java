/*
 * Pairs four requests with View callbacks of matching name, plus setShow for messages. The four
 * cover the points balance, the store list, the card purchase and the price-tier lookup.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;

public interface IntegralStoreContract {
    interface View {
        //        "我的积分"
        void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean);

        //        "积分商城列表"
        void setMyIntegralStoreList(IntegralStoreBean integralStoreBean);

        //        "常开检测卡购买--收费"
        void setBuyProductFree(ProductFreeBean bean);

        //        查询商品阶梯列表
        void setGoodsPricePlan(PricePlanBean pricePlanBean);

        //提示
        void setShow(String msg);

    }

    /**
     * getRequireMyIntegral and getGoodsPricePlan have the same signatures as in MainNewContract's
     * presenter, so one class can implement both interfaces. The store list takes extra and extra2
     * after keyword and sort.
     */
    interface presenter {
        //            我的积分
        void getRequireMyIntegral(String page, String pageSize, String type, String startDate, String endDate, String displayCount, String displayIndex);

        //        积分商城
        void getMyIntegralStoreList(String page, String pageSize, String type, String startDate, String endDate, String keyword, String sort, String extra, String extra2);

        //        常开检测卡購買--中转
        void getBuyProductFree(String page, String pageSize, String productId);

        //        查询商品阶梯列表
        void getGoodsPricePlan(String page, String pageSize, String goodsId, String point);
    }
}
