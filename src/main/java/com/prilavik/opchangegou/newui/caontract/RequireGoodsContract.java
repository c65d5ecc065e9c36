/*
 * Declares a goods-browsing and cart screen: a left category list, a paged right-hand goods list,
 * and cart actions (add, count, fetch, change quantity, build an order). Presenter methods return
 * void, and results reach the screen through View setters. Two of those setters take a second
 * string (leftId, pageNum) next to the bean, and setShow is the shared string channel.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.bean.VletShopPreCreateBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public interface RequireGoodsContract {

    interface presenter {

        void getRequireLeft(String goodsId);

        void getRequireGoodsRight(String keyword, String pageNum, String pageSize, String userId, String token, String game);

        void getClientSign(String userId, String goodsId, String type, String shopId);

        void getRequireAdd(String userId, String goodsId, String sellStock, String shopId, String type, String gameFacilitator);

        void getRequireNum(String userId);

        void getRequireCart(String userId, String token);

        void getRequireReduce(String cartIds, String gameGoodsId, String num, String shopCartId, String userId, String remark, String token);

        void getRequireOrder(String jsonList, String userId);

        void getRequireTwoCart(String userId, String token);

    }

    interface View {

        /**
         * The view gets the category id alongside the data, so the bean does not have to carry it.
         */
        void setRequireLeft(StoreClassificationLeftBean leftBeans, String leftId);

        /**
         * The view receives a page number with the results, so page 1 and page 2 of the same query
         * can be told apart.
         */
        void setRequireGoodsRight(NewSearchDataBean goodsRightBeans, String pageNum);

        /**
         * setClientSign and setRequireAdd both take VletAddShopBean, so which callback runs, not
         * the argument type, separates the two responses.
         */
        void setClientSign(VletAddShopBean addShopBeans);

        void setRequireAdd(VletAddShopBean addShopBeans);

        void setRequireNum(NewShopNumChangeBean numChangeBeans);

        void setRequireCart(NewVletShopDataBean ShopDataBeans);

        void setRequireReduce(VletChangeNumBean vletChangeNumBeans);

        void setRequireOrder(VletShopPreCreateBean vletShopPreCreateBeans);

        /**
         * getRequireCart and getRequireTwoCart have identical parameters and both answer with
         * NewVletShopDataBean, so the two are kept apart only by which setter runs.
         */
        void setRequireTwoCart(NewVletShopDataBean ShopDataBeans);

        void setShow(String leftBeans);

    }

}
