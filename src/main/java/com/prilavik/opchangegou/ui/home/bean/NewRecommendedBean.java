package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the recommended goods query. result holds a JSON array of
 * NewRecommendResultBean, or "没有找到对应的资源" when there is none.
 */
public class NewRecommendedBean {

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
