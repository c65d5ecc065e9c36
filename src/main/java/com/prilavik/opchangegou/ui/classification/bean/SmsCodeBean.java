/*
 * flag defaults to false, so a reply that lacks it reads as not sent. message holds the server's
 * accompanying text.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to sending an SMS code.
 */
public class SmsCodeBean {

    private boolean flag;
    private String message;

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
}
