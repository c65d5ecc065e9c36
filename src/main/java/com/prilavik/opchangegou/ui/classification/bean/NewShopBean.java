package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to a cart call. result holds the server's answer as text or JSON.
 */
public class NewShopBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
