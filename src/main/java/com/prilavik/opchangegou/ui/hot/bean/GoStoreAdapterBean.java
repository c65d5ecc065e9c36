package com.prilavik.opchangegou.ui.hot.bean;

/**
 * One row of the store list. type picks the row layout.
 */
public class GoStoreAdapterBean {

    private int type;

    public GoStoreAdapterBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
