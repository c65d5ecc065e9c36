package com.prilavik.opchangegou.ui.hot.bean;

/**
 * One row of the store home list. type picks the row layout; name is the header's label.
 */
public class StoreHomeAdapterBean {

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
