/*
 * Robolectric tests that drive the reservation screens against the backend reached through
 * Backend: the upcoming list on the home tab, the completed list, search results and the details
 * screen. Each test builds activities and waits on Backend.waitFor for every asynchronous answer.
 * It reads a list row back as one space-joined string through row and texts, so a single
 * assertEquals checks a whole row. Refreshing and loading more are done by a simulated finger drag
 * on the pull-to-refresh layout: down to refresh, up at the list's end to load the next page.
 * follow turns the intent an activity last started into a running ContentActivity.
 */
package com.calmeto.doctors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calmeto.doctors.activity.ContentActivity;
import com.calmeto.doctors.util.Preferences;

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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {
    /**
     * Ten text views of the details screen, in the order they appear in the expected strings.
     * texts(screen, DETAILS) joins all of them, and indices 7, 8 and 9 (period, hour and minute)
     * are the ones pickTime changes.
     */
    static final int[] DETAILS = {R.id.home_reseration_details_tv_name, R.id.home_reseration_details_tv_sex,
            R.id.home_reseration_details_tv_phone, R.id.home_reseration_details_tv_IDcard,
            R.id.home_reseration_details_tv_reservationYMD, R.id.home_reseration_details_tv_reservationHM,
            R.id.home_reseration_details_tv_cost, R.id.home_reseration_details_tv_period,
            R.id.home_reseration_details_tv_hour, R.id.home_reseration_details_tv_minute};

    @Before
    public void setUp() {
        // After login, DTConstants.TOKEN holds the token stored just below. Tests that spoil the
        // token call login again to recover.
        Backend.login();
        // kept as LoginActivity keeps them: DTMainActivity reads the token back from Preferences
        Preferences.put(RuntimeEnvironment.getApplication(), "token", DTConstants.TOKEN);
        Preferences.put(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    /** ButterKnife's click debounce is static: let it re-enable before the next test. */
    @After
    public void tearDown() {
        // Idling runs every task still queued on the main looper, which is what lets the debounce
        // reset.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag of dy px on the refresh layout (down > 0, up < 0). */
    static void drag(Activity a, int layoutId, int dy) {
        // All four events share the down time t, and their event times are 10 ms apart.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // The x coordinate stays at 100. For y, the capped index makes the UP land where the
            // last MOVE did: with dy = 200, y goes 200, 300, 400, 400; with dy = -200 it goes 200,
            // 100, 0, 0.
            a.findViewById(layoutId).dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100,
                    200 + Math.min(i, 2) * dy / 2, 0));
        }
    }

    /** Scrolls the list to its end (up) or top, drags and waits until it holds n rows. */
    static void pull(Activity a, int layoutId, RecyclerView list, boolean up, int n) {
        // The caller must pass the id of the layout that wraps this list, and the list must
        // already have an adapter. The list is moved to the edge the drag works from first.
        list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
        // Waits until the list cannot scroll any further in the drag's direction, so the drag acts
        // on the layout rather than scrolling rows.
        Backend.waitFor(() -> !list.canScrollVertically(up ? 1 : -1));
        drag(a, layoutId, up ? -200 : 200);
        // Returns only once the adapter holds exactly n rows, so n must be the full count after
        // the pull, not the size of one page.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == n);
    }

    /** Gives a request that should not have gone out the time to come back (a local one takes ms). */
    static void settle() {
        try {
            // The sleep is wall-clock time. It lets a stray answer from the local backend arrive
            // so the caller can then assert that nothing changed.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // Rethrown unchecked so that the test helpers need no throws clause.
            throw new IllegalStateException(e);
        }
        // A condition that is already true gives Backend.waitFor one pass, so anything that
        // arrived during the sleep is handled before the caller asserts.
        Backend.waitFor(() -> true);
    }

    static View rowView(RecyclerView list, int position) {
        // A view holder exists only once its row is laid out on screen, hence the scroll and then
        // the wait before reading it.
        list.scrollToPosition(position);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** name sex MM.dd HH:mm period, and "*" while the unread flag shows. */
    static String row(RecyclerView list, int position) {
        View v = rowView(list, position);
        assertEquals(list.getWidth(), v.getWidth()); // a row is as wide as its list
        // Example: tomorrow's 张伟 row reads "张伟 男 MM.dd 08:30 上午 *", with the day's digits filled
        // in.
        return texts(v, R.id.home_reseration_item_tv_name, R.id.home_reseration_item_tv_sex,
                R.id.home_reseration_item_tv_time, R.id.home_reseration_item_tv_hours, R.id.home_reseration_item_tv_period)
                + (v.findViewById(R.id.home_reseration_item_flag).getVisibility() == View.VISIBLE ? " *" : "");
    }

    static String texts(View v, int... ids) {
        // Each text gets a leading space, and trim removes the first one: texts "a" and "b" give "
        // a b" and then "a b".
        String s = "";
        for (int id : ids) {
            s += " " + ((TextView) v.findViewById(id)).getText();
        }
        return s.trim();
    }

    static String day(int plus, String pattern) {
        // A negative plus gives past days, as the completed list uses; pattern is a
        // DateTimeFormatter pattern such as "MM.dd".
        return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern(pattern));
    }

    static RecyclerView loaded(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Waits for the first answer to fill the list. A list whose result is empty would keep
        // this waiting.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Follows the screen that the activity started last, as the user lands on it. */
    static AppCompatActivity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so the next call gives the intent
        // started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The intent is always built as a ContentActivity whatever component it names, so only
        // screens hosted by ContentActivity can be followed this way.
        return Robolectric.buildActivity(ContentActivity.class, next).setup().get();
    }

    static AppCompatActivity open(int type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("key_fragment", type).putExtras(extras);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    /** Taps a row and waits for the details it opens. */
    static AppCompatActivity details(Activity a, RecyclerView list, int position) {
        rowView(list, position).performClick();
        AppCompatActivity details = follow(a);
        // The cost text is filled only from the loaded reservation, so a non-empty cost marks the
        // details as loaded.
        Backend.waitFor(() -> !texts(details.getWindow().getDecorView(), R.id.home_reseration_details_tv_cost).isEmpty());
        return details;
    }

    static String button(Activity details, int id) {
        View b = details.findViewById(id);
        // A hidden button reads as "", so tests can assert that the button is absent by comparing
        // with an empty string.
        return b.getVisibility() == View.VISIBLE ? texts(details.getWindow().getDecorView(), id) : "";
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        // Depth-first search that checks each view before its children and returns the first
        // match. A null text matches any view of the type; otherwise the cast to TextView is only
        // reached when text is non-null, so DatePicker and TimePicker lookups pass null.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the time row, picks the day (days from today) and hh:mm and taps 确定 or 取消. */
    static void pickTime(AppCompatActivity details, int plus, int hour, int minute, String button) {
        details.findViewById(R.id.reseration_details_up_time).performClick();
        // The picker is a DialogFragment added under the tag "hour_minute", so its presence marks
        // the dialog as open.
        Backend.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("hour_minute") != null);
        View picker = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("hour_minute")).getView();
        LocalDate d = LocalDate.now().plusDays(plus);
        // DatePicker months start at 0, hence getMonthValue() - 1.
        find(picker, DatePicker.class, null).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        find(picker, TimePicker.class, null).setHour(hour);
        find(picker, TimePicker.class, null).setMinute(minute);
        // The button is found by its exact label, "确定" or "取消".
        find(picker, Button.class, button).performClick();
        // The fragment leaves the manager once the dialog is closed by either button.
        Backend.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("hour_minute") == null);
    }

    @Test
    public void homeTabPagesTheReservationsToCome() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        RecyclerView list = loaded(main, R.id.home_recy_patient);
        // The first page holds 20 rows, and the list holds 24 in all.
        assertEquals(20, list.getAdapter().getItemCount());
        // Row 0 is tomorrow's 张伟 at 08:30, and the trailing * means it is still unread.
        assertEquals("张伟 男 " + day(1, "MM.dd") + " 08:30 上午 *", row(list, 0));
        assertEquals("李娜 女 " + day(2, "MM.dd") + " 16:30 未确认 *", row(list, 3));
        // Loading more at the list's end brings the remaining 4 rows: 20 + 4 = 24.
        pull(main, R.id.home_pull_to_refresh, list, true, 24);
        drag(main, R.id.home_pull_to_refresh, -200); // all 24 are there: no more to load
        settle();
        assertEquals(24, list.getAdapter().getItemCount());
        // Pulling down at the top reloads from the first page, so the list is back to 20 rows.
        pull(main, R.id.home_pull_to_refresh, list, false, 20);
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void confirmingAReservationMovesItToThePickedTime() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        RecyclerView list = loaded(main, R.id.home_recy_patient);
        assertEquals("王芳 女 " + day(1, "MM.dd") + " 11:00 未确认 *", row(list, 1));
        AppCompatActivity details = details(main, list, 1);
        View screen = details.getWindow().getDecorView();
        // Hour "11" and minute "00" are shown in separate views, while the time view uses a
        // full-width colon.
        assertEquals("王芳 女 13912340002 110102198506210073 " + day(1, "yyyy年MM月dd日") + " 11：00 80.0 上午 11 00",
                texts(screen, DETAILS));
        assertEquals("确定预约", button(details, R.id.home_reseration_details_bt_determine));
        pickTime(details, 2, 15, 45, "确定"); // a day later too
        // Picking 15:45 sets the period to 下午, with hour 15 and minute 45.
        assertEquals("下午 15 45", texts(screen, DETAILS[7], DETAILS[8], DETAILS[9]));
        details.findViewById(R.id.home_reseration_details_bt_determine).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's message is the picked day, two days from today, and not the
        // original one.
        assertEquals(day(2, "yyyy年MM月dd日"), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A successful confirm closes the details screen.
        Backend.waitFor(details::isFinishing);
        assertEquals("确定预约成功", ShadowToast.getTextOfLatestToast());
        // Opening the details has cleared the unread *, but the row keeps its old time until the
        // list is reloaded.
        assertEquals("王芳 女 " + day(1, "MM.dd") + " 11:00 未确认", row(list, 1)); // read now
        pull(main, R.id.home_pull_to_refresh, list, false, 20);
        // After the refresh, the row at position 2 carries the picked day and time, and its period
        // shows 下午 instead of 未确认.
        assertEquals("王芳 女 " + day(2, "MM.dd") + " 15:45 下午", row(list, 2));
    }

    @Test
    public void pastAndHandledCannotBeConfirmedAndCancellingChangesNothing() {
        AppCompatActivity complete = open(1, new Bundle());
        RecyclerView past = loaded(complete, R.id.home_complete_recy_patient);
        AppCompatActivity details = details(complete, past, 5); // 陈静, three days ago, never handled
        assertEquals("已完成", button(details, R.id.home_reseration_details_bt_completed));
        // A past reservation shows no confirm button.
        assertEquals("", button(details, R.id.home_reseration_details_bt_determine));

        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        RecyclerView list = loaded(main, R.id.home_recy_patient);
        AppCompatActivity handled = details(main, list, 0); // 张伟, handled
        assertEquals("预约已确定", button(handled, R.id.home_reseration_details_bt_completed));
        assertEquals("", button(handled, R.id.home_reseration_details_bt_determine));
        handled.findViewById(R.id.reseration_details_up_time).performClick();
        Backend.waitFor(() -> true);
        // On a handled reservation, tapping the time row opens no picker.
        assertNull(handled.getSupportFragmentManager().findFragmentByTag("hour_minute"));

        AppCompatActivity open = details(main, list, 3); // 李娜, not handled
        View screen = open.getWindow().getDecorView();
        pickTime(open, 2, 9, 10, "取消");
        // Cancelling the picker leaves the displayed 16:30 time unchanged.
        assertEquals("下午 16 30", texts(screen, DETAILS[7], DETAILS[8], DETAILS[9]));
        pickTime(open, 2, 9, 10, "确定");
        open.findViewById(R.id.home_reseration_details_bt_determine).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.waitFor(() -> "取消了".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // Declining keeps the details screen open, and the refreshed row still shows the original
        // 16:30 time.
        assertFalse(open.isFinishing());
        pull(main, R.id.home_pull_to_refresh, list, false, 20);
        assertEquals("李娜 女 " + day(2, "MM.dd") + " 16:30 未确认", row(list, 3));
    }

    @Test
    public void completedListPagesThePastOnes() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        // The complete link opens the completed list through a ContentActivity that follow can
        // build.
        main.findViewById(R.id.home_tv_complete).performClick();
        AppCompatActivity complete = follow(main);
        RecyclerView list = loaded(complete, R.id.home_complete_recy_patient);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("王芳 女 " + day(-1, "MM.dd") + " 15:30 已完成", row(list, 0));
        pull(complete, R.id.home_complete_pull_to_refresh, list, true, 40);
        // The completed list pages as 20 + 20 + 6 = 46 rows.
        pull(complete, R.id.home_complete_pull_to_refresh, list, true, 46);
        assertEquals("周婷 女 " + day(-23, "MM.dd") + " 09:30 已完成", row(list, 45));
        complete.findViewById(R.id.home_complete_iv_search).performClick();
        // The search icon starts key_fragment 3, the same value open(3) uses for the search screen
        // below.
        assertEquals(3, shadowOf(complete).getNextStartedActivity().getIntExtra("key_fragment", 0));
    }

    /** Types the key and presses the keyboard's search key. */
    static void search(Activity a, String key) {
        EditText field = a.findViewById(R.id.search_edit_search);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchFromTheHomeTabShowsPagedResults() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        main.findViewById(R.id.home_iv_search).performClick();
        Activity searchScreen = follow(main);
        search(searchScreen, "1391234000"); // the phones of nine patients: 54 reservations
        Activity results = follow(searchScreen);
        RecyclerView list = loaded(results, R.id.home_recy_patient);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("周婷 女 " + day(11, "MM.dd") + " 14:00 未确认 *", row(list, 0));
        pull(results, R.id.home_pull_to_refresh, list, true, 40);
        // The results page as 20 + 20 + 14 = 54 rows.
        pull(results, R.id.home_pull_to_refresh, list, true, 54);
    }

    @Test
    public void searchEmptyKeyNewKeyClearAndBack() {
        Activity searchScreen = open(3, new Bundle());
        // A key of only spaces is rejected with a toast and starts no screen.
        search(searchScreen, "  ");
        assertEquals("搜索关键词不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(searchScreen).getNextStartedActivity());

        Bundle key = new Bundle();
        key.putString("search_key", "1391234000");
        // Opens the results screen directly, with its key passed as the search_key extra.
        Activity results = open(20, key);
        RecyclerView list = loaded(results, R.id.home_recy_patient);
        pull(results, R.id.home_pull_to_refresh, list, true, 40);
        search(results, "王芳"); // searches again from page 1
        // Only 王芳's 6 reservations match. settle then confirms that no later page or stale answer
        // changes the count.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 6);
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertTrue(row(list, i).startsWith("王芳 女 "));
        }

        // The same clear-and-back behaviour is checked on both screens that hold a search field.
        for (Activity a : new Activity[]{searchScreen, results}) {
            EditText field = a.findViewById(R.id.search_edit_search);
            field.setText("张伟");
            Backend.waitFor(() -> true); // past ButterKnife's one-click-per-frame debounce
            a.findViewById(R.id.search_iv_clear).performClick();
            assertEquals("", field.getText().toString());
            // The clear icon hides itself once the field is empty.
            assertEquals(View.GONE, a.findViewById(R.id.search_iv_clear).getVisibility());
            Backend.waitFor(() -> true);
            // tv_search_view finishes the screen it sits on.
            a.findViewById(R.id.tv_search_view).performClick();
            assertTrue(a.isFinishing());
        }
    }

    /** The details screen of reservation id, whose list row gave the day (from today) and HH:mm. */
    static Intent detailsOf(int id, int plus, String hm) {
        // Example: detailsOf(2, 1, "11:00") carries tomorrow's date as "yyyy-MM-dd 11:00:00", with
        // is_handle 0.
        return new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("key_fragment", 4)
                .putExtra("id", id).putExtra("time", day(plus, "yyyy-MM-dd ") + hm + ":00").putExtra("is_handle", 0);
    }

    @Test
    public void detailsOutliveRecreationAndLeavingBeforeTheAnswer() {
        ActivityController<ContentActivity> c = Robolectric.buildActivity(ContentActivity.class, detailsOf(2, 1, "11:00")).setup();
        // recreate rebuilds the activity, and the text checks below show that the details load
        // again after it.
        c.recreate();
        View screen = c.get().getWindow().getDecorView();
        Backend.waitFor(() -> !texts(screen, DETAILS[6]).isEmpty());
        assertEquals("王芳 女 13912340002", texts(screen, DETAILS[0], DETAILS[1], DETAILS[2]));
        assertEquals("确定预约", button(c.get(), R.id.home_reseration_details_bt_determine));

        // left before the answer: a refresh of the completed list, then a confirm
        ActivityController<ContentActivity> past = Robolectric.buildActivity(ContentActivity.class,
                detailsOf(2, 1, "11:00").putExtra("key_fragment", 1)).setup();
        loaded(past.get(), R.id.home_complete_recy_patient);
        drag(past.get(), R.id.home_complete_pull_to_refresh, 200);
        // The screen is destroyed while its refresh is still waiting for an answer.
        past.pause().stop().destroy();
        Bundle key = new Bundle();
        key.putString("search_key", "1391234000");
        ActivityController<ContentActivity> results = Robolectric.buildActivity(ContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("key_fragment", 20).putExtras(key)).setup();
        loaded(results.get(), R.id.home_recy_patient);
        drag(results.get(), R.id.home_pull_to_refresh, 200);
        // As above, the search results are destroyed with a refresh still waiting.
        results.pause().stop().destroy();
        // Lets both stray answers arrive after their screens are gone. The test passes as long as
        // handling them throws nothing.
        settle();
        // Reservation 24, twelve days from today at 16:30, is confirmed and then left at once.
        ActivityController<ContentActivity> sun = Robolectric.buildActivity(ContentActivity.class, detailsOf(24, 12, "16:30")).setup();
        Backend.waitFor(() -> !texts(sun.get().getWindow().getDecorView(), DETAILS[6]).isEmpty());
        sun.get().findViewById(R.id.home_reseration_details_bt_determine).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        sun.pause().stop().destroy();
        settle(); // the dialog's tap sends the confirm
        settle(); // its answer
    }

    @Test
    public void detailsThatFailToLoadSayWhyAndTheirTapsDoNothing() {
        // Reservation 999 does not exist, so loading it fails with the toast awaited below.
        AppCompatActivity details = Robolectric.buildActivity(ContentActivity.class, detailsOf(999, 1, "11:00")).setup().get();
        details.findViewById(R.id.reseration_details_up_time).performClick();
        Backend.waitFor(() -> "预约不存在".equals(ShadowToast.getTextOfLatestToast()));
        details.findViewById(R.id.home_reseration_details_bt_determine).performClick();
        // When the details failed to load, neither the confirm tap nor the time tap opens a
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(details.getSupportFragmentManager().findFragmentByTag("hour_minute"));
    }

    @Test
    public void aRefreshThatFailsEmptiesTheListAndTheNextOneWorks() {
        Bundle key = new Bundle();
        key.putString("search_key", "1391234000");
        Activity[] screens = {open(1, new Bundle()), open(20, key),
                Robolectric.buildActivity(DTMainActivity.class).setup().get()};
        int[] lists = {R.id.home_complete_recy_patient, R.id.home_recy_patient, R.id.home_recy_patient};
        // The three arrays are matched by index: screen i uses list lists[i] inside layout
        // layouts[i].
        int[] layouts = {R.id.home_complete_pull_to_refresh, R.id.home_pull_to_refresh, R.id.home_pull_to_refresh};
        for (int i = 0; i < 3; i++) {
            RecyclerView list = loaded(screens[i], lists[i]);
            DTConstants.TOKEN = "gone"; // the server refuses: 401
            // Resetting the toasts means the assertion below sees only the toast from this
            // screen's failure.
            ShadowToast.reset();
            drag(screens[i], layouts[i], 200);
            list.scrollBy(0, 2000); // before the answer, over the rows the refresh cleared
            settle();
            // A failed refresh leaves the list with no child views.
            assertEquals(0, list.getChildCount());
            assertEquals("screen " + i, "未登录或登录已失效", ShadowToast.getTextOfLatestToast());
            Backend.login();
            // With a valid token again, a pull down loads the first 20 rows.
            pull(screens[i], layouts[i], list, false, 20);
        }
    }
}
