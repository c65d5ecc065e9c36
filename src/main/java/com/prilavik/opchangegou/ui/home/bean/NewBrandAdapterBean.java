package com.prilavik.opchangegou.ui.home.bean;

/**
 * One cell of the brand grid: view type and brand name.
 */
public class NewBrandAdapterBean {

    private int type;
    private String name;

    public NewBrandAdapterBean(int type, String name) {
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
