/*
 * Keeps one instance per process, backed by the module's private preferences. init must run before
 * put. Until then the getters read "", and 0 for the coordinates. Values are stored as strings and
 * parsed on read.
 */
package com.talvatia.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvatia.cont.Common;

/**
 * Holds what the host app hands the module through JKBConfig: the user's token and location, kept
 * in the module's preferences.
 */
public class AccountManager {
    private static AccountManager instance;
    private SharedPreferences preferences;

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is used so the preferences object doesn't keep an Activity
        // alive.
        preferences = context.getApplicationContext().getSharedPreferences("talvatia", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // Throws NullPointerException if init hasn't run yet. apply writes in the background, but
        // a get right after still sees the new value through the in-memory preferences.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The health service knows the user by the token the host app obtained for them, so that token
     * is the user id sent with each request; "" before JKBConfig ran.
     */
    public String getUserId() {
        return get(Common.TOKEN);
    }

    public double getLon() {
        return toDouble(get(Common.LON));
    }

    public double getLat() {
        return toDouble(get(Common.LAT));
    }

    private String get(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    private static double toDouble(String value) {
        // An empty value gives 0, while text that isn't a number, such as "abc", makes parseDouble
        // throw NumberFormatException.
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }
}
