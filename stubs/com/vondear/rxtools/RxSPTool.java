// Stand-in for the RxTools SharedPreferences helper: keeps strings in one preferences file.
package com.vondear.rxtools;

import android.content.Context;

public class RxSPTool {
    private static final String PREFS_NAME = "rx_tools";

    public static void putContent(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
