package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of the price-tier list: view type and the tier text.
 */
public class NewCodeAdapterBean {

    private int type;
    private String name;

    public NewCodeAdapterBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
