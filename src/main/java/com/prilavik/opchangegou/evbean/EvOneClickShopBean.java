package com.prilavik.opchangegou.evbean;

/**
 * Posted on EventBus from the one-click goods lists; type 0 makes the one-click shop screen reload
 * its cart.
 */
public class EvOneClickShopBean {
    private int type;

    public EvOneClickShopBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
