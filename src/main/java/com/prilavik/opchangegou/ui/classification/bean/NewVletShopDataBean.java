package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to the cart query. result holds the cart lines as a JSON string, or
 * "没有找到对应的资源" for an empty cart.
 */
public class NewVletShopDataBean {

    /**
     * 1 when the request succeeded.
     */
    private int code;
    private String result;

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
