package com.prilavik.opchangegou.newui.beans;

/**
 * Reply to cancelling an order. result holds the outcome text ("执行成功" on success), msg the message
 * to show otherwise.
 */
public class OrderCancelBean {
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
