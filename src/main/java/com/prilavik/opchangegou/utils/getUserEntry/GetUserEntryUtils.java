package com.prilavik.opchangegou.utils.getUserEntry;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;

import java.util.List;

/**
 * Reads the session values that login saved in SPUtilsUser. Each getter returns null (or an empty
 * string for the string values) when nothing is saved.
 */
public class GetUserEntryUtils {

    private static final Gson GSON = new Gson();

    private static String get(String key) {
        return SPUtilsUser.get(MyApplication.getInstance(), key, "");
    }

    /**
     * The userEntry JSON sent with most requests.
     */
    public static String getStrUserEntry() {
        return get("userEntry");
    }

    public static UserEntryBean getUserEntry() {
        String json = getStrUserEntry();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, UserEntryBean.class);
    }

    /**
     * True when no user is logged in.
     */
    public static boolean IsUserEntry(Context context) {
        return TextUtils.isEmpty(SPUtilsUser.get(context, "userEntry", ""));
    }

    /**
     * The store the user operates (saved as StoreList).
     */
    public static StoreBean getStoreBean() {
        return getStore("StoreList");
    }

    /**
     * The supplier's own store (saved as SupplierStoreList).
     */
    public static StoreBean getSupplierStoreBean() {
        return getStore("SupplierStoreList");
    }

    private static StoreBean getStore(String key) {
        String json = get(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, StoreBean.class);
    }

    /**
     * Every store of the user (saved as AllStoreList).
     */
    public static List<StoreBean> getAllStoreList() {
        String json = get("AllStoreList");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<List<StoreBean>>() {
        }.getType());
    }

    /**
     * The supplier company id saved at login.
     */
    public static String getCompanyId() {
        return get("companyId");
    }

    public static String getAccountRole() {
        return get("AccountRole");
    }

    /**
     * The user's own company id (from userEntry) and user name.
     */
    public static UserDataBean getUserDataBean() {
        UserEntryBean userEntry = getUserEntry();
        String companyId = userEntry == null ? "" : "" + userEntry.getCompanyId();
        return new UserDataBean(companyId, get("username"));
    }
}
