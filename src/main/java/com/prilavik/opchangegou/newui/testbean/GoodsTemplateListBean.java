/*
 * Holds five fields read through getters only. Nothing in the class assigns them, so each keeps
 * its default, null or 0, until set from outside.
 */
package com.prilavik.opchangegou.newui.testbean;

/**
 * A goods item shown on a goods floor of the home page.
 */
public class GoodsTemplateListBean {
    private int commodityId;
    private String commodityName;
    private String commodityMainPic;
    private String commodityAdContent;
    /**
     * Kept as text; the class never parses it as a number.
     */
    private String goodsPrice;

    public int getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityMainPic() {
        return commodityMainPic;
    }

    public String getCommodityAdContent() {
        return commodityAdContent;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }
}
