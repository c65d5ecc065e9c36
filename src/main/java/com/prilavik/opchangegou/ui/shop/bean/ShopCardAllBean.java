package com.prilavik.opchangegou.ui.shop.bean;

/**
 * Reply to reading the cart. result holds the cart lines as a JSON array of
 * ShopCardAllResultBean, or a message when the cart is empty.
 */
public class ShopCardAllBean {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
