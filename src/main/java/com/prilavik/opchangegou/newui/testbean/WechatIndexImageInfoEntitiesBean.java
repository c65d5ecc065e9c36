package com.prilavik.opchangegou.newui.testbean;

/**
 * A picture of the home page's banner floor and what a tap on it opens.
 */
public class WechatIndexImageInfoEntitiesBean {
    private String imageUrl;
    /**
     * What the picture leads to: 1 a goods item, 2 a promotion.
     */
    private int relationType;
    /**
     * The id of the goods item or promotion.
     */
    private int relationId;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRelationType() {
        return relationType;
    }

    public int getRelationId() {
        return relationId;
    }
}
