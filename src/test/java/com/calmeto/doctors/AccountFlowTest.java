/*
 * Drives the login screen, the main screen's tabs, its back key and the log-out dialog through
 * Robolectric, against the server that Backend starts. Before each test the EventBus default
 * instance is swapped for one with a single subscriber thread, first occupied by a task blocked on
 * the latch. ASYNC deliveries therefore queue until a test or tearDown releases them, and tearDown
 * then restores the earlier bus. loggedInMain logs the seed doctor in and stores the token and
 * login flag before building the main screen. Backend.waitFor runs the main looper between steps,
 * so posted callbacks and fragment transactions happen before the asserts.
 */
package com.calmeto.doctors;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.doctors.fragment.home.HomeFragment;
import com.calmeto.doctors.fragment.login.LoginActivity;
import com.calmeto.doctors.fragment.management.PatientsManagementFragment;
import com.calmeto.doctors.fragment.mine.MineFragment;
import com.calmeto.doctors.fragment.train.TrainFragment;
import com.calmeto.doctors.util.Preferences;
import com.calmeto.doctors.util.UnReadPreferences;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, the main screen's tabs and back key, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /** Runs the ASYNC subscribers of the app's bus only once the test releases them. */
    private final CountDownLatch held = new CountDownLatch(1);
    /**
     * One thread only, so the task waiting on held blocks every task submitted after it.
     */
    private final ExecutorService subscribers = Executors.newSingleThreadExecutor();
    private Field defaultBus;
    private Object previousBus;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        subscribers.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException ignored) {
            }
        });
        // The default bus lives in a private static field. It is cleared because
        // installDefaultEventBus refuses to install while a default already exists.
        defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        // Kept so tearDown can put the earlier bus back for the next test.
        previousBus = defaultBus.get(null);
        defaultBus.set(null, null);
        EventBus.builder().executorService(subscribers).installDefaultEventBus();
    }

    @After
    public void tearDown() throws Exception {
        // ButterKnife's click debounce is static: let its re-enabling post run before the next test
        Backend.waitFor(() -> true);
        // Counting down first lets the blocked task end. Queued subscribers then run, and shutdown
        // can complete instead of leaving the thread waiting.
        held.countDown();
        subscribers.shutdown();
        defaultBus.set(null, previousBus);
    }

    /**
     * Fills in the seed phone and the given password, then taps log in without waiting. Each
     * caller waits for the outcome it expects.
     */
    private LoginActivity tryLogin(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_phone)).setText(Backend.PHONE);
        ((EditText) login.findViewById(R.id.login_edit_password)).setText(password);
        login.findViewById(R.id.login_bt_login).performClick();
        return login;
    }

    /** The main screen as the splash opens it for a doctor logged in before. */
    private ActivityController<DTMainActivity> loggedInMain() {
        Backend.login();
        // These two entries are what an earlier login would have left in the preferences.
        Preferences.put(app, "token", DTConstants.TOKEN);
        Preferences.put(app, "isLogin", true);
        return Robolectric.buildActivity(DTMainActivity.class,
                new Intent(app, DTMainActivity.class)).setup();
    }

    private static void pressBack(DTMainActivity main) {
        // A full key press, down then up, as a real key sends it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void logInOpensMainScreenWhoseRequestsCarryTheToken() {
        LoginActivity login = tryLogin(Backend.PASSWORD);
        // The login screen finishes only after the server has accepted the password.
        Backend.waitFor(login::isFinishing);
        assertTrue(Preferences.get(app, "isLogin", false));
        assertFalse(Preferences.get(app, "token", "").isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DTMainActivity.class.getName(), next.getComponent().getClassName());
        // The Mine tab's name can only appear if its request carried a valid token. Nulling the
        // shared token makes the wait below prove that the stored one was used.
        DTConstants.TOKEN = null; // the main screen takes the stored one
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class, next).setup().get();
        main.findViewById(R.id.rbMainMine).performClick();
        Backend.waitFor(() -> "李明华".equals(
                ((TextView) main.findViewById(R.id.mine_tv_name)).getText().toString()));
    }

    @Test
    public void wrongPasswordKeepsLoginScreenAndSaysItFailed() {
        LoginActivity login = tryLogin("000000");
        // Waits for any toast first and then checks its text, so a slow answer cannot fail the
        // equality check too early.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Preferences.get(app, "isLogin", false));
    }

    @Test
    public void eachBottomItemShowsItsTabAndIsTheOnlyOneSelected() {
        DTMainActivity main = loggedInMain().get();
        // The item and tab arrays line up by index; for example, rbMainTwo opens
        // PatientsManagementFragment.
        int[] items = {R.id.rbMainHome, R.id.rbMainTwo, R.id.rbMainThere, R.id.rbMainMine};
        Class<?>[] tabs = {HomeFragment.class, PatientsManagementFragment.class, TrainFragment.class,
                MineFragment.class};
        assertShown(main, tabs, 0);
        // Visits the three other tabs and then returns to home, so showing an already created
        // fragment again is covered too.
        for (int pick : new int[]{1, 2, 3, 0}) {
            main.findViewById(items[pick]).performClick();
            // A condition that always holds makes waitFor idle the main looper once, running the
            // tab switch the click posted.
            Backend.waitFor(() -> true);
            assertShown(main, tabs, pick);
            for (int i = 0; i < items.length; i++) {
                // The second child of each bottom item is its label. Only the picked item's label
                // may have the first colour.
                TextView label = (TextView) ((ViewGroup) main.findViewById(items[i])).getChildAt(1);
                assertEquals(i == pick ? 0xFF1E88E5 : 0xFF999999, label.getCurrentTextColor());
            }
        }
    }

    /**
     * Fails when two fragments are visible. With none visible, the final getClass call throws, so
     * the test fails that way too.
     */
    private static void assertShown(DTMainActivity main, Class<?>[] tabs, int shown) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertNull("two tabs visible", visible);
                visible = fragment;
            }
        }
        assertEquals(tabs[shown], visible.getClass());
    }

    @Test
    public void recreatedMainScreenKeepsOneFragmentPerTab() {
        ActivityController<DTMainActivity> controller = loggedInMain();
        controller.get().findViewById(R.id.rbMainTwo).performClick();
        Backend.waitFor(() -> true);
        // Recreating rebuilds the activity while the fragment manager restores the existing tab
        // fragments. The checks below catch a second copy of a tab becoming visible.
        controller.recreate();
        DTMainActivity main = controller.get();
        Class<?>[] tabs = {HomeFragment.class, PatientsManagementFragment.class};
        for (int shown = 0; shown < 2; shown++) {
            main.findViewById(shown == 0 ? R.id.rbMainHome : R.id.rbMainTwo).performClick();
            Backend.waitFor(() -> true);
            assertShown(main, tabs, shown);
        }
    }

    @Test
    public void leavingTheTabsBeforeTheyAreAnsweredCrashesNothing() {
        for (int item : new int[]{R.id.rbMainTwo, R.id.rbMainThere, R.id.rbMainMine}) {
            ActivityController<DTMainActivity> controller = loggedInMain();
            controller.get().findViewById(item).performClick();
            // Runs the tab's transaction now, so its fragment is created and sends its request
            // before the screen is destroyed on the next line.
            controller.get().getSupportFragmentManager().executePendingTransactions(); // the tab asks
            controller.pause().stop().destroy();
            ReservationsTest.settle(); // the answers arrive after the screen is gone
        }
    }

    @Test
    public void backTwiceWithinTheSecondClosesTheApp() {
        DTMainActivity main = loggedInMain().get();
        pressBack(main);
        // The first press only warns and leaves the screen open.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksAgainOnceTheSecondPassedOrTheScreenResumed() throws Exception {
        ActivityController<DTMainActivity> controller = loggedInMain();
        DTMainActivity main = controller.get();
        pressBack(main);
        // Pausing and resuming in between means the second press must warn again rather than
        // close.
        controller.pause().resume();
        pressBack(main);
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        held.countDown(); // the subscriber's second passes
        // The single thread runs tasks in order. Waiting for this empty task means every
        // subscriber delivery queued before it has finished, within ten seconds.
        subscribers.submit(() -> null).get(10, TimeUnit.SECONDS);
        pressBack(main);
        assertFalse(main.isFinishing());
        // A third toast shows that the press after the released delivery was treated as a first
        // press.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    private AlertDialog askToLogOut(DTMainActivity main) {
        // An unread entry is planted first, so the log-out test can see it cleared and the cancel
        // test can see it kept.
        UnReadPreferences.put(app, "1", "1");
        main.findViewById(R.id.rbMainMine).performClick();
        Backend.waitFor(() -> true);
        main.findViewById(R.id.mine_intent_login_out).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void logOutClearsBothStoresAndOpensLogin() {
        DTMainActivity main = loggedInMain().get();
        askToLogOut(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(main::isFinishing);
        assertEquals("", Preferences.get(app, "token", ""));
        assertFalse(Preferences.get(app, "isLogin", true));
        assertEquals("", UnReadPreferences.get(app, "1", ""));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingLogOutChangesNothing() {
        DTMainActivity main = loggedInMain().get();
        AlertDialog dialog = askToLogOut(main);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waits until the dialog is gone before checking that nothing else changed.
        Backend.waitFor(() -> !dialog.isShowing());
        assertEquals(DTConstants.TOKEN, Preferences.get(app, "token", ""));
        assertTrue(Preferences.get(app, "isLogin", false));
        assertEquals("1", UnReadPreferences.get(app, "1", ""));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
