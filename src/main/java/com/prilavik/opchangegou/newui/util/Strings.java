package com.prilavik.opchangegou.newui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Text and time helpers. Times are read and written in the device's time zone; full times use
 * yyyy-MM-dd HH:mm:ss, dates yyyy-MM-dd.
 */
public class Strings {

    private static final String FULL_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /**
     * Mainland China mobile number: eleven digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Turns full-width characters into their half-width forms (the ideographic space into a
     * space), so mixed text wraps evenly in a TextView.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber != null && PHONE.matcher(phoneNumber).matches();
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getToday() {
        return new SimpleDateFormat(FULL_TIME).format(new Date());
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getTodayS() {
        return new SimpleDateFormat(DATE).format(new Date());
    }

    /**
     * Now in epoch milliseconds.
     */
    public static long getTodayUnix() {
        return System.currentTimeMillis();
    }

    /**
     * A yyyy-MM-dd HH:mm:ss time in epoch milliseconds, or 0 when it cannot be parsed.
     */
    public static long getTimeMillis(String time) {
        try {
            return new SimpleDateFormat(FULL_TIME).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Seconds from startTime to endTime, both yyyy-MM-dd HH:mm:ss; negative when endTime is
     * earlier, 0 when either cannot be parsed.
     */
    public static long getTimeExpend(String startTime, String endTime) {
        long start = getTimeMillis(startTime);
        long end = getTimeMillis(endTime);
        if (start == 0 || end == 0) {
            return 0;
        }
        return (end - start) / 1000;
    }

    /**
     * Seconds from startTime (yyyy-MM-dd HH:mm:ss) to endTime given in epoch milliseconds.
     */
    public static long getTimeExpend(String startTime, long endTime) {
        long start = getTimeMillis(startTime);
        if (start == 0) {
            return 0;
        }
        return (endTime - start) / 1000;
    }

    /**
     * Compares two yyyy-MM-dd HH:mm:ss times: 1 when time1 is later, -1 when earlier, 0 when equal
     * or unparsable.
     */
    public static int timeCompare(String time1, String time2) {
        return compare(FULL_TIME, time1, time2);
    }

    /**
     * Checks two yyyy-MM-dd dates against each other: 1 when they are the same day (today against
     * the stored day of the last order: an order was already placed today), 0 when they differ or
     * either is unparsable.
     */
    public static int timeCompareS(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(DATE);
        try {
            return format.parse(date1).equals(format.parse(date2)) ? 1 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static int compare(String pattern, String time1, String time2) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            long t1 = format.parse(time1).getTime();
            long t2 = format.parse(time2).getTime();
            if (t1 > t2) {
                return 1;
            } else if (t1 < t2) {
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Epoch milliseconds as yyyy-MM-dd.
     */
    public static String stampToDateFF(Long time) {
        return new SimpleDateFormat(DATE).format(new Date(time));
    }

    /**
     * Epoch milliseconds as yyyy-MM-dd.
     */
    public static String stampToDateT(long time) {
        return new SimpleDateFormat(DATE).format(new Date(time));
    }

    /**
     * Epoch milliseconds given as text, as yyyy-MM-dd. Non-numeric text throws
     * NumberFormatException.
     */
    public static String stampToDates(String time) {
        return new SimpleDateFormat(DATE).format(new Date(Long.parseLong(time)));
    }
}
