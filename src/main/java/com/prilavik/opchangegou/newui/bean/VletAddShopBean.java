package com.prilavik.opchangegou.newui.bean;

/**
 * Reply to adding goods to the cart or to setting a client tag. result holds the outcome text
 * ("执行成功" on success), msg the message to show otherwise.
 */
public class VletAddShopBean {
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
