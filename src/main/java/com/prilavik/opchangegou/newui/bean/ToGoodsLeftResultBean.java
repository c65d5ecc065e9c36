package com.prilavik.opchangegou.newui.bean;

import java.util.List;

/**
 * The category tree of the goods, read from the result of the category query.
 */
public class ToGoodsLeftResultBean {
    private List<ChildrenBeanXX> children;

    public List<ChildrenBeanXX> getChildren() {
        return children;
    }

    /**
     * A first-level category with its second-level categories.
     */
    public static class ChildrenBeanXX {
        private int categoryId;
        private String categoryName;
        /**
         * 1 when the category is picked in the one-click filter.
         */
        private int status;
        private List<ChildrenBeanX> children;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * A second-level category.
         */
        public static class ChildrenBeanX {
            private int categoryId;
            private String categoryName;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
