package com.prilavik.opchangegou.evbean;

/**
 * Posted on EventBus from the search results; type 0 closes the search entry screen.
 */
public class EvSearchBean {
    private int type;

    public EvSearchBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
