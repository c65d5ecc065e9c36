package com.prilavik.opchangegou.newui.bean;

/**
 * Reply to building an order from the cart. result holds the created order preview as JSON text
 * (handed to the order screen), msg the message to show when there is none.
 */
public class VletShopPreCreateBean {
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
