package com.prilavik.opchangegou.newui.testbean;

/**
 * A promotion a recommended goods item takes part in.
 */
public class PromotionListBean {
    /**
     * The promotion's kind, e.g. "TEJIA" (special price).
     */
    private String promotionType;

    public String getPromotionType() {
        return promotionType;
    }
}
