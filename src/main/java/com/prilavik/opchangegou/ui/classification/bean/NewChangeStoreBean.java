/*
 * Holds the store list reply as read from JSON: one list of nearby stores, each carrying its
 * identity, contact and location details plus its distance from the user. Anything the reply
 * leaves out keeps its Java default, so a missing list stays null, a missing text stays null and a
 * missing distance reads as 0.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply listing the stores near the user.
 */
public class NewChangeStoreBean {

    /**
     * Null, not empty, when the reply carries no list, so callers must check it before iterating.
     */
    private List<ReturnStoreListBean> returnStoreList;

    public List<ReturnStoreListBean> getReturnStoreList() {
        return returnStoreList;
    }

    public void setReturnStoreList(List<ReturnStoreListBean> returnStoreList) {
        this.returnStoreList = returnStoreList;
    }

    /**
     * One store; its storeId is a long, so ids beyond the int range still fit.
     */
    public static class ReturnStoreListBean {

        private long storeId;
        private String storeName;
        private String storeAddress;
        private String storeLogo;
        private String userName;
        private String phone;
        /**
         * Distance from the user in metres.
         */
        private double storeDistance;

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Raw metres with no conversion: a value of 1500.0 means 1.5 kilometres, and any rounding
         * or change of unit for display is left to the caller.
         */
        public double getStoreDistance() {
            return storeDistance;
        }

        public void setStoreDistance(double storeDistance) {
            this.storeDistance = storeDistance;
        }
    }
}
