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
     * One category. Its callers read nothing from it.
     */
    public static class ChildrenBean {
    }
}
