/*
 * Launches the splash screen and checks, after at least one second, which screen it opens. That is
 * the login screen by default, or the main screen on its home tab once the login flag is stored.
 */
package com.calmeto.doctors;

import android.app.Activity;
import android.content.Intent;

import com.calmeto.doctors.activity.DTActivitySVG;
import com.calmeto.doctors.fragment.home.HomeFragment;
import com.calmeto.doctors.fragment.login.LoginActivity;
import com.calmeto.doctors.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Launches the splash screen and returns the intent it starts after its second. */
    static Intent launch() {
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(DTActivitySVG.class).setup().get();
        Backend.waitFor(splash::isFinishing);
        // Time is measured from before the splash is built, so this checks that it waited at least
        // 1000 ms before finishing.
        assertTrue(System.currentTimeMillis() - start >= 1000);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void splashOpensHomeTabWhenLoggedIn() {
        // Only the login flag is stored before launching.
        Preferences.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        Intent next = launch();
        assertEquals(DTMainActivity.class.getName(), next.getComponent().getClassName());
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class, next).setup().get();
        // The home tab's fragment must sit in the main container right after setup.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment)
                instanceof HomeFragment);
    }
}
