/*
 * Mutable pair of a commodity id and a commodity support id, set together by the constructor and
 * individually by the setters.
 */
package com.prilavik.opchangegou.ui.shop.mbean;

public class ShopMbean {
    private String commodityId;
    private String commoditySupportId;

    /**
     * Neither id is checked here, so null values are stored and returned as given.
     */
    public ShopMbean(String commodityId, String commoditySupportId) {
        this.commodityId = commodityId;
        this.commoditySupportId = commoditySupportId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommoditySupportId() {
        return commoditySupportId;
    }

    public void setCommoditySupportId(String commoditySupportId) {
        this.commoditySupportId = commoditySupportId;
    }
}
