package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to the order list query of one order state. result holds one page of orders as
 * JSON.
 */
public class PendingDataBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
