/*
 * Models the cart as groups, one per supplier, each holding its Goods lines. Both levels carry
 * their own selected and editing flags, which callers set and read. Nothing here keeps the two
 * levels in step. Each Goods also keeps a supplier id of its own, so a line can be tied to a
 * supplier without its group. Quantities and prices are strings, so any sum or comparison needs
 * parsing by the caller.
 */
package com.prilavik.opchangegou.ui.shop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the cart: the lines of one supplier, with the group's selection and edit state.
 */
public class ShoppingCartBean {

    /**
     * Each Goods has its own commoditySupplierId as well. The constructor does not check that the
     * two match.
     */
    private int commoditySupplierId;
    private String merchantName;
    private ArrayList<Goods> goods;
    /**
     * Both group flags start false. isGroupSelected is not derived from the children's
     * isChildSelected, so a caller that changes one must update the other.
     */
    private boolean isGroupSelected;
    private boolean isEditing;

    public ShoppingCartBean(int commoditySupplierId, String merchantName, List<Goods> goods) {
        this.commoditySupplierId = commoditySupplierId;
        this.merchantName = merchantName;
        // The given list is copied, so later changes to the caller's list do not reach this group.
        // A null list throws NullPointerException here.
        this.goods = new ArrayList<>(goods);
    }

    public int getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
        this.commoditySupplierId = commoditySupplierId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Returns the internal list itself, so adding or removing through it changes the group
     * directly.
     */
    public ArrayList<Goods> getGoods() {
        return goods;
    }

    /**
     * Unlike the constructor, this stores the given list without copying, so the caller and this
     * group then share one list.
     */
    public void setGoods(ArrayList<Goods> goods) {
        this.goods = goods;
    }

    public boolean isGroupSelected() {
        return isGroupSelected;
    }

    public void setIsGroupSelected(boolean isGroupSelected) {
        this.isGroupSelected = isGroupSelected;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    /**
     * One cart line of the group.
     */
    public static class Goods {

        /**
         * Quantity as an integer string.
         */
        private String number;
        private String goodsName;
        private String price;
        /**
         * The constructor does not set mkPrice, so it stays null until setMkPrice is called.
         */
        private String mkPrice;
        private String goodsLogo;
        private int goodsID;
        /**
         * SKU attributes joined as "name:value", or null.
         */
        private String pdtDesc;
        /**
         * Null when the goods has no SKU.
         */
        private String skuid;
        private String orderPurchaseId;
        private int commoditySupplierId;
        /**
         * Both line flags start false and are independent of the group's flags.
         */
        private boolean isChildSelected;
        private boolean isEditing;

        /**
         * Sets every field except mkPrice and the two flags.
         */
        public Goods(String number, String goodsName, String price, String goodsLogo, int goodsID, String pdtDesc,
                     String skuid, String orderPurchaseId, int commoditySupplierId) {
            this.number = number;
            this.goodsName = goodsName;
            this.price = price;
            this.goodsLogo = goodsLogo;
            this.goodsID = goodsID;
            this.pdtDesc = pdtDesc;
            this.skuid = skuid;
            this.orderPurchaseId = orderPurchaseId;
            this.commoditySupplierId = commoditySupplierId;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Any string is stored as given. Nothing checks that it is an integer.
         */
        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMkPrice() {
            return mkPrice;
        }

        public void setMkPrice(String mkPrice) {
            this.mkPrice = mkPrice;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public int getGoodsID() {
            return goodsID;
        }

        public void setGoodsID(int goodsID) {
            this.goodsID = goodsID;
        }

        public String getPdtDesc() {
            return pdtDesc;
        }

        public void setPdtDesc(String pdtDesc) {
            this.pdtDesc = pdtDesc;
        }

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getOrderPurchaseId() {
            return orderPurchaseId;
        }

        public void setOrderPurchaseId(String orderPurchaseId) {
            this.orderPurchaseId = orderPurchaseId;
        }

        public int getCommoditySupplierId() {
            return commoditySupplierId;
        }

        public void setCommoditySupplierId(int commoditySupplierId) {
            this.commoditySupplierId = commoditySupplierId;
        }

        public boolean isChildSelected() {
            return isChildSelected;
        }

        public void setIsChildSelected(boolean isChildSelected) {
            this.isChildSelected = isChildSelected;
        }

        public boolean isEditing() {
            return isEditing;
        }

        public void setIsEditing(boolean isEditing) {
            this.isEditing = isEditing;
        }
    }
}
