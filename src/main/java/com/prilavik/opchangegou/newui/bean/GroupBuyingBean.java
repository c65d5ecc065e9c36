package com.prilavik.opchangegou.newui.bean;

/**
 * Look of the promotion (group buying) block of the home page: layout, title, colours, button text
 * and the style of the goods cards.
 */
public class GroupBuyingBean {
    private int showType;
    private String activityTitle;
    private String activityTitleColor;
    /**
     * Colour of the countdown digits, as "#rrggbb".
     */
    private String cuntdownColor;
    private String btnText;
    /**
     * 1 when the goods cards have no border.
     */
    private int haveBorder;
    /**
     * 2 for round corners, anything else for square ones.
     */
    private int borderStyle;
    private String borderColor;
    /**
     * 0 when the crossed-out original price is shown next to the promotion price.
     */
    private int scribingOpen;

    public int getShowType() {
        return showType;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityTitleColor() {
        return activityTitleColor;
    }

    public String getCuntdownColor() {
        return cuntdownColor;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getHaveBorder() {
        return haveBorder;
    }

    public int getBorderStyle() {
        return borderStyle;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public int getScribingOpen() {
        return scribingOpen;
    }
}
