/*
 * Holds one goods line of a promotion order as a mutable bean, with the default constructor and a
 * getter and setter for each field, so it is filled one field at a time.
 */
package com.prilavik.opchangegou.ui.home.bean;

/**
 * One goods line of a promotion order: supplier, goods and count.
 */
public class CommodityIdListBean {

    private int supplierId;
    private int commodityId;
    /**
     * Like both ids, otNum reads 0 until its setter is called.
     */
    private int otNum;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getOtNum() {
        return otNum;
    }

    public void setOtNum(int otNum) {
        this.otNum = otNum;
    }
}
