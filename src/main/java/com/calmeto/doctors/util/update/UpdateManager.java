package com.calmeto.doctors.util.update;

import android.content.Context;

/**
 * Checks for a newer version of the app.
 */
public class UpdateManager {
    private Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Returns at once and changes nothing, so it can be called from any thread.
     */
    public void checkUpdate() {
        // DTConstants names no update endpoint, so there is nothing to ask yet.
    }
}
