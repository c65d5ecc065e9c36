package com.prilavik.opchangegou.newui.bean;

/**
 * Reply to taking goods off the cart. result holds the outcome text ("执行成功" on success), msg the
 * message to show otherwise.
 */
public class VletChangeNumBean {
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
