package com.prilavik.opchangegou.mbean;

/**
 * EventBus event about the login state and tab switching. The code tells the subscriber what to do.
 */
public class EBLoginBean {
    private int code;

    public EBLoginBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
