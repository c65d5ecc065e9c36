package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of a trend ranking query.
 */
public class AllTrendBean {
    private List<TrendBean> resultList;

    public List<TrendBean> getResultList() {
        return resultList;
    }
}
