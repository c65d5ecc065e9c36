package com.prilavik.opchangegou.ui.shop.bean;

/**
 * Reply to removing lines from the cart. code 1 means success.
 */
public class ShopCardRemoveBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
