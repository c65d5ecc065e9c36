package com.prilavik.opchangegou.ui.hot.bean;

/**
 * Reply to receiving a free card coupon. flag is true when it was received.
 */
public class ReceiveCardStockBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
