package com.prilavik.opchangegou.evbean;

/**
 * Posted on EventBus from the settings screen to the personal page; type 2 hides the label panels,
 * any other type shows them.
 */
public class EvPeopleInforBean {
    private int type;

    public EvPeopleInforBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
