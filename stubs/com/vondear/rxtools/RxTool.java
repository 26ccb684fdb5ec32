// Stand-in for the RxTools utility library's entry point: the app hands it its context once at
// start (RxTool.init), and the toast helper uses that context.
package com.vondear.rxtools;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
