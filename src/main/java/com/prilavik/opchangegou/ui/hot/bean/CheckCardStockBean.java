package com.prilavik.opchangegou.ui.hot.bean;

/**
 * Reply to checking whether a card coupon can still be had. flag is true when it can.
 */
public class CheckCardStockBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
