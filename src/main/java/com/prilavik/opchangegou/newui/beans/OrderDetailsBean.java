package com.prilavik.opchangegou.newui.beans;

/**
 * Reply of the order list query. result holds the page of orders as JSON text (an
 * OrderDetailsResultBean). Parsed with fastjson, which fills the fields through the setters.
 */
public class OrderDetailsBean {
    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
