package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to the personal registration. flag is true when it succeeded.
 */
public class RegisterBaen {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
