/*
 * A plain data holder filled through its setters. Nothing here computes a total, so a line's cost
 * has to be worked out by the caller from otPrice and otNum. Because otPrice is text, it must be
 * parsed before multiplying: an otPrice of "2.50" with an otNum of 4 gives 10.00.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * One cart line: the goods, its supplier, the quantity and price in the small unit (ot), and
 * its SKU attributes (name and value). A skuId of 0 means the goods has no SKU.
 */
public class ShopCardAllResultBean {

    /**
     * Primitive int, so an id never set reads 0 rather than null.
     */
    private int commodityId;
    private String commodityName;
    private String commodityPic;
    /**
     * Supplier id and name are separate fields that are set independently, so nothing here keeps
     * them in step.
     */
    private int commoditySupplierId;
    private String commoditySupplierName;
    private int orderPurchaseId;
    /**
     * A count in the small unit. It is an int, so it is 0 until set.
     */
    private int otNum;
    /**
     * Kept as text, not a number, so it holds whatever decimal form the reply used.
     */
    private String otPrice;
    /**
     * Primitive int, so a line whose skuId is never set also reads 0, the same as a goods item
     * with no SKU.
     */
    private int skuId;
    /**
     * Null until setSkuUnitList is called. Each entry pairs one attribute name with its value, in
     * the order the reply listed them.
     */
    private List<SkuUnitListBean> skuUnitList;

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityPic() {
        return commodityPic;
    }

    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }

    public int getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
        this.commoditySupplierId = commoditySupplierId;
    }

    public String getCommoditySupplierName() {
        return commoditySupplierName;
    }

    public void setCommoditySupplierName(String commoditySupplierName) {
        this.commoditySupplierName = commoditySupplierName;
    }

    public int getOrderPurchaseId() {
        return orderPurchaseId;
    }

    public void setOrderPurchaseId(int orderPurchaseId) {
        this.orderPurchaseId = orderPurchaseId;
    }

    public int getOtNum() {
        return otNum;
    }

    public void setOtNum(int otNum) {
        this.otNum = otNum;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public List<SkuUnitListBean> getSkuUnitList() {
        return skuUnitList;
    }

    public void setSkuUnitList(List<SkuUnitListBean> skuUnitList) {
        this.skuUnitList = skuUnitList;
    }


    /**
     * One SKU attribute of a line: the attribute's name and the value chosen for it, both as text.
     */
    public static class SkuUnitListBean {

        private String skuName;
        private String skuValue;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }
    }
}
