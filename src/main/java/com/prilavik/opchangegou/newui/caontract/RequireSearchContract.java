/*
 * Declares a search-and-add-to-cart screen: the presenter searches, adds items, counts them,
 * fetches the cart and changes quantities. The view receives each result through a typed setter,
 * or a string through setShow.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;

import java.util.List;

public interface RequireSearchContract {

    interface presenter {

        void getRequireSearch(String keyword, String pageNum, String pageSize, String userId, String token, String game);

        void getRequireAdd(String userId, String goodsId, String sellStock, String shopId, String type, String roleName);

        void getRequireNum(String userId);

        void getRequireCart(String userId, String token);

        void getRequireReduce(String cartIds, String gameGoodsId, String num, String shopCartId, String userId, String remark, String token);

    }

    interface View {

        /**
         * Receives a plain list of PageListBean items rather than a wrapper bean; unlike
         * RequireGoodsContract's setRequireGoodsRight, no page number comes with it.
         */
        void setRequireSearch(List<StoreClassificationRightResultBean.PageListBean> searchBeans);

        void setRequireAdd(VletAddShopBean addShopBeans);

        void setRequireNum(NewShopNumChangeBean numChangeBeans);

        /**
         * Cart results arrive as a List of NewShopResultBean, unlike the other cart contracts
         * here, which pass NewVletShopDataBean.
         */
        void setRequireCart(List<NewShopResultBean> shopResultBeans);

        void setRequireReduce(VletChangeNumBean vletChangeNumBeans);

        void setShow(String url);

    }

}
