package com.prilavik.opchangegou.ui.home.bean;

/**
 * One open group of a group-buy promotion.
 */
public class BulkResultBean {

    /**
     * The user who opened the group; sent as groupBuyUserId to join it.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
