package com.prilavik.opchangegou.ui.persion.bean;

/**
 * One row of the store patrol list. type picks the row layout.
 */
public class CruiseShopAdapterBean {

    private int type;
    private String name;

    public CruiseShopAdapterBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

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
