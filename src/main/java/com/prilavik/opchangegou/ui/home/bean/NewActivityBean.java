package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the promotion (activity) query. code 1 means success, and result then holds a
 * NewActivityResultBean or HBannerFarmeResultBean as a JSON string.
 */
public class NewActivityBean {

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
