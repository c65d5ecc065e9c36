// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.zz.MoneyUtils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on number texts.
 */
public class DecimalUtil {

    /**
     * "2.5" + "1" gives "3.5".
     */
    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    /**
     * "2.5" × "3" gives "7.5".
     */
    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }
}
