package com.prilavik.opchangegou.ui.home.bean;

import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;

/**
 * One cell of the recommended goods grid: view type and the goods.
 */
public class RecommendAdapterBean {

    private int type;
    private NewRecommendResultBean hRecommdedResultBeanList;

    public RecommendAdapterBean(int type, NewRecommendResultBean hRecommdedResultBeanList) {
        this.type = type;
        this.hRecommdedResultBeanList = hRecommdedResultBeanList;
    }

    public int getType() {
        return type;
    }

    /**
     * The goods of this cell (one goods, despite the name).
     */
    public NewRecommendResultBean gethRecommdedResultBeanList() {
        return hRecommdedResultBeanList;
    }
}
