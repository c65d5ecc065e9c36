/*
 * Models the two-level category tree read from the JSON text of the category query reply: a root
 * list of first-level categories, each holding its own list of second-level ones. Ids are ints
 * here, while the left-list row bean takes its id as a String, so a caller building those rows
 * must turn each int id into text.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * The category tree of the goods, read from the result of the category query.
 */
public class NewClassificationResultBean {

    /**
     * Stays null when the reply has no categories, so callers must check it before walking the
     * tree.
     */
    private List<ChildrenBeanX> children;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * A first-level category with its second-level categories.
     */
    public static class ChildrenBeanX {

        private int categoryId;
        private String categoryName;
        /**
         * Stays null if the reply omits it for this category, and may also be empty, so callers
         * must handle both before listing second-level rows.
         */
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A second-level category.
         */
        public static class ChildrenBean {

            private int categoryId;
            private String categoryName;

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
        }
    }
}
