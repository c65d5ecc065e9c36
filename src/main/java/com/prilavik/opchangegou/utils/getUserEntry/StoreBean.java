/*
 * Data holder that Gson fills from the saved store JSON by field name; any key missing from the
 * JSON leaves its field at 0 or null, and there are no setters.
 */
package com.prilavik.opchangegou.utils.getUserEntry;

/**
 * A store as saved at login (StoreList, SupplierStoreList, AllStoreList).
 */
public class StoreBean {

    /**
     * Store id; it stays 0 when the JSON has no id key.
     */
    private int id;
    private String storeName;
    private String storeLogo;
    private String storeMan;
    private String storePhone;
    private String province;
    private String city;
    private String area;
    private String storeAddress;

    public int getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreMan() {
        return storeMan;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getStoreAddress() {
        return storeAddress;
    }
}
