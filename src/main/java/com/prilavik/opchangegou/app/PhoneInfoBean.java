/*
 * Holds five device strings that MyApplication.onCreate fills once and other code reads back
 * through the getters. There are no setters, so the values never change after construction. The
 * snake_case field names stand as they are.
 */
package com.prilavik.opchangegou.app;

/**
 * The device facts sent with the login request: IP address, phone model, MAC address, system
 * version and device name.
 */
public class PhoneInfoBean {

    private String ip;
    private String mobile_phone_model;
    private String mac_address;
    private String system_version;
    private String mobile_phone_device_name;

    /**
     * Stores the arguments as given, in this order, with no checks, so an empty or null value is
     * kept and returned unchanged.
     */
    public PhoneInfoBean(String ip, String mobile_phone_model, String mac_address, String system_version,
                         String mobile_phone_device_name) {
        this.ip = ip;
        this.mobile_phone_model = mobile_phone_model;
        this.mac_address = mac_address;
        this.system_version = system_version;
        this.mobile_phone_device_name = mobile_phone_device_name;
    }

    public String getIp() {
        return ip;
    }

    public String getMobile_phone_model() {
        return mobile_phone_model;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getSystem_version() {
        return system_version;
    }

    public String getMobile_phone_device_name() {
        return mobile_phone_device_name;
    }
}
