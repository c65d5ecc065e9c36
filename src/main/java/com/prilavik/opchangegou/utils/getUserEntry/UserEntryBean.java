/*
 * Read-only holder that Gson fills by field name from the saved userEntry JSON; getUserDataBean
 * turns companyId into text, and keys that are missing leave 0 or null.
 */
package com.prilavik.opchangegou.utils.getUserEntry;

import java.util.List;

/**
 * The saved userEntry JSON: {userId, userRole, companyId, companyName, storeList[{storeId, ...}],
 * ...}.
 */
public class UserEntryBean {

    private long userId;
    private String userRole;
    private long companyId;
    private String companyName;
    private List<StoreListBean> storeList;

    public long getUserId() {
        return userId;
    }

    public String getUserRole() {
        return userRole;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public static class StoreListBean {

        /**
         * The only field of each storeList entry that is mapped.
         */
        private long storeId;

        public long getStoreId() {
            return storeId;
        }
    }
}
