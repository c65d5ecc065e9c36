package com.prilavik.opchangegou.newui.beans;

import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;

import java.util.List;

/**
 * Reply of the query of the running promotions.
 */
public class RetailBean {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * One promotion.
     */
    public static class ResultListBean {
        private int promotionId;
        /**
         * End day as a millisecond timestamp; 0 when there is none.
         */
        private long promotionEndDate;
        /**
         * End time of day as "HH:mm".
         */
        private String promotionEndTime;
        /**
         * 1 when the promotion runs without a break until the end date.
         */
        private int promotionTimeContinuity;
        /**
         * The goods of the promotion, filled in from its own query.
         */
        private List<HomePromotionResultBean.CommodityListBean> commodityListS;

        public int getPromotionId() {
            return promotionId;
        }

        public long getPromotionEndDate() {
            return promotionEndDate;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public int getPromotionTimeContinuity() {
            return promotionTimeContinuity;
        }

        public List<HomePromotionResultBean.CommodityListBean> getCommodityListS() {
            return commodityListS;
        }

        public void setCommodityListS(List<HomePromotionResultBean.CommodityListBean> commodityListS) {
            this.commodityListS = commodityListS;
        }
    }
}
