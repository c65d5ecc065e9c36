package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to the bulk-buy (group buy) query. code 1 means success, and result then holds
 * the open groups as a JSON string.
 */
public class NewBulkBean {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
