package com.prilavik.opchangegou.ui.shop.bean;

/**
 * Reply to turning the selected cart lines into a pre-generated order. code 1 means success,
 * and result then holds the pre-generated order as JSON.
 */
public class NewShopPrePayBean {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
