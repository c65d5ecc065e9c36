package com.prilavik.opchangegou.mbean;

/**
 * One goods review as passed on EventBus to the goods page: the reviewer's picture and name, the
 * text, the star rating and when it was written (a millisecond timestamp).
 */
public class EBHeadLinesDataBean {
    private String headImg;
    private String userName;
    private String content;
    private float rat;
    private long time;

    public EBHeadLinesDataBean(String headImg, String userName, String content, float rat, long time) {
        this.headImg = headImg;
        this.userName = userName;
        this.content = content;
        this.rat = rat;
        this.time = time;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public float getRat() {
        return rat;
    }

    public long getTime() {
        return time;
    }
}
