package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to the promotion query. result holds a HomePromotionResultBean as a JSON
 * string.
 */
public class NewHomePromotionBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
