package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to placing an order. code 1 means success, and result is then the order
 * number; otherwise msg says why.
 */
public class OrderPayBean {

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
