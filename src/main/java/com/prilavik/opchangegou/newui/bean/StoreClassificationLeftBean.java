package com.prilavik.opchangegou.newui.bean;

/**
 * Reply of the category tree query. result holds the tree as JSON text (a ToGoodsLeftResultBean).
 */
public class StoreClassificationLeftBean {
    private String result;

    public String getResult() {
        return result;
    }
}
