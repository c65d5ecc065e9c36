/*
 * Wraps a single ShopPrePayResultBean so it can be passed around as one object; the constructor
 * and setter store the reference as given, and the getter returns that same object.
 */
package com.prilavik.opchangegou.mbean;

import com.prilavik.opchangegou.newui.bean.ShopPrePayResultBean;

public class EBShopPrePayBean {

    private ShopPrePayResultBean shopPrePayResultBean;

    public EBShopPrePayBean(ShopPrePayResultBean shopPrePayResultBean) {
        this.shopPrePayResultBean = shopPrePayResultBean;
    }

    public ShopPrePayResultBean getShopPrePayResultBean() {
        return shopPrePayResultBean;
    }

    public void setShopPrePayResultBean(ShopPrePayResultBean shopPrePayResultBean) {
        this.shopPrePayResultBean = shopPrePayResultBean;
    }
}
