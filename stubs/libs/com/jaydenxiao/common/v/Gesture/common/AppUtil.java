// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.Gesture.common;

/**
 * Text helpers for form fields.
 */
public class AppUtil {

    /**
     * Returns the text, or "" for null.
     */
    public static String getNoEmptyString(String text) {
        return text == null ? "" : text;
    }
}
