package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Gateway reply to an after-sale call; result is "执行成功" on success.
 */
public class SaleBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
