package com.prilavik.opchangegou.newui.bean;

import java.util.List;

/**
 * The promotion shown in the promotion block of the home page: when it ends and its commodities.
 */
public class PromotionSaleBean {
    /**
     * End day as a millisecond timestamp.
     */
    private long promotionEndDate;
    /**
     * End time of day as "HH:mm".
     */
    private String promotionEndTime;
    private List<CommodityListBean> commodityList;

    public long getPromotionEndDate() {
        return promotionEndDate;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    /**
     * A commodity of the promotion with its sale units.
     */
    public static class CommodityListBean {
        private int commodityId;
        private String commodityName;
        private String commodityMainPic;
        private String commodityAdContent;
        private List<UnitListBean> unitList;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public String getCommodityAdContent() {
            return commodityAdContent;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        /**
         * A sale unit: its name, normal price and promotion price.
         */
        public static class UnitListBean {
            private String commodityWeightUnit;
            private String commodityBatchPrice;
            /**
             * 0 when the unit has no promotion price.
             */
            private double commodityPromotionPrice;

            public String getCommodityWeightUnit() {
                return commodityWeightUnit;
            }

            public String getCommodityBatchPrice() {
                return commodityBatchPrice;
            }

            public double getCommodityPromotionPrice() {
                return commodityPromotionPrice;
            }
        }
    }
}
