package com.prilavik.opchangegou.utils.wayUtils;

/**
 * A promotion's kind, by the promotionType code the server sends, with the name shown for it.
 */
public enum PromotionTypeEnum {
    MIAOSHA("MIAOSHA", "秒杀"),
    TUANGOU("TUANGOU", "团购"),
    TEJIA("TEJIA", "特价"),
    QUDUAN("QUDUAN", "区段价"),
    NYH("NYH", "N元换购");

    private final String code;
    private final String desc;

    PromotionTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The kind with this code, or null when the code is null or unknown.
     */
    public static PromotionTypeEnum getEnumByCode(String code) {
        for (PromotionTypeEnum type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
