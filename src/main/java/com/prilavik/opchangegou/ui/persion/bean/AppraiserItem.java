/*
 * Carries one row of the appraisal list: a row type and, for goods rows, the goods picture, name,
 * unit text and index. One constructor makes a bare row with only its type, and the other fills
 * every field. Each field has a plain getter and setter.
 */
package com.prilavik.opchangegou.ui.persion.bean;

/**
 * One row of the appraisal list. type picks the row layout: 2 is a goods of the order, 3 the
 * bottom row. position is the goods' index in the order.
 */
public class AppraiserItem {

    private int type;
    private String commodityMainPic;
    private String commodityName;
    private String commodityOtUnit;
    private int position;

    /**
     * Sets only type. The goods fields stay null and position stays 0, which fits a row that shows
     * no goods.
     */
    public AppraiserItem(int type) {
        this.type = type;
    }

    /**
     * Fills a goods row; position is kept as given and not checked against the order's goods
     * count.
     */
    public AppraiserItem(int type, String commodityMainPic, String commodityName, String commodityOtUnit, int position) {
        this.type = type;
        this.commodityMainPic = commodityMainPic;
        this.commodityName = commodityName;
        this.commodityOtUnit = commodityOtUnit;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommodityMainPic() {
        return commodityMainPic;
    }

    public void setCommodityMainPic(String commodityMainPic) {
        this.commodityMainPic = commodityMainPic;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityOtUnit() {
        return commodityOtUnit;
    }

    public void setCommodityOtUnit(String commodityOtUnit) {
        this.commodityOtUnit = commodityOtUnit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
