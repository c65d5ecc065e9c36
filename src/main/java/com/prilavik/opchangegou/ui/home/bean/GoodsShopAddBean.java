package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to adding goods to the cart. code 1 means success.
 */
public class GoodsShopAddBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
