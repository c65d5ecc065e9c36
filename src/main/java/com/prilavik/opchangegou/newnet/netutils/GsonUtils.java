package com.prilavik.opchangegou.newnet.netutils;

import com.google.gson.Gson;

/**
 * One shared Gson for the response beans and the values saved as JSON.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
