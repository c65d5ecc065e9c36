package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the goods-of-a-category query. result holds a
 * StoreClassificationRightResultBean as a JSON string.
 */
public class StoreClassificationRightBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
