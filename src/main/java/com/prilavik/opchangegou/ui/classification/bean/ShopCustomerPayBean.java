package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to placing a customer order. code 1 means success; otherwise msg says why.
 */
public class ShopCustomerPayBean {

    private int code;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
