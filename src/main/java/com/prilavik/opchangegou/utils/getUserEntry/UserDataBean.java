package com.prilavik.opchangegou.utils.getUserEntry;

/**
 * The logged-in account: its company id and user name.
 */
public class UserDataBean {

    private final String companyId;
    private final String username;

    public UserDataBean(String companyId, String username) {
        this.companyId = companyId;
        this.username = username;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUsername() {
        return username;
    }
}
