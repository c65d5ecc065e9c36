/*
 * Row model with no setters: every value is set once through the constructor and read through a
 * getter.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the address list. type picks the row layout in AddressAdapter; isDefult is 1 for
 * the default address. The constructor takes area before city.
 */
public class AddressAdapterBean {

    private int type;
    private String addressNameHeader;
    private String addressName;
    private int isDefult;
    private String telphone;
    /**
     * An int, like AddressQueryBean.ReturnListBean.id, so a queried address's id can be passed
     * straight in; AddAddressBean returns a Long id instead.
     */
    private int id;
    private String province;
    private String area;
    private String city;
    private String address;

    /**
     * Province, area and city are all Strings, so passing them in the wrong order still compiles;
     * callers must follow this parameter order.
     */
    public AddressAdapterBean(int type, String addressNameHeader, String addressName, int isDefult, String telphone, int id,
                              String province, String area, String city, String address) {
        this.type = type;
        this.addressNameHeader = addressNameHeader;
        this.addressName = addressName;
        // Stored as given; nothing here limits it to 0 or 1.
        this.isDefult = isDefult;
        this.telphone = telphone;
        this.id = id;
        this.province = province;
        this.area = area;
        this.city = city;
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public String getAddressNameHeader() {
        return addressNameHeader;
    }

    public String getAddressName() {
        return addressName;
    }

    public int getIsDefult() {
        return isDefult;
    }

    public String getTelphone() {
        return telphone;
    }

    public int getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
