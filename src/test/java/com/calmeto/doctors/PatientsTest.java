/*
 * Robolectric tests for the patients tab, the patient record screen and its chooser, driven
 * through real clicks, touches, key events and dialogs against the Backend test helper, with each
 * test's data set up by Backend.start and, where needed, Backend.login. The activity field is
 * shared: patientsTab, open, record and restored replace it, and the helpers fragment, tap, row,
 * field and tapChoiceRow read it, so each test must open a screen before it calls them. Calls to
 * Backend.waitFor come after each action that the following assertions depend on.
 */
package com.calmeto.doctors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.doctors.activity.ContentActivity;
import com.calmeto.doctors.fragment.management.PatientsManagementFragment;
import com.calmeto.doctors.fragment.management.contacts.widget.SideBar;
import com.calmeto.doctors.fragment.management.fragment.PatientsBasicFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsFamilyHistoryFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsLiveEnvironmentFragment;
import com.calmeto.doctors.fragment.management.fragment.PatientsPastHistoryFragment;
import com.calmeto.doctors.fragment.management.model.Contacts;
import com.calmeto.doctors.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    /**
     * The screen under test; replaced whenever a new activity is built, including a chooser opened
     * on top of a record, so tests that go back must restore it by hand.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the state Backend.start sets up.
        Backend.start();
    }

    /** Logs in as the app does, opens DTMainActivity and taps the second tab. */
    private ListView patientsTab() {
        Backend.login();
        // Stores the token and login flag in Preferences before the activity is built, so
        // DTMainActivity reads them when it is created.
        Preferences.put(RuntimeEnvironment.getApplication(), "token", DTConstants.TOKEN);
        Preferences.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        activity = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        activity.findViewById(R.id.rbMainTwo).performClick();
        // The condition passed here is true from the start, so this call only does what
        // Backend.waitFor does beyond checking it.
        Backend.waitFor(() -> true);
        ListView list = fragment(PatientsManagementFragment.class).getView().findViewById(R.id.patientsmanagement_list);
        // The list must have both an adapter and laid-out rows before rowsShown or getChildAt can
        // be used on it.
        Backend.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Searches the top-level fragments and one level of their child fragments, in manager order,
     * and returns the first instance of cls; deeper nesting is not searched.
     */
    private <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(c)) {
                    return cls.cast(c);
                }
            }
        }
        // Fails the test with an assertion error rather than returning null, so callers can chain
        // getView() directly.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Name, or "header/name" when the row shows its letter header, of each row on screen. */
    private static List<String> rowsShown(ListView list) {
        // Only rows laid out on screen are read, not the whole adapter, so the result depends on
        // scrolling and on the list's height.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.contact_title);
            if (name == null) {
                continue; // the footer
            }
            TextView letter = row.findViewById(R.id.contact_catalog);
            // A header counts only when both the header container and the letter are shown,
            // because a letter that is set but hidden inside a visible container is not a header
            // on screen.
            boolean header = row.findViewById(R.id.contact_type_item).isShown() && letter.isShown();
            rows.add((header ? letter.getText() + "/" : "") + name.getText());
        }
        return rows;
    }

    /**
     * Types into the search box and returns the rows then on screen in the rowsShown format, such
     * as "[C/x, #/y]".
     */
    private String search(ListView list, String text) {
        ((EditText) fragment(PatientsManagementFragment.class).getView()
                .findViewById(R.id.patientsmanagement_edit_search)).setText(text);
        Backend.waitFor(() -> true);
        return rowsShown(list).toString();
    }

    /** Touches (and lifts from) a letter on the side bar; returns what the bar showed meanwhile. */
    private String touchLetter(String letter) {
        View root = fragment(PatientsManagementFragment.class).getView();
        SideBar bar = root.findViewById(R.id.school_friend_sidrbar);
        TextView shown = root.findViewById(R.id.patientsmanagement_tv_dialog);
        // Aims at the vertical middle of the letter's slot, treating the bar as equal slots. For
        // example, 20 letters on a 400-pixel bar put index 3 at (3 + 0.5) × 400 / 20 = 70. A
        // letter missing from LETTERS gives index -1 and a negative y.
        float y = (Arrays.asList(SideBar.LETTERS).indexOf(letter) + 0.5f) * bar.getHeight()
                / SideBar.LETTERS.length;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Read between down and up, because the bar may hide this text again once the touch is
        // lifted; an empty string means it was not visible.
        String text = shown.getVisibility() == View.VISIBLE ? shown.getText().toString() : "";
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        Backend.waitFor(() -> true);
        return text;
    }

    @Test
    public void patientsTabListsByPinyinAndTapOpensThePatient() {
        ListView list = patientsTab();
        List<String> names = new ArrayList<>();
        // Stops one short of getCount because the last adapter item is the footer, not a
        // Contacts.DataBean.
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            names.add(((Contacts.DataBean) list.getAdapter().getItem(i)).getNAME());
        }
        assertEquals("[白雪, 陈静, 冯涛, 黄磊, 李娜, 王芳, 赵敏, 3床周强]", names.toString());
        // Position 8 is the footer after the eight contacts; its view carries the contact count.
        assertEquals("8位联系人", ((TextView) list.getAdapter().getView(8, null, list)).getText());
        assertEquals("[B/白雪, C/陈静]", rowsShown(list).toString());
        assertEquals("H", touchLetter("H"));
        // The touch on H scrolls the list so that position 3, the first H entry, is the top
        // visible row.
        assertEquals(3, list.getFirstVisiblePosition());
        assertEquals("H/黄磊", rowsShown(list).get(0));
        // Passing 3 as both position and id, the started intent carries key_fragment 5 and an id
        // of 4 for that row.
        list.performItemClick(list.getChildAt(0), 3, 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("key_fragment", 0));
        assertEquals(4, next.getIntExtra("id", 0));
    }

    @Test
    public void searchFiltersAndHeadersSideBarAndTapFollowTheRowsShown() {
        ListView list = patientsTab();
        // Headers are worked out from the filtered rows, so the name under "#" still shows its
        // header even though it does not directly follow the C row in the full list.
        assertEquals("[C/陈静, #/3床周强]", search(list, "ch"));
        search(list, "n"); // all but bai xue
        assertEquals("L", touchLetter("L"));
        // After the filter, position 3 is the first L entry; in the unfiltered list the same entry
        // would sit at position 4.
        assertEquals(3, list.getFirstVisiblePosition());
        assertEquals("L/李娜", rowsShown(list).get(0));
        touchLetter("B"); // none among the rows shown: the list stays
        assertEquals(3, list.getFirstVisiblePosition());
        // Position 3 of the filtered list yields id 5 here, while the same position in the full
        // list yields id 4 in the first test, so a tap follows the filtered rows.
        list.performItemClick(list.getChildAt(0), 3, 3);
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
        search(list, "");
        // Clearing the search brings back all eight contacts.
        assertEquals(8 + 1, list.getAdapter().getCount()); // and the footer
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        Backend.waitFor(() -> true);
    }

    /**
     * Builds the intent with only the key_fragment extra set; the tests use 5 for a patient record
     * (with an id extra) and 18 for follow-up records.
     */
    private static Intent screen(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("key_fragment", type);
    }

    /** Opens the record screen as the caller's intent asks and waits for its four parts. */
    private void record(Intent intent) {
        open(intent);
        // Waits until the first top-level fragment holds exactly four child fragments, so the part
        // fragments exist before fragment() looks for them.
        Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().size() == 4);
    }

    /**
     * Clicks the view found in the current activity, then calls Backend.waitFor so the effects of
     * the click are in place before the next assertion.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        Backend.waitFor(() -> true);
    }

    /** The row at pos of a part, scrolled into view as the user would. */
    private View row(Class<? extends Fragment> part, final int pos) {
        // Every part fragment is expected to host a RecyclerView with id rl.
        final RecyclerView rl = fragment(part).getView().findViewById(R.id.rl);
        rl.scrollToPosition(pos);
        // RecyclerView only binds holders for positions it has laid out, so the holder lookup
        // returns null until the scroll has taken effect.
        Backend.waitFor(() -> rl.findViewHolderForAdapterPosition(pos) != null);
        return rl.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The values a part shows, from its fields in edit mode and its texts otherwise. */
    private List<String> values(Class<? extends Fragment> part, int rows, boolean edit) {
        // Reads positions 0 to rows - 1, so a caller that wants a later row must ask for every row
        // before it.
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            View row = row(part, i);
            TextView shown = row.findViewById(edit ? R.id.etvalue : R.id.tvvalue);
            // Each row shows exactly one of its two value views: the edit field in edit mode and
            // the text otherwise, and both views are checked on every row.
            assertEquals(View.VISIBLE, shown.getVisibility());
            assertEquals(View.GONE, row.findViewById(edit ? R.id.tvvalue : R.id.etvalue).getVisibility());
            values.add(shown.getText().toString());
        }
        return values;
    }

    /**
     * Clicks a basic row's edit field and returns the most recent dialog, which is assumed to be
     * an AlertDialog; an older dialog would be returned if the click opened none.
     */
    private AlertDialog clickField(int pos) {
        row(PatientsBasicFragment.class, pos).findViewById(R.id.etvalue).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Always reads the edit field, so it is meaningful only while the basic part is in edit mode.
     */
    private String field(int pos) {
        return row(PatientsBasicFragment.class, pos).<TextView>findViewById(R.id.etvalue).getText().toString();
    }

    @Test
    public void tappedPatientsRecordShowsFourPartsAndEditsItsRows() {
        ListView list = patientsTab();
        list.performItemClick(list.getChildAt(0), 0, 0); // 白雪
        record(shadowOf(activity).getNextStartedActivity());
        assertEquals("患者详情", ((TextView) activity.findViewById(R.id.top_tv_middle)).getText());
        // In view mode the birth date row shows the date as a dashed year-month-day string.
        assertEquals(Arrays.asList("女", "1986-04-12"), values(PatientsBasicFragment.class, 2, false));
        assertEquals("A型", values(PatientsBasicFragment.class, 9, false).get(8));
        tap(R.id.patients_details_tv_past_history);
        // Switching parts hides the basic part rather than removing it, so fragment() can still
        // find it.
        assertFalse(fragment(PatientsBasicFragment.class).isVisible());
        assertEquals("高血压", values(PatientsPastHistoryFragment.class, 1, false).get(0));
        tap(R.id.patients_details_tv_family_history);
        assertEquals("2.高血压 ", values(PatientsFamilyHistoryFragment.class, 1, false).get(0));
        tap(R.id.patients_details_tv_live_environment);
        assertEquals("天然气", values(PatientsLiveEnvironmentFragment.class, 2, false).get(1));
        tap(R.id.patients_details_tv_basic);
        // The menu icon switches edit mode; here it turns edit mode on, and the second tap at the
        // end turns it off again.
        tap(R.id.top_iv_menu);
        assertEquals(Arrays.asList("女", "1986-04-12"), values(PatientsBasicFragment.class, 2, true));
        AlertDialog sex = clickField(0);
        // Choosing list item 1 and confirming changes the sex field to the other value.
        sex.getListView().performItemClick(null, 1, 1);
        sex.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("男", field(0));
        // The date dialog is confirmed without changes, and the field then shows the date in a
        // year, month and day format, unlike the dashed one used in view mode.
        clickField(1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(field(1).matches("\\d+年\\d+月\\d+日"));
        tap(R.id.top_iv_menu);
        // After edit mode is turned off, the edit field on the first row is gone again.
        assertEquals(View.GONE, row(PatientsBasicFragment.class, 0).findViewById(R.id.etvalue).getVisibility());
    }

    @Test
    public void editModeFillsEveryFieldAndEveryCodedBasicRowOpensItsChoices() {
        Backend.login();
        record(screen(5).putExtra("id", 1));
        List<String> basic = values(PatientsBasicFragment.class, 16, false);
        assertEquals(Arrays.asList("城镇职工基本医疗保险、商业医疗保险、", "无、", "无、"), basic.subList(13, 16));
        tap(R.id.patients_details_tv_family_history);
        List<String> family = values(PatientsFamilyHistoryFragment.class, 6, false);
        assertEquals(Arrays.asList("2.高血压 ", "3.糖尿病 ", "1.无 ", "1.无 ", "无", "1.无残疾 "), family);
        tap(R.id.top_iv_menu);
        assertEquals(family, values(PatientsFamilyHistoryFragment.class, 6, true));
        tap(R.id.patients_details_tv_past_history);
        assertEquals(5, values(PatientsPastHistoryFragment.class, 5, false).size()); // read-only
        tap(R.id.patients_details_tv_basic);
        assertEquals(basic, values(PatientsBasicFragment.class, 16, true));
        // Indexed by row position; the empty strings fill positions 1 to 5, which the loop below
        // never opens.
        String[] titles = {"性别", "", "", "", "", "", "常驻类型", "民族", "血型", "RH阴性", "文化程度", "职业", "婚姻"};
        for (int pos : new int[]{0, 6, 7, 8, 9, 10, 11, 12}) {
            AlertDialog dialog = clickField(pos);
            assertEquals(titles[pos], shadowOf(dialog).getTitle());
            // Picks the last entry of each dialog's list, so every coded row's full set of choices
            // is reached.
            int last = dialog.getListView().getAdapter().getCount() - 1;
            String choice = dialog.getListView().getAdapter().getItem(last).toString();
            dialog.getListView().performItemClick(null, last, last);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(choice, field(pos));
        }
    }

    @Test
    public void textRowsStayTypeableAfterEditModeRedrawsTheList() {
        Backend.login();
        record(screen(5).putExtra("id", 1));
        tap(R.id.top_iv_menu);
        tap(R.id.top_iv_menu);
        tap(R.id.top_iv_menu); // on, off, on: the rows are bound again to other holders
        EditText contact = row(PatientsBasicFragment.class, 4).findViewById(R.id.etvalue);
        // Puts the cursor at the end so the typed key is appended, for example turning the
        // existing text into that text followed by "a".
        contact.setSelection(contact.length());
        contact.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("家属雪a", field(4));
        // Clears the recorded dialog, so the null check below shows that clicking this text row
        // opened none.
        ShadowDialog.reset();
        contact.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static boolean marked(ListView list, int pos) {
        // getChildAt counts from the first visible row, so an adapter position is turned into a
        // child index by subtracting getFirstVisiblePosition.
        View row = list.getChildAt(pos - list.getFirstVisiblePosition());
        boolean checked = ((CheckBox) row.findViewById(R.id.tv_key)).isChecked();
        // The check box and the tick image must agree for every row that is read.
        assertEquals(checked, row.findViewById(R.id.iv_choose).getVisibility() == View.VISIBLE);
        return checked;
    }

    /** Taps a coded row in edit mode and lands on the chooser it opens for a result. */
    private ShadowActivity.IntentForResult tapChoiceRow(int pos) {
        row(PatientsBasicFragment.class, pos).findViewById(R.id.etvalue).performClick();
        // Unlike the dialog rows, these rows start an activity for a result, and the shadow
        // records its intent for the test to open.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void aCodedRowIsChosenInTheChooserAndShowsTheCheckedLabels() {
        Backend.login();
        record(screen(5).putExtra("id", 2)); // 陈静: 青霉素 and 磺胺
        FragmentActivity record = activity;
        tap(R.id.top_iv_menu);
        // Two allergies are stored for this patient, and each label ends with the list separator.
        assertEquals("青霉素、磺胺、", field(14));
        ShadowActivity.IntentForResult started = tapChoiceRow(14);
        // Opening the recorded intent replaces the activity field, so the record is kept in a
        // local variable to come back to.
        open(started.intent);
        assertEquals("药物过敏史", ((TextView) activity.findViewById(R.id.top_tv_middle)).getText());
        ListView list = activity.findViewById(R.id.choose_lv);
        Backend.waitFor(() -> list.getChildCount() == 5);
        assertEquals("磺胺、", ((CheckBox) list.getChildAt(2).findViewById(R.id.tv_key)).getText());
        assertEquals(Arrays.asList(false, true, true, false, false), Arrays.asList(marked(list, 0),
                marked(list, 1), marked(list, 2), marked(list, 3), marked(list, 4)));
        // Clicking the checked box unchecks it and hides its tick, leaving only the entry at
        // position 2 marked.
        list.getChildAt(1).findViewById(R.id.tv_key).performClick();
        assertFalse(marked(list, 1));
        tap(R.id.top_iv_menu);
        assertTrue(activity.isFinishing());
        // Robolectric does not deliver results between activities by itself, so the chooser's
        // result code and intent are handed to the record by hand before the field is read again.
        shadowOf(record).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        activity = record;
        assertEquals("磺胺、", field(14));

        open(tapChoiceRow(13).intent); // back gives nothing back: the row stays
        assertEquals("医疗费用支付方式", ((TextView) activity.findViewById(R.id.top_tv_middle)).getText());
        tap(R.id.top_rl_left);
        assertTrue(activity.isFinishing());
        // Leaving through the back button sets RESULT_CANCELED, so nothing is sent back to the
        // row.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void followUpRecordsShowsItsTitleAndGoesBack() {
        // This screen is opened without logging in.
        open(screen(18));
        assertEquals("随访记录", ((TextView) activity.findViewById(R.id.top_tv_middle)).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_iv_left).getVisibility());
        tap(R.id.top_rl_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pastHistoryShowsItsDateAndNamesAndPickedValuesOutlastEditMode() {
        Backend.login();
        record(screen(5).putExtra("id", 8)); // 3床周强
        tap(R.id.patients_details_tv_past_history);
        // Rows 1 to 3 join the name and date with fixed spacing; row 0 is not compared.
        assertEquals(Arrays.asList("慢性阻塞性肺疾病      2015-06-18", "有     胆囊切除术  2012-09-10", "有     骨折2016-02-03"),
                values(PatientsPastHistoryFragment.class, 4, false).subList(1, 4));
        tap(R.id.patients_details_tv_basic);
        tap(R.id.top_iv_menu);
        for (int pos : new int[]{0, 10}) { // sex codes from 0, education from 1
            AlertDialog dialog = clickField(pos);
            // Position 2 is picked in both dialogs; the labels then shown differ in their offset
            // because, as noted, sex codes start from 0 and education codes start from 1.
            dialog.getListView().performItemClick(null, 2, 2);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Backend.waitFor(() -> true); // the button's message
        }
        clickField(1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The picked date is kept in the edit-mode format, so view mode must show the same string
        // afterwards.
        String born = field(1);
        tap(R.id.top_iv_menu);
        List<String> basic = values(PatientsBasicFragment.class, 11, false);
        // Rows 0, 1 and 10 must keep their picked values after leaving edit mode.
        assertEquals(Arrays.asList("女", born, "初中、"), Arrays.asList(basic.get(0), basic.get(1), basic.get(10)));
    }

    /** Opens the screen, then ends it as the system ends the process (its state parcelled) and opens it again. */
    private void restored(Intent intent, Callable<Boolean> ready) {
        // Keeps the controller because the first instance must be stopped and its state saved
        // before a second instance is built.
        ActivityController<ContentActivity> gone = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        activity = gone.get();
        Backend.waitFor(ready);
        Bundle state = new Bundle();
        // Follows the system order for a process that is killed: pause, stop, save the state into
        // the bundle, then destroy.
        gone.pause().stop().saveInstanceState(state).destroy();
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel forces every saved value to be parcelled and read back as
        // a new object, as happens when the process is restored.
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel to the start so readBundle reads from the beginning of what was
        // written.
        parcel.setDataPosition(0);
        // The test class loader lets readBundle rebuild the app's Parcelable classes saved in the
        // state.
        activity = Robolectric.buildActivity(ContentActivity.class, intent).setup(parcel.readBundle(getClass().getClassLoader())).get();
        Backend.waitFor(ready);
    }

    @Test
    public void recordAndChooserComeBackAfterTheProcessIsRestored() {
        Backend.login();
        restored(screen(5).putExtra("id", 2), () -> activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().size() == 4);
        assertEquals(Arrays.asList("女", "1992-08-17"), values(PatientsBasicFragment.class, 2, false));
        tap(R.id.top_iv_menu);
        // The chooser is rebuilt from its intent and saved state, and it must again show five rows
        // with the same marks as before.
        restored(tapChoiceRow(14).intent, () -> ((ListView) activity.findViewById(R.id.choose_lv)).getChildCount() == 5);
        assertEquals("药物过敏史", ((TextView) activity.findViewById(R.id.top_tv_middle)).getText());
        ListView list = activity.findViewById(R.id.choose_lv);
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(marked(list, 0), marked(list, 1), marked(list, 2)));
    }
}
