package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to the goods detail query. result holds a NewGoodsInfoResultBean as a JSON
 * string.
 */
public class NewGoodsInfoBean {

    /**
     * 1 when the request succeeded.
     */
    private int code;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
