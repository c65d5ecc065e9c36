package com.prilavik.opchangegou.evbean;

/**
 * Posted on EventBus when the one-click service has been opened or bought; type 0 closes the
 * one-click purchase screen.
 */
public class EvOneClickBuyBean {
    private int type;

    public EvOneClickBuyBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
