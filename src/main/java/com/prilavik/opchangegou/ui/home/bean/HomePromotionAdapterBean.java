package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * One row of the home promotion list: view type and the promotions of one type.
 */
public class HomePromotionAdapterBean {

    private int type;
    private List<PromotionBean> promotionBeanList;

    public HomePromotionAdapterBean(int type, List<PromotionBean> promotionBeanList) {
        this.type = type;
        this.promotionBeanList = promotionBeanList;
    }

    public int getType() {
        return type;
    }

    public List<PromotionBean> getPromotionBeanList() {
        return promotionBeanList;
    }
}
