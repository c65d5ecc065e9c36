package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to removing goods from a customer's cart. result is "执行成功" on success.
 */
public class ShopRemoveBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
