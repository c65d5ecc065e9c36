package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to asking for an order's refund. code 1 means the request was accepted.
 */
public class RefundPriceBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
