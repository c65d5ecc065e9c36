package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to opening a branch store. message is shown whether or not it succeeded.
 */
public class OpenBranchBean {

    private boolean flag;
    private String message;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
