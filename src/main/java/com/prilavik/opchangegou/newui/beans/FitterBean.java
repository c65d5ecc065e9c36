package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Filter sent as JSON with the promotion goods query: the promotion state and the promotion types
 * wanted.
 */
public class FitterBean {
    private String promotionStatus;
    private List<String> promotionTypeList;

    public void setPromotionStatus(String promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public void setPromotionTypeList(List<String> promotionTypeList) {
        this.promotionTypeList = promotionTypeList;
    }
}
