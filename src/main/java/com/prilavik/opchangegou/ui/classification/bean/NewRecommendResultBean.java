/*
 * Holds one recommended commodity record as plain mutable state: scalar fields for the commodity,
 * its supplier and group counts, a list of SKU entries and a list of unit entries. Every getter
 * returns its field as stored and every setter overwrites it. The class applies no checks,
 * conversions or defaults beyond Java's own, which are 0 for int, false for boolean and null for
 * strings and lists. UnitListBean carries one unit's prices, quantities and ids. The nested
 * SkuListBean describes a SKU through two further nested attribute types. Prices and several
 * quantities are strings, so callers must do any arithmetic on them.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;

import java.util.List;

public class NewRecommendResultBean {
    private String commodityPinyin;
    private String commodityAdContent;
    /**
     * A plain int, so a count that was never set reads as 0 and cannot be told apart from a real
     * zero. The same holds for every int field here.
     */
    private int commodityNum;
    private int commodityBrandId;
    private int commodityCategoryId;
    private int commoditySupplierId;
    private int groupTotalCommodityNum;
    private String commodityMainPic;
    private int commoditySaleStatus;
    private String commoditySupplierPic;
    /**
     * Reads false until set, so a record that never received this value looks like one that does
     * not take part in a promotion.
     */
    private boolean participatePromotion;
    private String commodityIntroduce;
    private String commoditySpec;
    private String commoditySupplierName;
    private int commodityWeight;
    private int commodityId;
    private int buyerNum;
    private int groupTotalBuyerNum;
    private String commodityName;
    /**
     * Elements are DialogSkuBean.SkuListBean, which is a different type from the SkuListBean
     * nested below. A value of one type cannot be assigned where the other is expected.
     */
    private List<DialogSkuBean.SkuListBean> skuList;
    /**
     * Null until setUnitList is called. Callers iterating it must check for null as well as for an
     * empty list.
     */
    private List<UnitListBean> unitList;

    public String getCommodityPinyin() {
        return commodityPinyin;
    }

    public void setCommodityPinyin(String commodityPinyin) {
        this.commodityPinyin = commodityPinyin;
    }

    public String getCommodityAdContent() {
        return commodityAdContent;
    }

    public void setCommodityAdContent(String commodityAdContent) {
        this.commodityAdContent = commodityAdContent;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public int getCommodityBrandId() {
        return commodityBrandId;
    }

    public void setCommodityBrandId(int commodityBrandId) {
        this.commodityBrandId = commodityBrandId;
    }

    public int getCommodityCategoryId() {
        return commodityCategoryId;
    }

    public void setCommodityCategoryId(int commodityCategoryId) {
        this.commodityCategoryId = commodityCategoryId;
    }

    public int getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
        this.commoditySupplierId = commoditySupplierId;
    }

    public int getGroupTotalCommodityNum() {
        return groupTotalCommodityNum;
    }

    public void setGroupTotalCommodityNum(int groupTotalCommodityNum) {
        this.groupTotalCommodityNum = groupTotalCommodityNum;
    }

    public String getCommodityMainPic() {
        return commodityMainPic;
    }

    public void setCommodityMainPic(String commodityMainPic) {
        this.commodityMainPic = commodityMainPic;
    }

    public int getCommoditySaleStatus() {
        return commoditySaleStatus;
    }

    public void setCommoditySaleStatus(int commoditySaleStatus) {
        this.commoditySaleStatus = commoditySaleStatus;
    }

    public String getCommoditySupplierPic() {
        return commoditySupplierPic;
    }

    public void setCommoditySupplierPic(String commoditySupplierPic) {
        this.commoditySupplierPic = commoditySupplierPic;
    }

    public boolean isParticipatePromotion() {
        return participatePromotion;
    }

    public void setParticipatePromotion(boolean participatePromotion) {
        this.participatePromotion = participatePromotion;
    }

    public String getCommodityIntroduce() {
        return commodityIntroduce;
    }

    public void setCommodityIntroduce(String commodityIntroduce) {
        this.commodityIntroduce = commodityIntroduce;
    }

    public String getCommoditySpec() {
        return commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
        this.commoditySpec = commoditySpec;
    }

    public String getCommoditySupplierName() {
        return commoditySupplierName;
    }

    public void setCommoditySupplierName(String commoditySupplierName) {
        this.commoditySupplierName = commoditySupplierName;
    }

    public int getCommodityWeight() {
        return commodityWeight;
    }

    public void setCommodityWeight(int commodityWeight) {
        this.commodityWeight = commodityWeight;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getBuyerNum() {
        return buyerNum;
    }

    public void setBuyerNum(int buyerNum) {
        this.buyerNum = buyerNum;
    }

    public int getGroupTotalBuyerNum() {
        return groupTotalBuyerNum;
    }

    public void setGroupTotalBuyerNum(int groupTotalBuyerNum) {
        this.groupTotalBuyerNum = groupTotalBuyerNum;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's list.
     */
    public List<DialogSkuBean.SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * Keeps the caller's reference without copying it. Later changes the caller makes to that list
     * show up here, and passing null makes getSkuList return null.
     */
    public void setSkuList(List<DialogSkuBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    /**
     * One unit entry. Sale, promotion and batch prices, the sale total, the minimum order quantity
     * and the virtual store value are all strings, so turning them into numbers is left to
     * callers. Double.parseDouble or new BigDecimal throws on a null or non-numeric value.
     */
    public static class UnitListBean {
        private String commodityMainBarcode;
        private String commodityVirtualStore;
        private String commodityBirthDay;
        private String commoditySaleTotal;
        private String commodityMoq;
        private String commoditySalePrice;
        /**
         * Unlike the string quantities around it, this is an int, so an unset multiple reads as 0.
         */
        private int commodityMultiple;
        private String commodityPromotionPrice;
        private String commodityWeightType;
        private String commodityBatchPrice;
        private String commodityWeightUnit;
        private int commodityUnitId;
        private boolean commodityInventoryShow;
        /**
         * Stored as an int rather than a boolean. This class gives no meaning to particular
         * values, and it stays 0 until set.
         */
        private int commodityUnitDefault;

        /**
         * Returns the stored flag as is; it is false while nothing has written the field.
         */
        public boolean isCommodityInventoryShow() {
            return commodityInventoryShow;
        }

        public int getCommodityUnitDefault() {
            return commodityUnitDefault;
        }

        public void setCommodityUnitDefault(int commodityUnitDefault) {
            this.commodityUnitDefault = commodityUnitDefault;
        }

        public String getCommodityBirthDay() {
            return commodityBirthDay;
        }

        public void setCommodityBirthDay(String commodityBirthDay) {
            this.commodityBirthDay = commodityBirthDay;
        }

        public String getCommodityVirtualStore() {
            return commodityVirtualStore;
        }

        public void setCommodityVirtualStore(String commodityVirtualStore) {
            this.commodityVirtualStore = commodityVirtualStore;
        }

        public String getCommodityMoq() {
            return commodityMoq;
        }

        public void setCommodityMoq(String commodityMoq) {
            this.commodityMoq = commodityMoq;
        }

        /**
         * Returned exactly as stored. An empty string and null are both possible, and nothing here
         * converts one into the other.
         */
        public String getCommodityPromotionPrice() {
            return commodityPromotionPrice;
        }

        public void setCommodityPromotionPrice(String commodityPromotionPrice) {
            this.commodityPromotionPrice = commodityPromotionPrice;
        }

        public int getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(int commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        public String getCommoditySaleTotal() {
            return commoditySaleTotal;
        }

        public void setCommoditySaleTotal(String commoditySaleTotal) {
            this.commoditySaleTotal = commoditySaleTotal;
        }

        public String getCommodityMainBarcode() {
            return commodityMainBarcode;
        }

        public void setCommodityMainBarcode(String commodityMainBarcode) {
            this.commodityMainBarcode = commodityMainBarcode;
        }

        /**
         * Kept as text, so comparing it with getCommodityPromotionPrice needs both values parsed
         * first. Comparing the strings would order "10.00" before "9.00".
         */
        public String getCommoditySalePrice() {
            return commoditySalePrice;
        }

        public void setCommoditySalePrice(String commoditySalePrice) {
            this.commoditySalePrice = commoditySalePrice;
        }

        public String getCommodityWeightType() {
            return commodityWeightType;
        }

        public void setCommodityWeightType(String commodityWeightType) {
            this.commodityWeightType = commodityWeightType;
        }

        public String getCommodityBatchPrice() {
            return commodityBatchPrice;
        }

        public void setCommodityBatchPrice(String commodityBatchPrice) {
            this.commodityBatchPrice = commodityBatchPrice;
        }

        public String getCommodityWeightUnit() {
            return commodityWeightUnit;
        }

        public void setCommodityWeightUnit(String commodityWeightUnit) {
            this.commodityWeightUnit = commodityWeightUnit;
        }

        public int getCommodityUnitId() {
            return commodityUnitId;
        }

        public void setCommodityUnitId(int commodityUnitId) {
            this.commodityUnitId = commodityUnitId;
        }
    }

    /**
     * Describes one SKU. Stock and price are strings, the id is an int and the sale flag is a
     * boolean. It also holds two lists: name/value pairs in SkuAttrListBean, and attribute names
     * each with a list of values in SkuAllAttrListBean.
     */
    public static class SkuListBean {
        private String skuInventory;
        private String skuPrice;
        private int skuId;
        private String skuWeightUnit;
        /**
         * False until set, so a SKU built without this value reads as not for sale.
         */
        private boolean canSale;
        private List<SkuAttrListBean> skuAttrList;
        private List<SkuAllAttrListBean> skuAllAttrList;

        public boolean isCanSale() {
            return canSale;
        }

        public void setCanSale(boolean canSale) {
            this.canSale = canSale;
        }

        /**
         * Stock comes back as a string. Callers treating it as a number must parse it and handle
         * null or non-numeric text.
         */
        public String getSkuInventory() {
            return skuInventory;
        }

        public void setSkuInventory(String skuInventory) {
            this.skuInventory = skuInventory;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuWeightUnit() {
            return skuWeightUnit;
        }

        public void setSkuWeightUnit(String skuWeightUnit) {
            this.skuWeightUnit = skuWeightUnit;
        }

        /**
         * Returns the stored list itself, or null when it was never set. Changes through the
         * result reach this SKU.
         */
        public List<SkuAttrListBean> getSkuAttrList() {
            return skuAttrList;
        }

        public void setSkuAttrList(List<SkuAttrListBean> skuAttrList) {
            this.skuAttrList = skuAttrList;
        }

        public List<SkuAllAttrListBean> getSkuAllAttrList() {
            return skuAllAttrList;
        }

        public void setSkuAllAttrList(List<SkuAllAttrListBean> skuAllAttrList) {
            this.skuAllAttrList = skuAllAttrList;
        }

        /**
         * A single attribute pair of two strings. Either string may be null when it was never set.
         */
        public static class SkuAttrListBean {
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

        /**
         * One attribute name with all of its values. For example, the name "colour" might hold the
         * values ["red", "blue"], giving two entries in skuAttrValueList.
         */
        public static class SkuAllAttrListBean {
            private String skuAttrName;
            private List<String> skuAttrValueList;

            public String getSkuAttrName() {
                return skuAttrName;
            }

            public void setSkuAttrName(String skuAttrName) {
                this.skuAttrName = skuAttrName;
            }

            /**
             * Returns the stored list without copying, so callers share it with this bean.
             */
            public List<String> getSkuAttrValueList() {
                return skuAttrValueList;
            }

            public void setSkuAttrValueList(List<String> skuAttrValueList) {
                this.skuAttrValueList = skuAttrValueList;
            }
        }
    }
}
