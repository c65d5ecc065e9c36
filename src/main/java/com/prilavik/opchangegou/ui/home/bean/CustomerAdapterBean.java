/*
 * Holds one row of the customer list as an immutable value: the constructor takes every field and
 * only getters follow.
 */
package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of the customer (store) list: name, phone, full address and store id.
 */
public class CustomerAdapterBean {

    private int type;
    private String name;
    private String phone;
    private String address;
    /**
     * The store id is a long, unlike the int ids of the other beans in this package.
     */
    private long id;

    /**
     * Stores each argument unchecked, so the address arrives already joined into one string.
     */
    public CustomerAdapterBean(int type, String name, String phone, String address, long id) {
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public long getId() {
        return id;
    }
}
