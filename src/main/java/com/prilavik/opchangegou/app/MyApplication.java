package com.prilavik.opchangegou.app;

import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.prilavik.opchangegou.newui.util.db.SqlComman;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The application. It keeps the instance for getInstance(), opens the local database helper,
 * reads the device facts sent at login and starts Fresco, which the SimpleDraweeViews need.
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    /**
     * Device facts, read once in onCreate.
     */
    public static PhoneInfoBean phoneInfoBean;

    /**
     * The opChangeG.db helper used by SqlCommanOperate.
     */
    public static SqlComman helper;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        helper = new SqlComman(this);
        phoneInfoBean = new PhoneInfoBean(getIpAddress(), Build.MODEL, getMacAddress(),
                Build.VERSION.RELEASE, Build.DEVICE);
        Fresco.initialize(this);
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is none.
     */
    private static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The hardware address of wlan0 as xx:xx:xx:xx:xx:xx, or "" when it cannot be read.
     */
    private static String getMacAddress() {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            byte[] bytes = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (bytes == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
