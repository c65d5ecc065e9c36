package com.prilavik.opchangegou.ui.hot.bean;

/**
 * Reply to buying a card coupon. flag is true when the purchase went through.
 */
public class BuyCardStockBean {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
