package com.prilavik.opchangegou.newui.testbean;

/**
 * An entry of the home page's navigation floor.
 */
public class WechatIndexNavigationEntitiesBean {
    private String name;
    private String imageUrl;
    /**
     * What a tap opens: 1 a category, 2 a promotion.
     */
    private int type;
    /**
     * For a promotion, its id before the first "@".
     */
    private String content;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
