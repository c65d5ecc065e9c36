/*
 * Holds absolute service URLs as compile-time constants, so HttpApi annotations can reference
 * HOME_OTHER_BASE directly.
 */
package com.prilavik.opchangegou.newnet.netapi;

public class URLConstant {
    public static final String HOME_KK = "https://www.wholesale.example/external.service/";
    public static final String HOME_OTHER_BASE = "https://www.wholesale.example/custom-openservice/gyr/sdk/service/";
    public static final String HOME_OTHER_BASES = "https://www.wholesale.example/custom.external.service/";

}
