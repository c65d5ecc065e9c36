package com.prilavik.opchangegou.evbean;

/**
 * Posted on EventBus after an order changed; type 0 makes the all-orders list reload from page 1.
 */
public class EvOrderBean {
    private int type;

    public EvOrderBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
