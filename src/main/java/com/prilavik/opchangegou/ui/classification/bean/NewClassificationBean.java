package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to the category query. result holds the category tree as JSON text, read as
 * NewClassificationResultBean.
 */
public class NewClassificationBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
