package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to a change (cart, order). result is "执行成功" when the change was made;
 * msg carries the server's message.
 */
public class NewShopChangeBean {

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
