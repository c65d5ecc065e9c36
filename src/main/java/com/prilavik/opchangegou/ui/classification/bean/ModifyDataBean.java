package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to saving the store's data.
 */
public class ModifyDataBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
