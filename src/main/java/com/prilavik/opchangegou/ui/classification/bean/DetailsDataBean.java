package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to a goods-details page query. result holds the page as JSON text, read as
 * DetailsDataResultBean.
 */
public class DetailsDataBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
