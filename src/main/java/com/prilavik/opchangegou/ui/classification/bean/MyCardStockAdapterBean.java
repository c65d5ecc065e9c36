package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the coupon chooser: type 1 is the "no coupon" head row, type 2 a coupon. Despite
 * its name, userCardBeanList holds a single coupon.
 */
public class MyCardStockAdapterBean {

    private int type;
    private CardStockUseBean.UserCardBean userCardBeanList;

    public MyCardStockAdapterBean(int type, CardStockUseBean.UserCardBean userCardBeanList) {
        this.type = type;
        this.userCardBeanList = userCardBeanList;
    }

    public int getType() {
        return type;
    }

    public CardStockUseBean.UserCardBean getUserCardBeanList() {
        return userCardBeanList;
    }
}
