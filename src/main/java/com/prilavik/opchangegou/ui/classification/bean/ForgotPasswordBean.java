/*
 * Holds the success flag and server message of a password-reset reply; flag reads false until set.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to the password reset.
 */
public class ForgotPasswordBean {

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
