package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reads only the user id out of the saved userEntry JSON.
 */
public class AddUserBean {

    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
