package com.prilavik.opchangegou.newui.testbean;

/**
 * One announcement of the home page.
 */
public class AnnounctListBean {
    private String contentTitle;
    private String contentText;
    /**
     * When it was announced, as a millisecond timestamp.
     */
    private long announceTime;

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public long getAnnounceTime() {
        return announceTime;
    }
}
