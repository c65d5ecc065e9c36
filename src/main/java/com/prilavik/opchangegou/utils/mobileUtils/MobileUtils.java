package com.prilavik.opchangegou.utils.mobileUtils;

import java.util.regex.Pattern;

/**
 * Checks mainland China mobile numbers.
 */
public class MobileUtils {

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mobile number such as 13800000000; false for null, spaces or other lengths.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
