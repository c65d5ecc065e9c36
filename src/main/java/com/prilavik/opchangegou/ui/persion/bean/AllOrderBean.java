package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to the order list query. result holds one page of orders as JSON
 * (AllOrdersResultBean).
 */
public class AllOrderBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
