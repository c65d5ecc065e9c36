/*
 * returnFlag alone gives the outcome. It defaults to false, so a reply without it reads as
 * failure.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to updating an address.
 */
public class UpAddressBean {

    private boolean returnFlag;

    public boolean isReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(boolean returnFlag) {
        this.returnFlag = returnFlag;
    }
}
