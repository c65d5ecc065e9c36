package com.prilavik.opchangegou.newui.testbean;

/**
 * A goods category of the home page's hot-buy floor.
 */
public class CategoryIdListBean {
    private int indexCategoryId;
    private String indexCategoryName;

    public int getIndexCategoryId() {
        return indexCategoryId;
    }

    public String getIndexCategoryName() {
        return indexCategoryName;
    }
}
