package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to a goods search. result holds the page of goods as a JSON string.
 */
public class NewSearchDataBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
