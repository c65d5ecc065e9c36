package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to creating an order from a customer's cart. code 1 means success, and result then
 * holds the created order.
 */
public class ShopPreCreateBean {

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
