/*
 * Reads and writes the app settings through static helpers that all open the same private file.
 * The overload used is picked by the type of the default value or the stored value.
 */
package com.calmeto.doctors.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (token, isLogin), kept in one SharedPreferences file.
 */
public class Preferences {
    private static final String NAME = "doctors_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defValue) {
        // Reading a key stored as a boolean through the String overload throws ClassCastException,
        // so each key must keep one type.
        return getPreferences(context).getString(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes the file in the background, so a get
        // right after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key of this file.
     */
    public static void cleanSharedPreference(Context context) {
        // Clears only this file; the read marks in UnReadPreferences are in another file and stay.
        getPreferences(context).edit().clear().apply();
    }
}
