package com.prilavik.opchangegou.ui.home.bean;

import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;

/**
 * One row of a promotion's goods list: view type, the goods and how many of them the cart
 * holds.
 */
public class PromotionAdapterBean {

    private int type;
    private NewRecommendResultBean hRecommdedResultBeanList;
    private int num;

    /**
     * A row without goods, such as the closing row.
     */
    public PromotionAdapterBean(int type) {
        this.type = type;
    }

    public PromotionAdapterBean(int type, NewRecommendResultBean hRecommdedResultBeanList, int num) {
        this.type = type;
        this.hRecommdedResultBeanList = hRecommdedResultBeanList;
        this.num = num;
    }

    public int getType() {
        return type;
    }

    /**
     * The goods of this row (one goods, despite the name); null for rows without goods.
     */
    public NewRecommendResultBean gethRecommdedResultBeanList() {
        return hRecommdedResultBeanList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
