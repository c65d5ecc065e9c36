package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of the goods comment list.
 */
public class Bean {

    private int type;
    /**
     * Avatar URL.
     */
    private String headImg;
    private String userName;
    private String content;
    /**
     * Comment time, already formatted for display.
     */
    private String time;
    /**
     * Specification of the goods bought; empty when there is none.
     */
    private String spec;
    /**
     * Attached picture URLs.
     */
    private String[] images;
    /**
     * Star score.
     */
    private float rat;

    public Bean(int type, String headImg, String userName, String content, String time, String spec,
                String[] images, float rat) {
        this.type = type;
        this.headImg = headImg;
        this.userName = userName;
        this.content = content;
        this.time = time;
        this.spec = spec;
        this.images = images;
        this.rat = rat;
    }

    public int getType() {
        return type;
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

    public String getTime() {
        return time;
    }

    public String getSpec() {
        return spec;
    }

    public String[] getImages() {
        return images;
    }

    public float getRat() {
        return rat;
    }
}
