/*
 * Describes one promotion as read from a reply: its id, name, type, picture, date range in epoch
 * milliseconds, daily hours as HH:mm text, an optional per-buyer limit, group rules and the goods
 * it covers. Each goods item carries sale units priced as text, and a unit may be marked as the
 * one shown. The classes only store and return values. Deciding whether the promotion is running
 * now means combining the date fields with the time-of-day fields, and nothing here does that.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * One promotion with its goods.
 */
public class HomePromotionResultBean {

    /**
     * An int, so an id that was never set reads 0.
     */
    private int promotionId;
    private String promotionName;
    /**
     * For example TEJIA (special price) or TUANGOU (group buy).
     */
    private String promotionType;
    private String promotionPic;
    /**
     * Epoch milliseconds.
     */
    private long promotionStartDate;
    /**
     * Epoch milliseconds.
     */
    private long promotionEndDate;
    /**
     * Time of day the promotion starts, as HH:mm.
     */
    private String promotionStartTime;
    /**
     * Time of day the promotion ends, as HH:mm.
     */
    private String promotionEndTime;
    /**
     * Most items one buyer may take; null when there is no limit.
     */
    private Integer promotionLimitOtNum;
    /**
     * Group-buy rules; null until set, so check for null before reading groupType or the counts.
     */
    private PromotionGroupBeanBean promotionGroupBean;
    /**
     * Goods in this promotion; null until set.
     */
    private List<CommodityListBean> commodityList;

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromotionPic() {
        return promotionPic;
    }

    public void setPromotionPic(String promotionPic) {
        this.promotionPic = promotionPic;
    }

    public long getPromotionStartDate() {
        return promotionStartDate;
    }

    public void setPromotionStartDate(long promotionStartDate) {
        this.promotionStartDate = promotionStartDate;
    }

    public long getPromotionEndDate() {
        return promotionEndDate;
    }

    public void setPromotionEndDate(long promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public PromotionGroupBeanBean getPromotionGroupBean() {
        return promotionGroupBean;
    }

    public void setPromotionGroupBean(PromotionGroupBeanBean promotionGroupBean) {
        this.promotionGroupBean = promotionGroupBean;
    }

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    /**
     * Returns an Integer, not an int, so null passes through; assigning it to an int, as in int n
     * = getPromotionLimitOtNum(), throws NullPointerException when there is no limit.
     */
    public Integer getPromotionLimitOtNum() {
        return promotionLimitOtNum;
    }

    public void setPromotionLimitOtNum(Integer promotionLimitOtNum) {
        this.promotionLimitOtNum = promotionLimitOtNum;
    }

    /**
     * One goods item in the promotion, with its supplier, name, picture and sale units.
     */
    public static class CommodityListBean {

        private int commodityId;
        private int commoditySupplierId;
        private String commodityName;
        private String commodityMainPic;
        private List<UnitListBean> unitList;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public int getCommoditySupplierId() {
            return commoditySupplierId;
        }

        public void setCommoditySupplierId(int commoditySupplierId) {
            this.commoditySupplierId = commoditySupplierId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public void setCommodityMainPic(String commodityMainPic) {
            this.commodityMainPic = commodityMainPic;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        /**
         * One sale unit of a promotion item; its prices are text and are not compared with each
         * other here.
         */
        public static class UnitListBean {

            private String commodityWeightUnit;
            private String commodityBatchPrice;
            /**
             * Kept as text like the batch price, so "12.50" and "9.90" stay strings until a caller
             * parses them.
             */
            private String commodityPromotionPrice;
            /**
             * 1 when this unit is shown.
             */
            private int commodityUnitDefault;

            public String getCommodityWeightUnit() {
                return commodityWeightUnit;
            }

            public void setCommodityWeightUnit(String commodityWeightUnit) {
                this.commodityWeightUnit = commodityWeightUnit;
            }

            public String getCommodityBatchPrice() {
                return commodityBatchPrice;
            }

            public void setCommodityBatchPrice(String commodityBatchPrice) {
                this.commodityBatchPrice = commodityBatchPrice;
            }

            public String getCommodityPromotionPrice() {
                return commodityPromotionPrice;
            }

            public void setCommodityPromotionPrice(String commodityPromotionPrice) {
                this.commodityPromotionPrice = commodityPromotionPrice;
            }

            public int getCommodityUnitDefault() {
                return commodityUnitDefault;
            }

            public void setCommodityUnitDefault(int commodityUnitDefault) {
                this.commodityUnitDefault = commodityUnitDefault;
            }
        }
    }

    /**
     * Group-buy rules. groupType decides which count matters: with groupType 2 and
     * groupCommodityNum 50, the group forms at 50 items and groupBuyerNum plays no part.
     */
    public static class PromotionGroupBeanBean {

        /**
         * 1: the group forms by buyer count (groupBuyerNum); 2: by quantity (groupCommodityNum).
         */
        private int groupType;
        /**
         * Both counts are ints that read 0 until set; only the one picked by groupType carries
         * meaning.
         */
        private int groupBuyerNum;
        private int groupCommodityNum;

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public int getGroupBuyerNum() {
            return groupBuyerNum;
        }

        public void setGroupBuyerNum(int groupBuyerNum) {
            this.groupBuyerNum = groupBuyerNum;
        }

        public int getGroupCommodityNum() {
            return groupCommodityNum;
        }

        public void setGroupCommodityNum(int groupCommodityNum) {
            this.groupCommodityNum = groupCommodityNum;
        }
    }
}
