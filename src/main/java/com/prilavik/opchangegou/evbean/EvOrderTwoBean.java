package com.prilavik.opchangegou.evbean;

/**
 * Posted on EventBus after an order changed; type 0 makes the pending-payment list reload from page
 * 1.
 */
public class EvOrderTwoBean {
    private int type;

    public EvOrderTwoBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
