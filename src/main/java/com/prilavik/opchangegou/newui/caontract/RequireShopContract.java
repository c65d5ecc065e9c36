/*
 * Declares a cart screen: the presenter loads the item count and the cart, submits a JSON list
 * string to create an order, and runs money and remove requests. The view gets each result through
 * a typed setter or a string through setShow.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletShopPreCreateBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public interface RequireShopContract {

    interface presenter {

        void getRequireNum(String userId);

        /**
         * Unlike the other cart loaders, this one takes a boolean ticket flag along with cookies
         * and user id.
         */
        void getRequireCart(String cookies, String userId, boolean ticket);

        void getRequireOrder(String jsonList, String userId);

        void getRequireMoney(Long userId);

        void getRequireRemove(String cookies, String userId);

    }

    interface View {

        void setRequireNum(NewShopNumChangeBean numChangeBeans);

        void setRequireCart(NewVletShopDataBean shopDataBeans);

        /**
         * No setter is named after getRequireOrder; this one takes VletShopPreCreateBean, the type
         * RequireGoodsContract passes to its setRequireOrder.
         */
        void setRequireGenerate(VletShopPreCreateBean vletShopPreCreateBeans);

        void setRequireMoney(QdBean qdBeans);

        void setRequireRemove(NewShopChangeBean newShopChangeBeans);

        void setShow(String url);

    }

}
