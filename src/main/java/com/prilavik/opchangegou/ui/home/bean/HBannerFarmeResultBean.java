/*
 * Models the home promotion result in three nested levels: the result holds a list of pages, each
 * page holds a list of promotions, and each promotion holds its id, name, pictures and type. Every
 * class has the default constructor and a getter and setter for each field, so a JSON mapper can
 * fill the tree. Per NewActivityBean, that JSON arrives as a string in the reply's result, and
 * this is one of the two shapes it can take.
 */
package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * Result of the home promotion query: pages of promotions grouped as the server sends them.
 */
public class HBannerFarmeResultBean {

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
     * One page of the result; its promotion list is its only field.
     */
    public static class PageListBean {

        /**
         * Also null until set, so each page needs its own null check before its promotions are
         * read.
         */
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
             * An int here, while AllPromotionBean holds the id as a String, so moving a promotion
             * into that row turns the number into text.
             */
            private int promotionId;
            private String promotionName;
            /**
             * Kept apart from showPic: promotionPic and the banner picture are two separate
             * strings, and either can be null if the reply lacks it.
             */
            private String promotionPic;
            /**
             * For example MIAOSHA, TUANGOU or TEJIA.
             */
            private String promotionType;
            /**
             * Banner picture of the promotion.
             */
            private String showPic;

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

            public String getPromotionPic() {
                return promotionPic;
            }

            public void setPromotionPic(String promotionPic) {
                this.promotionPic = promotionPic;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getShowPic() {
                return showPic;
            }

            public void setShowPic(String showPic) {
                this.showPic = showPic;
            }
        }
    }
}
