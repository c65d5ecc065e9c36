package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to cancelling an order. result is "执行成功" when it succeeded.
 */
public class CancelOrderBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
