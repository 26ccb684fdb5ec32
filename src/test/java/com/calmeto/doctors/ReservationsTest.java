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
import android.widget.Button;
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

    @Before
    public void setUp() {
        Backend.login();
        // as LoginActivity keeps them: DTMainActivity reads the token back from Preferences
        Preferences.put(RuntimeEnvironment.getApplication(), "token", DTConstants.TOKEN);
        Preferences.put(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    /** ButterKnife's click debounce is static: let its re-enable run before the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag of dy px on the refresh layout (down > 0, up < 0). */
    static void drag(Activity a, int layoutId, int dy) {
        View layout = a.findViewById(layoutId);
        long t = SystemClock.uptimeMillis();
        int[] ys = {200, 200 + dy / 2, 200 + dy, 200 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    /** Scrolls the list to its end, drags up and waits until it holds n rows. */
    static void pullUp(Activity a, int layoutId, RecyclerView list, int n) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Backend.waitFor(() -> !list.canScrollVertically(1));
        drag(a, layoutId, -200);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == n);
    }

    static void pullDown(Activity a, int layoutId, RecyclerView list, int n) {
        list.scrollToPosition(0);
        Backend.waitFor(() -> !list.canScrollVertically(-1));
        drag(a, layoutId, 200);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == n);
    }

    /** Gives a request that should not have gone out the time to come back (a local one takes ms). */
    static void settle() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Backend.waitFor(() -> true);
    }

    static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Backend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** name sex MM.dd HH:mm period, and "*" while the unread flag shows. */
    static String row(RecyclerView list, int position) {
        View v = rowView(list, position);
        return text(v, R.id.home_reseration_item_tv_name) + " " + text(v, R.id.home_reseration_item_tv_sex) + " "
                + text(v, R.id.home_reseration_item_tv_time) + " " + text(v, R.id.home_reseration_item_tv_hours) + " "
                + text(v, R.id.home_reseration_item_tv_period)
                + (v.findViewById(R.id.home_reseration_item_flag).getVisibility() == View.VISIBLE ? " *" : "");
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String day(int plus, String pattern) {
        return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern(pattern));
    }

    static RecyclerView loaded(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Follows the screen that the activity started last, as the user lands on it. */
    static AppCompatActivity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ContentActivity.class, next).setup().get();
    }

    static AppCompatActivity open(int type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("key_fragment", type).putExtras(extras);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    @Test
    public void homeTabPagesTheReservationsToCome() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        RecyclerView list = loaded(main, R.id.home_recy_patient);
        assertEquals(20, list.getAdapter().getItemCount());
        String tomorrow = day(1, "MM.dd");
        assertEquals("张伟 男 " + tomorrow + " 08:30 上午 *", row(list, 0));
        assertEquals("李娜 女 " + day(2, "MM.dd") + " 16:30 未确认 *", row(list, 3));
        pullUp(main, R.id.home_pull_to_refresh, list, 24);
        drag(main, R.id.home_pull_to_refresh, -200); // all 24 are there: no request goes out
        settle();
        assertEquals(24, list.getAdapter().getItemCount());
        pullDown(main, R.id.home_pull_to_refresh, list, 20);
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the time row, picks hh:mm in the picker and taps 确定 (or 取消). */
    static void pickTime(AppCompatActivity details, int hour, int minute, String button) {
        details.findViewById(R.id.reseration_details_up_time).performClick();
        Backend.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("hour_minute") != null);
        View picker = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("hour_minute")).getView();
        find(picker, TimePicker.class, null).setHour(hour);
        find(picker, TimePicker.class, null).setMinute(minute);
        find(picker, Button.class, button).performClick();
        Backend.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("hour_minute") == null);
    }

    static String details(Activity d) {
        String s = "";
        for (int id : new int[]{R.id.home_reseration_details_tv_name, R.id.home_reseration_details_tv_sex,
                R.id.home_reseration_details_tv_phone, R.id.home_reseration_details_tv_IDcard,
                R.id.home_reseration_details_tv_reservationYMD, R.id.home_reseration_details_tv_reservationHM,
                R.id.home_reseration_details_tv_cost, R.id.home_reseration_details_tv_period,
                R.id.home_reseration_details_tv_hour, R.id.home_reseration_details_tv_minute}) {
            s += ((TextView) d.findViewById(id)).getText() + " ";
        }
        return s.trim();
    }

    @Test
    public void confirmingAReservationMovesItToThePickedTime() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        RecyclerView list = loaded(main, R.id.home_recy_patient);
        assertEquals("王芳 女 " + day(1, "MM.dd") + " 11:00 未确认 *", row(list, 1));
        rowView(list, 1).performClick();
        AppCompatActivity details = follow(main);
        Backend.waitFor(() -> !text(details.getWindow().getDecorView(), R.id.home_reseration_details_tv_cost).isEmpty());
        assertEquals("王芳 女 13912340002 110102198506210073 " + day(1, "yyyy年MM月dd日") + " 11：00 80.0 上午 11 00",
                details(details));
        Button confirm = details.findViewById(R.id.home_reseration_details_bt_determine);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals("确定预约", confirm.getText().toString());
        pickTime(details, 15, 45, "确定");
        assertTrue(details(details).endsWith("下午 15 45"));
        confirm.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(details::isFinishing);
        assertEquals("确定预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王芳 女 " + day(1, "MM.dd") + " 11:00 未确认", row(list, 1)); // read now
        pullDown(main, R.id.home_pull_to_refresh, list, 20);
        assertEquals("王芳 女 " + day(1, "MM.dd") + " 15:45 下午", row(list, 1));
    }

    @Test
    public void pastAndHandledCannotBeConfirmedAndCancellingChangesNothing() {
        AppCompatActivity complete = open(1, new Bundle());
        RecyclerView past = loaded(complete, R.id.home_complete_recy_patient);
        rowView(past, 5).performClick(); // 陈静, three days ago, never handled
        Activity details = follow(complete);
        assertEquals("已完成", ((Button) details.findViewById(R.id.home_reseration_details_bt_completed)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.home_reseration_details_bt_determine).getVisibility());

        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        RecyclerView list = loaded(main, R.id.home_recy_patient);
        rowView(list, 0).performClick(); // 张伟, handled
        AppCompatActivity handled = follow(main);
        Backend.waitFor(() -> !text(handled.getWindow().getDecorView(), R.id.home_reseration_details_tv_cost).isEmpty());
        assertEquals("预约已确定", ((Button) handled.findViewById(R.id.home_reseration_details_bt_completed)).getText().toString());
        assertEquals(View.GONE, handled.findViewById(R.id.home_reseration_details_bt_determine).getVisibility());
        handled.findViewById(R.id.reseration_details_up_time).performClick();
        Backend.waitFor(() -> true);
        assertNull(handled.getSupportFragmentManager().findFragmentByTag("hour_minute"));

        rowView(list, 3).performClick(); // 李娜, not handled
        AppCompatActivity open = follow(main);
        Backend.waitFor(() -> !text(open.getWindow().getDecorView(), R.id.home_reseration_details_tv_cost).isEmpty());
        pickTime(open, 9, 10, "取消");
        assertTrue(details(open).endsWith("下午 16 30"));
        pickTime(open, 9, 10, "确定");
        open.findViewById(R.id.home_reseration_details_bt_determine).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.waitFor(() -> "取消了".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(open.isFinishing());
        pullDown(main, R.id.home_pull_to_refresh, list, 20);
        assertEquals("李娜 女 " + day(2, "MM.dd") + " 16:30 未确认", row(list, 3));
    }

    @Test
    public void completedListPagesThePastOnes() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        main.findViewById(R.id.home_tv_complete).performClick();
        AppCompatActivity complete = follow(main);
        RecyclerView list = loaded(complete, R.id.home_complete_recy_patient);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("王芳 女 " + day(-1, "MM.dd") + " 15:30 已完成", row(list, 0));
        pullUp(complete, R.id.home_complete_pull_to_refresh, list, 40);
        pullUp(complete, R.id.home_complete_pull_to_refresh, list, 46);
        assertEquals("周婷 女 " + day(-23, "MM.dd") + " 09:30 已完成", row(list, 45));
        complete.findViewById(R.id.home_complete_iv_search).performClick();
        assertEquals(3, shadowOf(complete).getNextStartedActivity().getIntExtra("key_fragment", 0));
    }
}
