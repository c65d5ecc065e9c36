/*
 * Holds the store data reply as a list of flat entries, each filled field by field through
 * setters. Nothing here checks or converts a value, so every field is whatever text the reply
 * held, or null if it was absent.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply to the store data query; the first entry is the store.
 */
public class QueryModifyDataBean {

    /**
     * Null until setList is called. A reply with no entries leaves this list empty, so check its
     * size before reading the first entry.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One store's data: name, location as three separate levels plus a street address, contact
     * person and contact channels.
     */
    public static class ListBean {

        /**
         * Each field shares its name with a parameter of
         * ModifyDataContract.Model.getModifyDataBean. That call takes its values by position, in
         * the order storeName, email, phone, province, city, area, storeAddress, qq, userName,
         * linkPhone. This order differs from the field order here, so copy values by name, not by
         * order.
         */
        private String storeName;
        /**
         * The three place levels. Note that the registration call in
         * RegisterEnterpriseriseTwoContract takes them as province, area, city.
         */
        private String province;
        private String city;
        private String area;
        private String storeAddress;
        private String userName;
        private String linkPhone;
        private String phone;
        private String qq;
        private String email;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
