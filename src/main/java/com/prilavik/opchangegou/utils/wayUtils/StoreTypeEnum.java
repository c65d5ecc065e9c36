package com.prilavik.opchangegou.utils.wayUtils;

/**
 * A store's type, by the storeType code of the login reply.
 */
public enum StoreTypeEnum {
    HEAD_STORE(0, "总店"),
    BRANCH_STORE(1, "分店");

    private final int code;
    private final String desc;

    StoreTypeEnum(int code, String desc) {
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
     * The type with this code, or null when the code is null or unknown.
     */
    public static StoreTypeEnum getEnumByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (StoreTypeEnum type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
