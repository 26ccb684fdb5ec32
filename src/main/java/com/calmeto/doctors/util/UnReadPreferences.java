package com.calmeto.doctors.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which reservations were read: the reservation id as key, "1" once read. Kept apart from
 * Preferences so that it can be cleared on its own.
 */
public class UnReadPreferences {
    /**
     * This file has its own name, so Preferences.cleanSharedPreference leaves the read marks in
     * place.
     */
    private static final String NAME = "doctors_unread";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defValue) {
        // A reservation that was never read has no key, so this returns defValue for it.
        return getPreferences(context).getString(key, defValue);
    }

    public static void put(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void cleanSharedPreference(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
