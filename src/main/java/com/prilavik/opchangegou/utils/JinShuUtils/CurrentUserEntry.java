package com.prilavik.opchangegou.utils.JinShuUtils;

/**
 * Codes of the signed-in user kept in the userEntry JSON built at login. The store roles and
 * types are those of utils.wayUtils.StoreRoleEnum and StoreTypeEnum; StoreRoleEnum and
 * StoreTypeEnum here give their names as text, as a userEntry map of strings needs them.
 */
public class CurrentUserEntry {

    public static class StoreRoleEnum {

        /**
         * The name of the store role with this code (e.g. "STORE_OWNER" for 1), or null when the
         * code is null or unknown.
         */
        public static String getEnumByCode(Integer code) {
            com.prilavik.opchangegou.utils.wayUtils.StoreRoleEnum role = com.prilavik.opchangegou.utils.wayUtils.StoreRoleEnum.getEnumByCode(code);
            return role == null ? null : role.name();
        }
    }

    public static class StoreTypeEnum {

        /**
         * The name of the store type with this code (e.g. "HEAD_STORE" for 0), or null when the
         * code is null or unknown.
         */
        public static String getEnumByCode(Integer code) {
            com.prilavik.opchangegou.utils.wayUtils.StoreTypeEnum type = com.prilavik.opchangegou.utils.wayUtils.StoreTypeEnum.getEnumByCode(code);
            return type == null ? null : type.name();
        }
    }

    /**
     * The kind of account that signed in, by the loginType code of the login reply. The name is
     * what userEntry stores as userRole.
     */
    public enum UserRoleEnum {
        SUPPLIER(1, "供应商"),
        RETAIL_CUSTOMER(2, "零售客户"),
        WHOLESALE_CUSTOMER(3, "批发客户");

        private final int code;
        private final String desc;

        UserRoleEnum(int code, String desc) {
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
         * The kind with this code, or null when the code is unknown.
         */
        public static UserRoleEnum getEnumByCode(int code) {
            for (UserRoleEnum role : values()) {
                if (role.code == code) {
                    return role;
                }
            }
            return null;
        }
    }
}
