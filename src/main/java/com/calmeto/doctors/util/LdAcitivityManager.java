package com.calmeto.doctors.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities added to it, so that all of them can be finished at once (log out).
 */
public class LdAcitivityManager {
    private static LdAcitivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private LdAcitivityManager() {
    }

    public static LdAcitivityManager getAppManager() {
        if (instance == null) {
            instance = new LdAcitivityManager();
        }
        return instance;
    }

    /**
     * The same activity added twice is held twice. finishAllActivity still finishes it once,
     * because the second time it is already finishing.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every added activity that is still running and forgets them all.
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after the loop rather than inside it, because removing during a
        // for-each throws ConcurrentModificationException.
        activities.clear();
    }
}
