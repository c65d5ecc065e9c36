package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

/**
 * One presenter call loads the cart from cookies and user id; the view receives
 * NewVletShopDataBean or a string via setShow.
 */
public interface ShopCartContract {

    interface presenter {

        void getRequireCart(String cookies, String userId);

    }

    interface View {

        void setRequireCart(NewVletShopDataBean shopDataBeans);

        void setShow(String url);

    }

}
