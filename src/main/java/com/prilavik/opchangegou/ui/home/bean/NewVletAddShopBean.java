package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to adding goods to a customer's cart. result is "执行成功" on success.
 */
public class NewVletAddShopBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
