package com.prilavik.opchangegou.newui.beans;

/**
 * Reply to pushing orders on (confirming them). result holds the outcome text ("执行成功" on success),
 * msg the message to show otherwise. Parsed with fastjson, which fills the fields through the
 * setters.
 */
public class OrderWaitingBean {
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
