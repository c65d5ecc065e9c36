/*
 * Holds the first registration step's answer: flag marks success and message carries the server's
 * text. RegisterEnterpriseriseTwoContract takes the two ids as strings named returnCompanyId and
 * returnStoreId, so they must be turned into text before the second step.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to the first registration step. On success the two ids are handed to the second
 * step.
 */
public class RegisterEnterpriseriseOneBean {

    private boolean flag;
    private String message;
    /**
     * Primitive long, so an id missing from the reply reads 0 rather than null.
     */
    private long returnCompanyId;
    private long returnStoreId;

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

    public long getReturnCompanyId() {
        return returnCompanyId;
    }

    public void setReturnCompanyId(long returnCompanyId) {
        this.returnCompanyId = returnCompanyId;
    }

    public long getReturnStoreId() {
        return returnStoreId;
    }

    public void setReturnStoreId(long returnStoreId) {
        this.returnStoreId = returnStoreId;
    }
}
