// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number formatting for prices and quantities, rounding half up.
 */
public class MoneyUtil {

    /**
     * Always two decimals: 12.5 gives "12.50", 3 gives "3.00".
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money);
    }

    /**
     * At most two decimals, trailing zeros dropped: 12.5 gives "12.5", 3 gives "3", 2.345 gives
     * "2.35".
     */
    public static String MoneyFomatWithTwoPointSS(double number) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    public static String MoneyFomatWithTwoPointSS(BigDecimal number) {
        return number.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Two decimals for a percentage or rate: 3.456 gives "3.46".
     */
    public static String MoneyTwo(double number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
