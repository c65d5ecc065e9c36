// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.commonutils;

import android.util.Log;

/**
 * Error-level logging under a fixed tag, or the given one.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void loge(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
