/*
 * Holds one row of the all-promotions list as an immutable value: the constructor sets every field
 * and only getters follow, so showing a changed promotion needs a new instance.
 */
package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of the all-promotions list: view type and the promotion it shows.
 */
public class AllPromotionBean {

    private int type;
    private String promotionName;
    private String promotionPic;
    private String promotionId;
    /**
     * For example MIAOSHA, TUANGOU or TEJIA.
     */
    private String promotionType;

    /**
     * Stores each argument as given, with no checks, so a null name or picture reaches whoever
     * reads the getters. promotionId is text here, while the promotion result beans in this
     * package hold it as an int.
     */
    public AllPromotionBean(int type, String promotionName, String promotionPic, String promotionId,
                            String promotionType) {
        this.type = type;
        this.promotionName = promotionName;
        this.promotionPic = promotionPic;
        this.promotionId = promotionId;
        this.promotionType = promotionType;
    }

    public int getType() {
        return type;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionPic() {
        return promotionPic;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }
}
