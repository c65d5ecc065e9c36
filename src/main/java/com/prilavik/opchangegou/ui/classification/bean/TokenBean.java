package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to the token check; flag is false when the login is no longer valid.
 */
public class TokenBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
