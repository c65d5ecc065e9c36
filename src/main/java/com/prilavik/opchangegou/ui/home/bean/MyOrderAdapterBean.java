package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of the order entry list: view type and label.
 */
public class MyOrderAdapterBean {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
