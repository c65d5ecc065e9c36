package com.prilavik.opchangegou.ui.home.bean;

/**
 * One card of the preferential list; only its view type.
 */
public class NewPreferentialAdapterBean {

    private int type;

    public NewPreferentialAdapterBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
