package com.prilavik.opchangegou.ui.home.bean;

/**
 * One announcement.
 */
public class NewAnnouncementResultBean {

    private String contentTitle;
    /**
     * View type the list gives the announcement.
     */
    private int type;

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
