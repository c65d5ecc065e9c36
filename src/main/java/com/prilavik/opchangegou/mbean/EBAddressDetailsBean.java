package com.prilavik.opchangegou.mbean;

/**
 * Sticky EventBus event that hands an address to the address form: type 1 opens an empty form to
 * add an address, type 2 fills the form with the address to edit.
 */
public class EBAddressDetailsBean {
    private int type;
    private String addressName;
    private String telphone;
    private String province;
    private String city;
    private String area;
    private String address;
    private int isDefult;
    private int id;

    /**
     * The region comes as province, area, city: the order in which the address list hands it on.
     */
    public EBAddressDetailsBean(int type, String addressName, String telphone, String province, String area, String city, String address, int isDefult, int id) {
        this.type = type;
        this.addressName = addressName;
        this.telphone = telphone;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.isDefult = isDefult;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getTelphone() {
        return telphone;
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

    public String getAddress() {
        return address;
    }

    public int getIsDefult() {
        return isDefult;
    }

    public int getId() {
        return id;
    }
}
