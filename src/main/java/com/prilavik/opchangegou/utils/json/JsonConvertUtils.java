package com.prilavik.opchangegou.utils.json;

import com.alibaba.fastjson.JSON;

/**
 * Turns objects, maps and lists into JSON text for request fields and stored session values.
 */
public class JsonConvertUtils {

    public static <T> String convertObject2Json(T object) {
        return JSON.toJSONString(object);
    }

    public static <T> String convertArray2Json(T array) {
        return JSON.toJSONString(array);
    }
}
