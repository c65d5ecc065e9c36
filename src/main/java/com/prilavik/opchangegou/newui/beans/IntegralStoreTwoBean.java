package com.prilavik.opchangegou.newui.beans;

/**
 * Reply to a points redemption order: flag is true when it was placed, message is the text to show.
 */
public class IntegralStoreTwoBean {
    private boolean flag;
    private String message;

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }
}
