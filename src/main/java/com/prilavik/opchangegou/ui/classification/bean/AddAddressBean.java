package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to adding a delivery address. returnId is the new address's id and stays null when
 * the server added nothing, which is how callers tell success from failure.
 */
public class AddAddressBean {

    private Long returnId;

    public Long getReturnId() {
        return returnId;
    }

    public void setReturnId(Long returnId) {
        this.returnId = returnId;
    }
}
