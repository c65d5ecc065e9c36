/*
 * Models the signed-in user's personal data as an outer wrapper around one nested record. Readers
 * call getUserBean first and then the nested getters, so each read of a field passes through both
 * levels. The nested UserBeanBean holds id, account, name, head image, sex, birthday, pac and
 * address, each with a plain getter and setter.
 */
package com.prilavik.opchangegou.ui.persion.bean;

/**
 * The logged-in user's personal data.
 */
public class IndividualBean {

    /**
     * Starts as null, so a caller of getUserBean has to handle a missing record before reading its
     * fields.
     */
    private UserBeanBean userBean;

    public UserBeanBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBeanBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Static, so instances can be made without an outer IndividualBean.
     */
    public static class UserBeanBean {

        /**
         * An int, so an id that is never set reads as 0, not null.
         */
        private int id;
        private String account;
        private String userName;
        private String headImage;
        /**
         * "男" or "女".
         */
        private String sex;
        /**
         * Kept as text; nothing in this class fixes its format.
         */
        private String birthday;
        /**
         * Province, city and area as one text.
         */
        private String pac;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPac() {
            return pac;
        }

        public void setPac(String pac) {
            this.pac = pac;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
