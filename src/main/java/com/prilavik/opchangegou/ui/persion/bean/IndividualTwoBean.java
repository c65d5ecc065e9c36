package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to saving the personal data. returnCode 0 means it was saved; returnMessage says
 * how it went.
 */
public class IndividualTwoBean {

    private int returnCode;
    private String returnMessage;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
