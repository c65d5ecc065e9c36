package com.prilavik.opchangegou.newui.beans;

/**
 * Style of the side description of a commodity: specialHead is the highlighted lead text shown
 * before it.
 */
public class CommoditySideDescStyleBean {
    private String specialHead;

    public String getSpecialHead() {
        return specialHead;
    }
}
