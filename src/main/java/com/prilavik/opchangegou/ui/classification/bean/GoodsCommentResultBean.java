/*
 * Holds one page of goods comments: a count over all pages plus this page's entries, each with a
 * user name, text, star count, time and attached image URLs. Nothing is derived; every field is
 * stored and returned as given.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * One page of goods comments.
 */
public class GoodsCommentResultBean {

    /**
     * Number of comments over all pages.
     */
    private int totalRecords;
    /**
     * Holds only this page, so totalRecords can be larger than its size; for example 23 comments
     * shown 10 to a page leave 3 on the last page.
     */
    private List<PageListBean> pageList;

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * One comment; its fields are independent and unchecked, so an empty text or a score of 0 is
     * stored as given.
     */
    public static class PageListBean {

        private String evaluateUserName;
        private String evaluateContent;
        /**
         * Star count.
         */
        private int evaluateScore;
        /**
         * Epoch milliseconds.
         */
        private long evaluateTime;
        /**
         * Image URLs attached to the comment.
         */
        private List<String> evaluateAttach;

        public String getEvaluateUserName() {
            return evaluateUserName;
        }

        public void setEvaluateUserName(String evaluateUserName) {
            this.evaluateUserName = evaluateUserName;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public int getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public long getEvaluateTime() {
            return evaluateTime;
        }

        public void setEvaluateTime(long evaluateTime) {
            this.evaluateTime = evaluateTime;
        }

        /**
         * Returns the stored list itself, so changes made by the caller change this comment too.
         */
        public List<String> getEvaluateAttach() {
            return evaluateAttach;
        }

        public void setEvaluateAttach(List<String> evaluateAttach) {
            this.evaluateAttach = evaluateAttach;
        }
    }
}
