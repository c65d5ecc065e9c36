package com.prilavik.opchangegou.utils.wayUtils;

/**
 * How an order's goods reach the buyer, by the codes of the delivery choices on the order screen
 * (1 物流 to 5 国际货运, in that list's order). The name is what the order request sends as
 * orderDistributionWay.
 */
public enum DeliverTypeEnum {
    LOGISTICS(1, "物流"),
    EXPRESS(2, "快递"),
    SELF_DISTRIBUTION(3, "自配送"),
    SELF_EXTRACT(4, "自取"),
    INTERNATIONAL_FREIGHT(5, "国际货运");

    private final int code;
    private final String desc;

    DeliverTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The way with this code, or null when the code is unknown.
     */
    public static DeliverTypeEnum getEnumByCode(int code) {
        for (DeliverTypeEnum type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
