package com.prilavik.opchangegou.newui.beans;

/**
 * Reply to checking or claiming a coupon: flag is true when it succeeded.
 */
public class FreeCheckBean {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
