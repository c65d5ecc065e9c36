/*
 * Pairs a category from the classification result with a view type, so a mixed grid adapter can
 * pick a cell layout for each item. Both values are set once in the constructor and have no
 * setters.
 */
package com.prilavik.opchangegou.ui.home.bean;

import com.prilavik.opchangegou.ui.classification.bean.NewClassificationResultBean;

/**
 * One cell of the category grid: view type and the category.
 */
public class NewRecommendedAdapterBean {

    private int type;
    private NewClassificationResultBean.ChildrenBeanX childrenBeanX;

    public NewRecommendedAdapterBean(int type, NewClassificationResultBean.ChildrenBeanX childrenBeanX) {
        this.type = type;
        this.childrenBeanX = childrenBeanX;
    }

    public int getType() {
        return type;
    }

    public NewClassificationResultBean.ChildrenBeanX getChildrenBeanX() {
        return childrenBeanX;
    }
}
