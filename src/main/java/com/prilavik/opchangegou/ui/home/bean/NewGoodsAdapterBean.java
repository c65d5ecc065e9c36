package com.prilavik.opchangegou.ui.home.bean;

import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;

/**
 * One cell of a goods grid: view type, how many of the goods the cart holds (otNum) and the
 * goods.
 */
public class NewGoodsAdapterBean {

    private int type;
    private int otNum;
    private NewRecommendResultBean newRecommendResultBean;
    private boolean checked;

    public NewGoodsAdapterBean(int type, int otNum, NewRecommendResultBean newRecommendResultBean) {
        this.type = type;
        this.otNum = otNum;
        this.newRecommendResultBean = newRecommendResultBean;
    }

    /**
     * checked is the cell's selection state, which the cart screen starts as false.
     */
    public NewGoodsAdapterBean(int type, int otNum, NewRecommendResultBean newRecommendResultBean,
                               boolean checked) {
        this.type = type;
        this.otNum = otNum;
        this.newRecommendResultBean = newRecommendResultBean;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public int getOtNum() {
        return otNum;
    }

    public void setOtNum(int otNum) {
        this.otNum = otNum;
    }

    public NewRecommendResultBean getNewRecommendResultBean() {
        return newRecommendResultBean;
    }
}
