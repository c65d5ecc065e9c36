package com.prilavik.opchangegou.mbean;

/**
 * Posted on EventBus when a goods page opens, so its tabs load the same goods: the goods id, the
 * id of the supplier selling it, and the page type the goods page was opened with.
 */
public class EBCommodityMessageBean {
    private String commodityId;
    private String commoditySupportId;
    private String type;

    public EBCommodityMessageBean(String commodityId, String commoditySupportId, String type) {
        this.commodityId = commodityId;
        this.commoditySupportId = commoditySupportId;
        this.type = type;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommoditySupportId() {
        return commoditySupportId;
    }

    public String getType() {
        return type;
    }
}
