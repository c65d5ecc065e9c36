package com.prilavik.opchangegou.evbean;

/**
 * EventBus event for the one-click payment screen; type 0 makes it ask again whether the service is
 * open.
 */
public class EvOneClickPayBean {
    private int type;

    public EvOneClickPayBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
