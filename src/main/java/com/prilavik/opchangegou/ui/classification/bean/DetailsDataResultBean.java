/*
 * Models a page of goods read from the JSON text that a details query returns: a list of goods,
 * each with name, ad text, picture, supplier and a list of sale units priced as strings. The
 * classes only store and return values, and choosing which price to show is left to callers.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * A page of goods, read from the result of a goods-details page query.
 */
public class DetailsDataResultBean {

    /**
     * Null until set; no total count is kept here, so this bean alone cannot tell whether more
     * pages exist.
     */
    private List<PageListBean> pageList;

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * One goods item with its sale units.
     */
    public static class PageListBean {

        private int commodityId;
        private String commodityName;
        private String commodityAdContent;
        private String commodityMainPic;
        /**
         * An int, so a supplier id that was never set reads 0.
         */
        private int commoditySupplierId;
        /**
         * One entry per sale unit; the list may be null or empty.
         */
        private List<UnitListBean> unitList;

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

        public String getCommodityAdContent() {
            return commodityAdContent;
        }

        public void setCommodityAdContent(String commodityAdContent) {
            this.commodityAdContent = commodityAdContent;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public void setCommodityMainPic(String commodityMainPic) {
            this.commodityMainPic = commodityMainPic;
        }

        public int getCommoditySupplierId() {
            return commoditySupplierId;
        }

        public void setCommoditySupplierId(int commoditySupplierId) {
            this.commoditySupplierId = commoditySupplierId;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        /**
         * One sale unit of the goods with its prices, as decimal text; a promotion price of "0"
         * means no promotion.
         */
        public static class UnitListBean {

            /**
             * Both prices are text, so parse the promotion price before testing it or compare it
             * with the exact string "0"; as text, "0.00" is not equal to "0".
             */
            private String commodityBatchPrice;
            private String commodityPromotionPrice;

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
        }
    }
}
