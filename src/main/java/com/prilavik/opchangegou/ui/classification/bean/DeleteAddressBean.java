/*
 * Stores a server's yes/no reply; flag and returnFlag are two independent booleans, so a caller
 * must read whichever one its call fills, since the other stays false.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Generic yes/no reply: flag or returnFlag reports success, returnMessage the server's text.
 */
public class DeleteAddressBean {

    private boolean flag;
    private boolean returnFlag;
    private String returnMessage;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(boolean returnFlag) {
        this.returnFlag = returnFlag;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
