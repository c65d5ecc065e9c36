/*
 * Mutable reply holder. The outer object carries only the list, and each nested ReturnListBean
 * carries one address with a getter and setter for every field.
 */
package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply to the delivery-address query: the store's addresses in returnList.
 */
public class AddressQueryBean {

    /**
     * Stays null when never set, so readers must handle null as well as an empty list.
     */
    private List<ReturnListBean> returnList;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    /**
     * Static nested, so instances are built without an outer AddressQueryBean.
     */
    public static class ReturnListBean {

        /**
         * A primitive int, so an id that is never set reads as 0, not null.
         */
        private int id;
        private String username;
        /**
         * Names differ from AddressAdapterBean (telephone against telphone, isdefault against
         * isDefult), so values copied between the two must be matched by meaning, not by name.
         */
        private String telephone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * 1 marks the default address.
         */
        private int isdefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * A primitive int, so a value that is never set reads as 0, the same as a non-default
         * address.
         */
        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }
    }
}
