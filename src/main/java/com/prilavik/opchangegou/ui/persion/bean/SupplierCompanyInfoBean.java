/*
 * Models a page of the supplier company's stores as a list of store records. Each record holds an
 * id, name, phone, separate province, city and area texts, and a street address, all with plain
 * getters and setters.
 */
package com.prilavik.opchangegou.ui.persion.bean;

import java.util.List;

/**
 * The supplier company's stores, one page at a time.
 */
public class SupplierCompanyInfoBean {

    /**
     * Null until it is set; an empty list and a null list are different cases for callers.
     */
    private List<ReturnStoreListBean> returnStoreList;

    public List<ReturnStoreListBean> getReturnStoreList() {
        return returnStoreList;
    }

    public void setReturnStoreList(List<ReturnStoreListBean> returnStoreList) {
        this.returnStoreList = returnStoreList;
    }

    /**
     * Static nested record, so it can be built without an outer instance.
     */
    public static class ReturnStoreListBean {

        private int id;
        private String storeName;
        private String storePhone;
        /**
         * Province, city and area are kept as three separate texts, unlike the single pac text of
         * the personal data.
         */
        private String province;
        private String city;
        private String area;
        private String storeAddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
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
}
