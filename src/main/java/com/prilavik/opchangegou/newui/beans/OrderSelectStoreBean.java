package com.prilavik.opchangegou.newui.beans;

/**
 * One store picked on the store-choice screen, as handed back in the orderStoreList extra: its
 * id and name, the user's role in it and its type (the codes of StoreRoleEnum and StoreTypeEnum,
 * as text).
 */
public class OrderSelectStoreBean {
    private long storeId;
    private String storeName;
    private String storeRole;
    private String storeType;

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

    public String getStoreRole() {
        return storeRole;
    }

    public void setStoreRole(String storeRole) {
        this.storeRole = storeRole;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
