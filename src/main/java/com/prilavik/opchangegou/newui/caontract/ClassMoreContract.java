/*
 * Declares the two sides of a request-and-callback pair. Presenter methods start a request and
 * View methods receive its outcome, matched by name (getRequireCart to setRequireCart, and so on),
 * while setShow carries text messages. All request arguments are Strings, so callers convert ids
 * and counts before calling.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;

import java.util.List;

public interface ClassMoreContract {
    interface View {
        //购物车
        void setRequireCart(List<NewShopResultBean> newShopResultBean);

        //提示
        void setShow(String msg);

        //    减少
        void setRequireReduce(VletChangeNumBean vletChangeNumBean);

        //    添加
        void setRequireAdd(VletAddShopBean vletAddShopBean);

        //修改数量
        void setRequireNum(NewShopNumChangeBean newShopNumChangeBean);

        //一页商品
        void setRequireGoodsRight(List<GoodsTemplateListBean> goodsTemplateListBeen, String totalPages);
    }

    interface presenter {
        //购物车
        void getRequireCart(String page, String pageSize);

        /**
         * Reduce takes the same arguments as add plus cartId, placed just before extra.
         * Implementers and callers must keep that order.
         */
        void getRequireReduce(String commodityId, String sellerId, String num, String type, String unitId, String cartId, String extra);

        void getRequireAdd(String commodityId, String sellerId, String num, String type, String unitId, String extra);

        void getRequireNum(String cartId);

        void getRequireGoodsRight(String id, String type, String identity, String page, String pageSize, String storeId);

    }
}
