package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * Result of the store category query: the categories under the store's root.
 */
public class StoreClassificationLeftResultBean {

    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * One category: its id and name.
     */
    public static class ChildrenBean {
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
