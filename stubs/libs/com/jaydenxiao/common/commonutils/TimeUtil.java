// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between millisecond timestamps and date texts.
 */
public class TimeUtil {
    public static String dateFormat = "yyyy-MM-dd HH:mm:ss";
    public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static String dateFormatYMD = "yyyy-MM-dd";
    public static String dateFormatHM = "HH:mm";

    /**
     * Formats a millisecond timestamp with the given pattern.
     */
    public static String formatData(String dataFormat, long timeStamp) {
        return new SimpleDateFormat(dataFormat, Locale.getDefault()).format(new Date(timeStamp));
    }

    /**
     * Formats a millisecond timestamp given as digits, e.g. "1600000000000".
     */
    public static String formatData(String dataFormat, String timeStamp) {
        return formatData(dataFormat, Long.parseLong(timeStamp));
    }

    /**
     * Parses date with the pattern format and returns its millisecond timestamp as digits, or ""
     * when the text does not match the pattern.
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
