package com.prilavik.opchangegou.newnet.netutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and session values that outlive a logout of SPUtilsUser (token, userbean,
 * agreement flags, the day of the last order).
 */
public class SpUtils {

    private static final String FILE_NAME = "app_data";

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A wrapper over the shared file; Android keeps one SharedPreferences per file, so every
     * instance sees the same values.
     */
    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
