package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to deleting orders. result is "执行成功" when it succeeded.
 */
public class DeleteOrderBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
