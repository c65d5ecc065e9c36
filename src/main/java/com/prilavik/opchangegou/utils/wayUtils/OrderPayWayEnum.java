package com.prilavik.opchangegou.utils.wayUtils;

/**
 * How an order is paid, by the codes of the payment choices on the order screen (1 预付款支付 to
 * 4 月结, in that list's order). The name is what the order request sends as orderPayWay.
 */
public enum OrderPayWayEnum {
    PAYBEFORE(1, "预付款支付"),
    PAYAFTER(2, "货到付款"),
    PAYONLINE(3, "在线支付"),
    PAYMONTHLY(4, "月结");

    private final int code;
    private final String desc;

    OrderPayWayEnum(int code, String desc) {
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
    public static OrderPayWayEnum getEnumByCode(int code) {
        for (OrderPayWayEnum way : values()) {
            if (way.code == code) {
                return way;
            }
        }
        return null;
    }
}
