package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to the goods comment query. result holds a GoodsCommentResultBean as a JSON
 * string.
 */
public class GoodsCommentBean {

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
