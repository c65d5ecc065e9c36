package com.prilavik.opchangegou.newui.beans;

/**
 * Reply of the single order query. result holds the order as JSON text (an
 * OrderDetailsTwoResultBean). Parsed with fastjson, which fills the fields through the setters.
 */
public class OrderDetailsTwoBean {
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
