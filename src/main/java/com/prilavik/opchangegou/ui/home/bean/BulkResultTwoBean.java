package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * Result of the group-buy query, holding the open groups of a promotion.
 */
public class BulkResultTwoBean {

    private List<BulkResultBean> third;

    public List<BulkResultBean> getThird() {
        return third;
    }

    public void setThird(List<BulkResultBean> third) {
        this.third = third;
    }
}
