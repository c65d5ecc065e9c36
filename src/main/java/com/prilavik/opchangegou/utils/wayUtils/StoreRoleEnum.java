package com.prilavik.opchangegou.utils.wayUtils;

/**
 * A user's role in a store, by the storeRole code of the login reply.
 */
public enum StoreRoleEnum {
    STORE_OWNER(1, "店主"),
    STORE_MANAGER(2, "店长"),
    STORE_CLERK(3, "店员");

    private final int code;
    private final String desc;

    StoreRoleEnum(int code, String desc) {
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
     * The role with this code, or null when the code is null or unknown.
     */
    public static StoreRoleEnum getEnumByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (StoreRoleEnum role : values()) {
            if (role.code == code) {
                return role;
            }
        }
        return null;
    }
}
