package com.prilavik.opchangegou.newui.beans;

/**
 * Reply to buying a paid product (the one-click service or a card): payType 0 means the product was
 * opened free of charge (flag tells whether that worked), 1 that it still has to be paid online.
 */
public class ProductFreeBean {
    private boolean flag;
    private int payType;

    public boolean isFlag() {
        return flag;
    }

    public int getPayType() {
        return payType;
    }
}
