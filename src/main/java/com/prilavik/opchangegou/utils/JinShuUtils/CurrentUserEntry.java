package com.prilavik.opchangegou.utils.JinShuUtils;

/**
 * Codes of the signed-in user kept in the userEntry JSON built at login. The store role and type
 * there use utils.wayUtils.StoreRoleEnum and StoreTypeEnum.
 */
public class CurrentUserEntry {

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
