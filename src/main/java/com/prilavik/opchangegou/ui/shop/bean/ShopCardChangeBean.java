package com.prilavik.opchangegou.ui.shop.bean;

/**
 * Reply to changing the quantity of a cart line. code 1 means success.
 */
public class ShopCardChangeBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
