package com.prilavik.opchangegou.newui.testbean;

/**
 * A picture block of the home page's advertising floor.
 */
public class WechatIndexMoveBlockEntitiesBean {
    private int id;
    private String blockImageUrl;
    private int showType;
    /**
     * What a tap on the block opens.
     */
    private String content;

    public int getId() {
        return id;
    }

    public String getBlockImageUrl() {
        return blockImageUrl;
    }

    public int getShowType() {
        return showType;
    }

    public String getContent() {
        return content;
    }
}
