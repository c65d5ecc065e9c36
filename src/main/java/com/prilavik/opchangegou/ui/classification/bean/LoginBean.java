/*
 * Models the login reply: a token, a result code and message, and the logged-in user with the
 * stores the user belongs to and the linked supplier stores. All values are only stored and
 * returned. Success is read from resultCode together with whether userBean is set. Because the
 * user part is saved as JSON and read back, renaming or retyping one of its fields may stop it
 * from matching what was saved before.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply to the login. The user bean is also saved as JSON under "userbean" and read back
 * from there.
 */
public class LoginBean {

    /**
     * Stored as received; the class does not tie it to resultCode, so check the code before using
     * the token.
     */
    private String loginToken;
    /**
     * 0 when the login succeeded.
     */
    private int resultCode;
    /**
     * Server text about the result, and the place to look when userBean is null.
     */
    private String resultMessage;
    /**
     * Null when the login failed; resultMessage then says why.
     */
    private UserBeanBean userBean;

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public UserBeanBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBeanBean userBean) {
        this.userBean = userBean;
    }

    /**
     * The logged-in user with company, supplier and role values plus two store lists; every field
     * is independent and unchecked.
     */
    public static class UserBeanBean {

        /**
         * userId, companyId and supplierCompanyId are longs, while SupplierStoreListBean.id is an
         * int, so not all ids here have the same width.
         */
        private long userId;
        private String userName;
        private String telephone;
        /**
         * loginType, supplierType and accountRole are ints with no meanings given here; each reads
         * 0 until set.
         */
        private int loginType;
        private long companyId;
        private String companyName;
        private long supplierCompanyId;
        private int supplierType;
        private int accountRole;
        /**
         * storeList and supplierStoreList are separate lists; either may be null or hold several
         * entries.
         */
        private List<StoreListBean> storeList;
        private List<SupplierStoreListBean> supplierStoreList;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getSupplierCompanyId() {
            return supplierCompanyId;
        }

        public void setSupplierCompanyId(long supplierCompanyId) {
            this.supplierCompanyId = supplierCompanyId;
        }

        public int getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(int supplierType) {
            this.supplierType = supplierType;
        }

        public int getAccountRole() {
            return accountRole;
        }

        public void setAccountRole(int accountRole) {
            this.accountRole = accountRole;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        public List<SupplierStoreListBean> getSupplierStoreList() {
            return supplierStoreList;
        }

        public void setSupplierStoreList(List<SupplierStoreListBean> supplierStoreList) {
            this.supplierStoreList = supplierStoreList;
        }

        /**
         * One store of the user, with name, logo, role and type codes, and its address split into
         * province, city, area and street text.
         */
        public static class StoreListBean {

            /**
             * A long id, unlike the int id of SupplierStoreListBean.
             */
            private long id;
            private String storeName;
            private String storeLogo;
            /**
             * Code read by StoreRoleEnum.getEnumByCode.
             */
            private int storeRole;
            /**
             * Code read by StoreTypeEnum.getEnumByCode.
             */
            private int storeType;
            /**
             * The address parts are kept apart and no full address is stored, so a caller joins
             * them itself.
             */
            private String province;
            private String city;
            private String area;
            private String storeAddress;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public int getStoreRole() {
                return storeRole;
            }

            public void setStoreRole(int storeRole) {
                this.storeRole = storeRole;
            }

            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }
        }

        /**
         * A supplier store linked to the user; only its id and storeType are kept.
         */
        public static class SupplierStoreListBean {

            /**
             * An int id that reads 0 until set, so 0 cannot be told apart from an unset id.
             */
            private int id;
            /**
             * 0 marks the supplier store the app works with.
             */
            private int storeType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }
        }
    }
}
