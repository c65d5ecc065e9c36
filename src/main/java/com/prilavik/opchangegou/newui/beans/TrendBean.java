package com.prilavik.opchangegou.newui.beans;

/**
 * One entry of a trend ranking: a category or a commodity and how it moved.
 */
public class TrendBean {
    private int categoryId;
    private String categoryName;
    private int commodityId;
    private String commodityName;
    private String commodityMainPic;
    /**
     * 1 for going up.
     */
    private int trendDirection;
    /**
     * Change in percent.
     */
    private double trendRankingValue;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityMainPic() {
        return commodityMainPic;
    }

    public int getTrendDirection() {
        return trendDirection;
    }

    public double getTrendRankingValue() {
        return trendRankingValue;
    }
}
