/*
 * Robolectric tests of the training tab on the main activity (banner, four featured slots,
 * category grid and category rows), of the category and category-trainings lists hosted by
 * ContentActivity, and of the audio/video and PDF content screens. Tests compare view texts and
 * the drawable resource a badge was loaded from, simulate pull-to-refresh with a three-event drag,
 * and read the intents that taps start to check which screen opens and with which extras.
 * Backend.waitFor is where each test waits for an asynchronous answer, and setUp logs in and
 * stores the token before any activity is built.
 */
package com.calmeto.doctors;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import android.webkit.WebView;

import com.calmeto.doctors.activity.ContentActivity;
import com.calmeto.doctors.fragment.train.activity.AVDetialActivity;
import com.calmeto.doctors.fragment.train.activity.PDFDetailsActivity;
import com.calmeto.doctors.util.Preferences;
import com.ms.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Before
    public void setUp() {
        Backend.login();
        // as LoginActivity keeps it: DTMainActivity reads the token from there
        Preferences.put(RuntimeEnvironment.getApplication(), "token", DTConstants.TOKEN);
        Preferences.put(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int badge(View root, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so badges can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A finger drag on the pull-to-refresh layout: down (refresh) or up (load more). */
    private static void pull(View layout, boolean down) {
        // The drag starts at the layout's centre and moves 200 px. For a layout 1000 px tall, y is
        // 500, and to is 700 down or 300 up.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, to = down ? y + 200 : y - 200;
        long t = SystemClock.uptimeMillis();
        // Unlike ReservationsTest.drag, all three events share one event time and the drag has a
        // single move.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, to, 0));
    }

    private static Intent tap(Activity activity, View view) {
        view.performClick();
        // The started intent is read before the wait, and the wait lets the next tap in the same
        // test get through.
        Intent next = shadowOf(activity).getNextStartedActivity();
        Backend.waitFor(() -> true); // lets ButterKnife's click debounce pass
        return next;
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static void assertOpens(Intent next, Class<?> cls, int avId, int categoryId, String type) {
        // The target screen is checked by its class name, and the extras are read with 0 or null
        // as defaults.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(avId, next.getIntExtra("av_id", 0));
        assertEquals(categoryId, next.getIntExtra("av_categoryid", 0));
        assertEquals(type, next.getStringExtra("av_type"));
    }

    private static void assertRows(RecyclerView rows) {
        // Two category rows, each checked against its own line of want, where each id in ids picks
        // the view for the text at the same index.
        assertEquals(2, rows.getChildCount());
        String[][] want = {{"常见病诊疗", "高血压的规范化诊疗", "糖尿病患者饮食指导", "社区常见病用药手册", "慢性咳嗽诊治指南"},
                {"急救技能", "心肺复苏操作演示", "急性胸痛的识别", "创伤止血包扎要点", "急诊分诊流程"}};
        int[] ids = {R.id.train_view_title, R.id.train_view_vedio_title, R.id.train_view_audio_title,
                R.id.train_ppt_tv1, R.id.train_ppt_tv};
        for (int r = 0; r < 2; r++) {
            for (int i = 0; i < ids.length; i++) {
                assertEquals(want[r][i], text(rows.getChildAt(r), ids[i]));
            }
            assertEquals(R.drawable.train_ppt, badge(rows.getChildAt(r), R.id.train_ppt_iv_type));
        }
    }

    @Test
    public void trainingTabShowsRecommendedGridAndCategoryRows() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        tap(main, main.findViewById(R.id.rbMainThere));
        // The ViewPager is the Banner's first child, and its title TextView is the second (read
        // below).
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.train_banner)).getChildAt(0);
        RecyclerView rows = main.findViewById(R.id.train_rc_view);
        Backend.waitFor(() -> pager.getAdapter() != null && rows.getChildCount() == 2);

        TextView bannerTitle = (TextView) ((Banner) main.findViewById(R.id.train_banner)).getChildAt(1);
        String[] titles = {"高血压的规范化诊疗", "社区常见病用药手册", "慢性咳嗽诊治指南", "儿童发热的处理"};
        assertEquals(4, pager.getAdapter().getCount());
        // Pages are visited from last to first, so each setCurrentItem changes the page and the
        // title is checked on every change, including the return to page 0.
        for (int i = 3; i >= 0; i--) {
            pager.setCurrentItem(i, false);
            assertEquals(titles[i], bannerTitle.getText().toString());
        }
        assertEquals("心肺复苏操作演示", text(main, R.id.train_tv_video));
        assertEquals("急性胸痛的识别", text(main, R.id.train_tv_audio));
        assertEquals("创伤止血包扎要点", text(main, R.id.ppt_tv));
        assertEquals("急诊分诊流程", text(main, R.id.ppt_tv1));
        View root = main.findViewById(R.id.train_pull_to_refresh);
        assertEquals(R.drawable.train_video, badge(root, R.id.train_av_video_type));
        assertEquals(R.drawable.train_audio, badge(root, R.id.train_av_audio_type));
        assertEquals(R.drawable.train_ppt, badge(root, R.id.train_type_ppt));
        assertEquals(R.drawable.train_ppt, badge(root, R.id.train_type_ppt1));
        for (int id : new int[]{R.id.train_show_vedio, R.id.train_show_audio, R.id.ppt, R.id.ppt1}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertRows(rows);

        RecyclerView grid = main.findViewById(R.id.train_business_rc_view);
        assertEquals(5, grid.getChildCount());
        assertEquals("技术培训", text(grid.getChildAt(0), R.id.train_business_tv));
        // The grid's first item opens key_fragment 16, the categories screen that is tested
        // directly below.
        assertEquals(16, tap(main, grid.getChildAt(0)).getIntExtra("key_fragment", 0));
        Intent more = tap(main, rows.getChildAt(1).findViewById(R.id.train_view_more));
        // The row's "more" link opens key_fragment 17 for that row's category, with its id 2 and
        // its title.
        assertEquals(17, more.getIntExtra("key_fragment", 0));
        assertEquals(2, more.getIntExtra("av_categoryid", 0));
        assertEquals("急救技能", more.getStringExtra("av_title"));

        // banner page 0, the PPT slot and a row's video open their content
        pager.setCurrentItem(0, false);
        Backend.waitFor(() -> !pager.isLayoutRequested());
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        // Banner page 0 opens the audio/video screen with av_id 1, av_categoryid 101 and type "1".
        assertOpens(tap(main, page), AVDetialActivity.class, 1, 101, "1");
        assertOpens(tap(main, main.findViewById(R.id.ppt_iv)), PDFDetailsActivity.class, 2, 203, "3");
        assertOpens(tap(main, rows.getChildAt(0).findViewById(R.id.train_view_video)),
                AVDetialActivity.class, 1, 101, "1");

        // pulling down reloads both requests and shows the same rows once
        RecyclerView.Adapter before = rows.getAdapter();
        // The old adapters are kept so that the reload counts as done only once both have been
        // replaced.
        PagerAdapter pages = pager.getAdapter();
        pull(root, true);
        Backend.waitFor(() -> rows.getAdapter() != before && pager.getAdapter() != pages
                && rows.getChildCount() == 2);
        assertRows(rows);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void trainingTabReloadsAgainAfterAFailedReload() {
        DTMainActivity main = Robolectric.buildActivity(DTMainActivity.class).setup().get();
        tap(main, main.findViewById(R.id.rbMainThere));
        RecyclerView rows = main.findViewById(R.id.train_rc_view);
        Backend.waitFor(() -> rows.getChildCount() == 2);
        View root = main.findViewById(R.id.train_pull_to_refresh);
        String token = DTConstants.TOKEN;
        DTConstants.TOKEN = "expired"; // the server refuses this reload (401)
        pull(root, true);
        // The token is restored right after the refused pull, so later reloads are accepted.
        DTConstants.TOKEN = token;
        RecyclerView.Adapter before = rows.getAdapter();
        Backend.waitFor(() -> "未登录或登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> {
            // The pull is retried on every poll, and the loop ends once a reload has replaced the
            // adapter.
            pull(root, true); // ignored while the failed reload still runs
            return rows.getAdapter() != before;
        });
        Backend.waitFor(() -> rows.getChildCount() == 2);
        assertRows(rows);
    }

    @Test
    public void leavingTrainingScreensBeforeTheirAnswersArriveIsQuiet() {
        // Each screen is destroyed with its first request still unanswered. settle then lets the
        // answer arrive after the screen is gone, and the test passes if nothing throws.
        for (int key : new int[]{16, 17}) {
            Robolectric.buildActivity(ContentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    ContentActivity.class).putExtra("key_fragment", key).putExtra("av_categoryid", 1))
                    .create().start().resume().pause().stop().destroy(); // setup() would idle
            ReservationsTest.settle();
        }
    }

    @Test
    public void categoriesPageRefreshAndOpenTheirTrainings() {
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("key_fragment", 16));
        ListView list = screen.findViewById(R.id.train_recommended_list_view);
        View layout = screen.findViewById(R.id.train_pull_to_refresh);
        assertEquals("技术培训", text(screen, R.id.top_tv_middle));
        // The categories list first holds one page of 20 items.
        Backend.waitFor(() -> list.getCount() == 20);
        // pulled down, then at once dragged up on the list that the reload emptied (its next frame)
        pull(layout, true);
        // Measuring and laying out the list by hand makes its child count show the emptied adapter
        // without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals(0, list.getChildCount());
        pull(layout, false); // no load-more while the refresh runs: page 1 comes once
        Backend.waitFor(() -> list.getCount() == 20);

        // Selecting the last item brings the list to its end, so the upward drag below loads more:
        // 20 + 2 = 22.
        list.setSelection(19);
        Backend.waitFor(() -> !list.canScrollVertically(1));
        pull(layout, false);
        Backend.waitFor(() -> list.getCount() == 22);
        // The view for position 21 is built straight from the adapter, because that row need not
        // be laid out.
        assertEquals("院感防控", ((TextView) list.getAdapter().getView(21, null, list)
                .findViewById(R.id.tv_key)).getText().toString());

        list.setSelection(0);
        Backend.waitFor(() -> !list.canScrollVertically(-1));
        pull(layout, true);
        pull(layout, false); // a touch on the list while it reloads
        Backend.waitFor(() -> list.getCount() == 20);
        Backend.waitFor(() -> list.getChildCount() > 1);
        // The item at position 1 opens the trainings of category 2, 急救技能.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(17, next.getIntExtra("key_fragment", 0));
        assertEquals(2, next.getIntExtra("av_categoryid", 0));
        assertEquals("急救技能", next.getStringExtra("av_title"));
    }

    @Test
    public void categoryTrainingsShowByTypeAndOpenTheirContent() {
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("key_fragment", 17).putExtra("av_categoryid", 1).putExtra("av_title", "常见病诊疗"));
        ListView list = screen.findViewById(R.id.train_subject_list_view);
        assertEquals("常见病诊疗", text(screen, R.id.top_tv_middle));
        Backend.waitFor(() -> list.getCount() == 6);
        // Each row shows exactly one of the video, audio or ppt views. shown gives the expected
        // one by row, and names gives the title view inside it.
        int[] shown = {R.id.video, R.id.audio, R.id.ppt, R.id.ppt, R.id.video, R.id.audio};
        int[] names = {R.id.tv_video_key, R.id.tv_audio_key, R.id.tv_ppt_key, R.id.tv_ppt_key, R.id.tv_video_key, R.id.tv_audio_key};
        String[] titles = {"高血压的规范化诊疗", "糖尿病患者饮食指导", "社区常见病用药手册", "慢性咳嗽诊治指南", "儿童发热的处理", "老年人睡眠障碍讲座"};
        for (int i = 0; i < 6; i++) {
            View row = list.getAdapter().getView(i, null, list);
            for (int id : new int[]{R.id.video, R.id.audio, R.id.ppt}) {
                // The equality holds when the view is visible only if it is the expected one for
                // this row.
                assertEquals(id == shown[i], row.findViewById(id).getVisibility() == View.VISIBLE);
            }
            assertEquals(titles[i], text(row, names[i]));
        }

        // pulling down reloads page 1 in place of the rows (the list is told twice: emptied, filled)
        int[] told = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                told[0]++;
            }
        });
        View layout = screen.findViewById(R.id.train_pull_to_refresh);
        pull(layout, true);
        pull(layout, false); // also a touch on the list while it reloads
        // Exactly two notifications mean that page 1 was loaded once, and that the touch on the
        // list did not load another page.
        Backend.waitFor(() -> told[0] == 2);
        assertEquals(6, list.getCount());

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent audio = shadowOf(screen).getNextStartedActivity();
        // The audio item opens the audio/video screen with training id 102 in av_categoryid and
        // type "2".
        assertOpens(audio, AVDetialActivity.class, 1, 102, "2");
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        // The PPT item opens the PDF screen with training 103 and type "3".
        assertOpens(pdf, PDFDetailsActivity.class, 1, 103, "3");
    }

    @Test
    public void contentShowsItsNameAndPlaysOrLoadsItsFile() {
        // the extras as the category's trainings set them: av_id category, av_categoryid training
        Intent audio = new Intent(RuntimeEnvironment.getApplication(), AVDetialActivity.class)
                .putExtra("av_id", 1).putExtra("av_categoryid", 102).putExtra("av_type", "2");
        Intent pdf = new Intent(RuntimeEnvironment.getApplication(), PDFDetailsActivity.class)
                .putExtra("av_id", 1).putExtra("av_categoryid", 103).putExtra("av_type", "3");
        Activity av = Robolectric.buildActivity(AVDetialActivity.class, audio).setup().get();
        VideoView video = av.findViewById(R.id.av_details_video);
        Backend.waitFor(() -> shadowOf(video).getVideoURIString() != null);
        assertEquals("糖尿病患者饮食指导", text(av, R.id.top_tv_middle));
        // The media URL ends with the training id from av_categoryid, and playback has already
        // started.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/media/102.mp3"));
        assertTrue(video.isPlaying());
        Activity doc = Robolectric.buildActivity(PDFDetailsActivity.class, pdf).setup().get();
        WebView web = doc.findViewById(R.id.pdf_details_web);
        Backend.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("社区常见病用药手册", text(doc, R.id.top_tv_middle));
        // The PDF screen loads its file into the WebView by the same id-based URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/media/103.pdf"));
    }

    @Test
    public void unknownTrainingShowsTheFailureAndPlaysNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AVDetialActivity.class)
                .putExtra("av_id", 1).putExtra("av_categoryid", 999).putExtra("av_type", "1");
        Activity av = Robolectric.buildActivity(AVDetialActivity.class, intent).setup().get();
        // Training 999 does not exist, so the screen's only visible answer is a toast.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("培训内容不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(av, R.id.top_tv_middle));
        // After the failure the title stays empty and the video view is given no URI.
        assertNull(shadowOf((VideoView) av.findViewById(R.id.av_details_video)).getVideoURIString());
    }
}
