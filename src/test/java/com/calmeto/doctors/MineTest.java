/*
 * Exercises the Mine tab and the ContentActivity screens it opens, with most tests logging in
 * through LoginActivity. login, tap, click and save act as user steps and run the main looper.
 * save clears old toasts and waits until the screen closes or a toast appears. Tests that change
 * the account use the second seed doctor, and the password test sets the old password back before
 * it ends. The head picture test writes a picture into the cache and returns it as the album pick.
 * It then runs UCropActivity on it and checks the round result, the zoom dialog and the camera
 * intent.
 */
package com.calmeto.doctors;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.calmeto.doctors.activity.ContentActivity;
import com.calmeto.doctors.fragment.login.LoginActivity;
import com.vondear.rxtools.view.dialog.RxDialogScaleView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account: the Mine tab of DTMainActivity and the screens it opens (doctor 2 for changes). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {
    /**
     * The second seed doctor's phone; its password is 654321.
     */
    private static final String PHONE2 = "13900000000";

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Logs in through LoginActivity; returns the screen it opens (null when refused). */
    private static Intent login(String phone, String password) {
        // Because save waits, the outcome is known before the next started activity is read. A
        // refused login starts nothing and so returns null.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_edit_phone, phone);
        type(login, R.id.login_edit_password, password);
        save(login, R.id.login_bt_login);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in and opens the fourth tab, waiting for the doctor's info. */
    private static ActivityController<DTMainActivity> mine(String phone, String password) {
        // Opens the main screen from the intent that the login started.
        ActivityController<DTMainActivity> main =
                Robolectric.buildActivity(DTMainActivity.class, login(phone, password)).setup();
        click(main.get().findViewById(R.id.rbMainMine));
        // The name shows only once the doctor's info has been answered.
        Backend.waitFor(() -> text(main.get(), R.id.mine_tv_name).length() > 0);
        return main;
    }

    /** Taps a view and opens the ContentActivity screen it starts. */
    private static ContentActivity tap(Activity from, int id) {
        click(from.findViewById(id));
        // The tapped view must have started an activity, and its intent is used to build the
        // ContentActivity.
        return Robolectric.buildActivity(ContentActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps as a user does: ButterKnife ignores a second tap until the looper has run once. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Taps save (or log in) and waits for the screen to close or for a message. */
    private static void save(Activity screen, int id) {
        // Clearing earlier toasts keeps an old message from ending the wait at once.
        ShadowToast.reset();
        click(screen.findViewById(id));
        Backend.waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    private static ContentActivity details(Activity main) {
        ContentActivity details = tap(main, R.id.mine_rl_intent);
        // The details screen fills in the name only after its own request is answered.
        Backend.waitFor(() -> text(details, R.id.mine_tv_name).length() > 0);
        return details;
    }

    @Test
    public void minePageShowsTheDoctorAndOpensItsRows() {
        DTMainActivity main = mine(Backend.PHONE, Backend.PASSWORD).get();
        assertEquals("李明华", text(main, R.id.mine_tv_name));
        assertEquals(Backend.PHONE, text(main, R.id.mine_tv_phone));
        assertEquals("市第一人民医院", text(main, R.id.mine_tv_hospital));
        // Each row pairs a view id with the key_fragment extra its intent must carry.
        int[][] rows = {{R.id.mine_rl_intent, 7}, {R.id.mine_intent_set_psw, 9},
                {R.id.mine_intent_about, 21}, {R.id.mine_intent_opinion, 19}};
        for (int[] row : rows) {
            click(main.findViewById(row[0]));
            // The default is 0, so a missing extra fails as well.
            assertEquals(row[1], shadowOf(main).getNextStartedActivity().getIntExtra("key_fragment", 0));
        }
    }

    @Test
    public void aboutAndFeedbackOpenWithTheirTitlesAndBackCloses() {
        DTMainActivity main = mine(Backend.PHONE, Backend.PASSWORD).get();
        ContentActivity about = tap(main, R.id.mine_intent_about);
        // Both screens are opened from the main screen before either one is closed.
        ContentActivity opinion = tap(main, R.id.mine_intent_opinion);
        assertEquals("关于我们", text(about, R.id.top_tv_middle));
        assertEquals("意见反馈", text(opinion, R.id.top_tv_middle));
        for (ContentActivity screen : new ContentActivity[]{about, opinion}) {
            click(screen.findViewById(R.id.top_rl_left));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void detailsShowTheDoctorAndOpenTheEditor() {
        ContentActivity details = details(mine(Backend.PHONE, Backend.PASSWORD).get());
        assertEquals("个人信息", text(details, R.id.top_tv_middle));
        assertEquals(Backend.PHONE, text(details, R.id.mine_tv_phone));
        String[][] rows = {{"姓名", "name", "李明华"}, {"手机号", "phone", Backend.PHONE}};
        for (String[] row : rows) {
            // The second column picks the row: name taps the name row, anything else taps the
            // phone row.
            click(details.findViewById("name".equals(row[1]) ? R.id.mine_click_name : R.id.mine_click_phone));
            Intent editor = shadowOf(details).getNextStartedActivity();
            assertEquals(8, editor.getIntExtra("key_fragment", 0));
            assertEquals(row[0], editor.getStringExtra("title"));
            assertEquals(row[1], editor.getStringExtra("key"));
            assertEquals(row[2], editor.getStringExtra("hinttext"));
            assertEquals("李明华", editor.getStringExtra("name"));
            // Opening the editor closes the details screen.
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void detailsRowsWaitForTheInfoAndLeavingBeforeItCrashesNothing() {
        String token = DTConstants.TOKEN;
        // With a token the server rejects, the info never loads, so the taps below must start
        // nothing. finally puts the real token back for the other tests.
        DTConstants.TOKEN = "not-a-token";
        try {
            Context app = RuntimeEnvironment.getApplication();
            ContentActivity details = Robolectric.buildActivity(ContentActivity.class,
                    new Intent(app, ContentActivity.class).putExtra("key_fragment", 7)).setup().get();
            click(details.findViewById(R.id.mine_click_name));
            click(details.findViewById(R.id.mine_click_phone));
            assertNull(shadowOf(details).getNextStartedActivity());
            click(details.findViewById(R.id.top_rl_left));
            assertTrue(details.isFinishing());
        } finally {
            DTConstants.TOKEN = token;
        }
        // With a valid token again, a details screen is created and destroyed before its info can
        // arrive.
        Backend.login();
        Robolectric.buildActivity(ContentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContentActivity.class).putExtra("key_fragment", 7)).create().start().stop().destroy();
        ReservationsTest.settle(); // the info arrives after the screen is gone
    }

    @Test
    public void editorSavesTheNameAndMinePageShowsItOnResume() {
        // Changes go to the second doctor.
        ActivityController<DTMainActivity> main = mine(PHONE2, "654321");
        ContentActivity details = details(main.get());
        click(details.findViewById(R.id.mine_click_name));
        ContentActivity editor = Robolectric.buildActivity(ContentActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        type(editor, R.id.mine_set_details_edit, "王晓燕主任");
        save(editor, R.id.mine_set_details_tv_save);
        assertTrue(editor.isFinishing());
        // Pausing and resuming the main screen makes the Mine tab reload and show the new name.
        main.pause().resume();
        Backend.waitFor(() -> "王晓燕主任".equals(text(main.get(), R.id.mine_tv_name)));
    }

    @Test
    public void editorRefusesAnEmptyValueWithTheServersMessage() {
        ContentActivity details = details(mine(PHONE2, "654321").get());
        click(details.findViewById(R.id.mine_click_phone));
        ContentActivity editor = Robolectric.buildActivity(ContentActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // A value of a single space, which must be refused with the toast checked below.
        type(editor, R.id.mine_set_details_edit, " ");
        save(editor, R.id.mine_set_details_tv_save);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    /** Fills the password screen and saves. */
    private static void password(Activity screen, String old, String new1, String new2) {
        // Fills in the old password, the new one and its repeat, then saves and waits.
        type(screen, R.id.mine_set_password_edit_old, old);
        type(screen, R.id.mine_set_password_edit_new1, new1);
        type(screen, R.id.mine_set_password_edit_new2, new2);
        save(screen, R.id.mine_set_password_tv_save);
    }

    @Test
    public void passwordChangeIsTheOneThatLogsInThen() {
        ContentActivity screen = tap(mine(PHONE2, "654321").get(), R.id.mine_intent_set_psw);
        assertEquals("修改密码", text(screen, R.id.top_tv_middle));
        password(screen, "654321", "112233", "112233");
        assertTrue(screen.isFinishing());
        // The old password no longer logs in, so nothing is started and login returns null.
        assertNull(login(PHONE2, "654321"));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // put it back through the same screen, logged in with the new one
        ContentActivity again = tap(mine(PHONE2, "112233").get(), R.id.mine_intent_set_psw);
        password(again, "112233", "654321", "654321");
        assertTrue(again.isFinishing());
    }

    @Test
    public void passwordChangeRefusesAWrongOldOneOrDifferingNewOnes() {
        ContentActivity screen = tap(mine(PHONE2, "654321").get(), R.id.mine_intent_set_psw);
        // Each refusal shows its own toast and leaves the screen open for another try.
        password(screen, "000000", "112233", "112233");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        password(screen, "654321", "112233", "445566");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** The picture Glide put into the view (the last layer of its cross-fade), or null. */
    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Glide's cross-fade keeps the new picture in layer 1, and getCurrent unwraps it. Anything
        // that is not a GlideBitmapDrawable counts as not loaded yet.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1).getCurrent();
        }
        return drawable instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) drawable).getBitmap() : null;
    }

    /** Taps the head row and picks an entry of the list it offers. */
    private static void headMenu(Activity details, int which) {
        click(details.findViewById(R.id.mine_click_head));
        // Checking the third entry's text first means indexes 0 to 2 pick 拍照, 从相册选择 and 查看大图.
        // performItemClick with a null view fires the dialog's item listener, and idling runs what
        // that listener posted.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("查看大图", menu.getListView().getAdapter().getItem(2));
        menu.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHeadTakesAnAlbumPictureCroppedRoundZoomsItAndStartsTheCamera() throws Exception {
        ContentActivity details = details(mine(Backend.PHONE, Backend.PASSWORD).get());
        // A 1500 by 1200 solid blue PNG in the cache, used as the picture the album returns.
        File picked = new File(details.getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(1500, 1200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        headMenu(details, 1); // 从相册选择
        ShadowActivity.IntentForResult album = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals("image/*", album.intent.getType());
        // Only the low 16 bits of the request code are compared; a request started from a fragment
        // may carry more in the upper bits.
        assertEquals(5002, album.requestCode & 0xffff);
        // Answers the album request the way a user picking the file would.
        shadowOf(details).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        // Built from the crop request's intent. The result code and intent it sets are then fed
        // back to the details screen as if it had returned.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(details).receiveResult(started.intent, shadowOf(crop).getResultCode(), result);

        Uri output = UCrop.getOutput(result);
        // The cropped file must land directly in the details screen's cache directory.
        assertEquals(details.getCacheDir(), new File(output.getPath()).getParentFile());
        // The crop's output uri is also stored under AVATAR in the rx_tools preferences.
        assertEquals(output.toString(), details.getSharedPreferences("rx_tools", Context.MODE_PRIVATE)
                .getString("AVATAR", null));
        ImageView head = details.findViewById(R.id.mine_iv_head);
        Backend.waitFor(() -> shown(head) != null);
        Bitmap shown = shown(head);
        // A transparent corner and a blue centre show the picture was drawn round. The corner
        // falls outside the circle, while the centre keeps the source colour.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.blue(centre) > 200 && Color.red(centre) < 50);

        headMenu(details, 2); // 查看大图: the cropped square
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom instanceof RxDialogScaleView && zoom.isShowing());
        // The dialog's content view holds the image as its first child.
        ImageView big = (ImageView) ((ViewGroup) zoom.findViewById(android.R.id.content)).getChildAt(0);
        // The zoom shows the cropped square at 1000 by 1000, not the 1500 by 1200 source.
        assertEquals(1000, ((BitmapDrawable) big.getDrawable()).getBitmap().getWidth());
        assertEquals(1000, ((BitmapDrawable) big.getDrawable()).getBitmap().getHeight());

        headMenu(details, 0); // 拍照
        ShadowActivity.IntentForResult camera = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(5001, camera.requestCode & 0xffff);
        // The camera intent must name an output uri for the photo to be written to.
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }
}
