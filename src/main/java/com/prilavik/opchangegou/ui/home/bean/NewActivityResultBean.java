/*
 * Models the activity query result as pages of promotions, the same nesting as
 * HBannerFarmeResultBean but with only id, name and type for each promotion, so no pictures can be
 * read from this form. Every class has the default constructor and a getter and setter for each
 * field, so a JSON mapper can fill it from the string in the reply's result.
 */
package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * Result of the promotion (activity) query.
 */
public class NewActivityResultBean {

    /**
     * Null until set, so a reader must check it before walking the pages.
     */
    private List<PageListBean> pageList;

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * One page; its promotion list is its only field and is also null until set.
     */
    public static class PageListBean {

        private List<RetailPromotionListBean> retailPromotionList;

        public List<RetailPromotionListBean> getRetailPromotionList() {
            return retailPromotionList;
        }

        public void setRetailPromotionList(List<RetailPromotionListBean> retailPromotionList) {
            this.retailPromotionList = retailPromotionList;
        }

        /**
         * One promotion.
         */
        public static class RetailPromotionListBean {

            /**
             * Reads 0 when no id was set, which cannot be told apart from a real id of 0.
             */
            private int promotionId;
            private String promotionName;
            /**
             * For example MIAOSHA, TUANGOU or TEJIA.
             */
            private String promotionType;

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }
        }
    }
}
