package com.prilavik.opchangegou.api.other;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's data (userEntry, StoreList, companyId and the like), kept in one
 * SharedPreferences file so that logging out can clear it all at once.
 */
public class SPUtilsUser {

    private static final String FILE_NAME = "user_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value as a string; a null value removes the key.
     */
    public static void put(Context context, String key, Object object) {
        getSp(context).edit().putString(key, object == null ? null : object.toString()).apply();
    }

    /**
     * The stored string, or defaultObject when the key is absent.
     */
    public static String get(Context context, String key, String defaultObject) {
        return getSp(context).getString(key, defaultObject);
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
