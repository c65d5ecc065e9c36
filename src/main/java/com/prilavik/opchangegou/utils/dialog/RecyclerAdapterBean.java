package com.prilavik.opchangegou.utils.dialog;

/**
 * One row of a RecyclerDialog list: its view type (1 header, 2 choice, 3 button) and its text.
 */
public class RecyclerAdapterBean {

    private int type;
    private String data;

    public RecyclerAdapterBean(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
