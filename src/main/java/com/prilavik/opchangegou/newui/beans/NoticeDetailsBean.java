/*
 * Wraps one notice one level down, so callers reach its title and text through
 * getIndexPlateEntity().
 */
package com.prilavik.opchangegou.newui.beans;

/**
 * Reply of the notice detail query.
 */
public class NoticeDetailsBean {
    private IndexPlateEntityBean indexPlateEntity;

    public IndexPlateEntityBean getIndexPlateEntity() {
        return indexPlateEntity;
    }

    /**
     * The notice.
     */
    public static class IndexPlateEntityBean {
        private String title;
        /**
         * URL-encoded HTML text.
         */
        private String detailedContent;

        public String getTitle() {
            return title;
        }

        /**
         * Returns the text still encoded; URL-decode it before showing it as HTML.
         */
        public String getDetailedContent() {
            return detailedContent;
        }
    }
}
