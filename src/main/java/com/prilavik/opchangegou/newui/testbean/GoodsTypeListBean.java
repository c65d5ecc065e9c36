package com.prilavik.opchangegou.newui.testbean;

/**
 * A goods category of the home page's category floor, with its picture.
 */
public class GoodsTypeListBean {
    private String categoryName;
    private String categoryPic;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPic() {
        return categoryPic;
    }
}
