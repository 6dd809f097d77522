/*
 * Exercises the venue detail page and the screens it opens, using AppDriver to launch activities,
 * tap views and pick rows, then check texts, toasts, popups and recorded requests. The
 * TemporaryFolder rule gives the comment test a real PNG file. The nested Photos provider,
 * registered under the MediaStore authority, hands that file's path to the picture chooser. The
 * tests share no state apart from the static Photos.path, which only the comment test sets.
 */
package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.minitoring.activity.IPLoginPreviewActivity;
import com.quaranex.www.cyjs.main.venue.activity.AerialDetectionActivity;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;
import com.quaranex.www.cyjs.main.venue.activity.ShareSiteDetailActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueCommentCreateActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueCommentListActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A venue's page: its sections, the people trend, live rooms, shared sites, air quality, comments. */
@RunWith(RobolectricTestRunner.class)
public class VenuePageTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the photo file
     * lives only for that test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final AppDriver driver;

    public VenuePageTest() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Returns true once any recorded request starts with the prefix. The comment test polls it
     * while the picture upload runs in the background.
     */
    private boolean sent(String prefix) {
        return driver.server().requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    /**
     * Opens venue 101 without setting a user. Only the comment test sets one.
     */
    private void openVenue() {
        driver.launch(VenueDetailActivity.class, new Intent().putExtra("venueID", 101).putExtra("venueName", "西湖文体中心羽毛球馆"));
    }

    @Test
    public void thePageShowsItsSectionsTheTrendAirQualityAndASharedSite() {
        openVenue();
        String texts = driver.texts();
        // Each entry pairs a view id with its text, and contains is a substring test. The entry is
        // also passed as the assertion message, so a failure names the missing text.
        for (String shown : new String[] {"itemText: WiFi", "tv_temperature_value: 24.50", "tv_direct_name: 1号场直播",
                "tv_name: 羽毛球场午间特惠", "itemText: 青少年羽毛球暑期班", "itemCoachName: 陈教练", "tv_comment_number: 全部评价(3)"}) {
            assertTrue(shown, texts.contains(shown));
        }

        driver.step("click:ll_pop_flow");
        // The trend opens in a PopupWindow rather than an activity. It is therefore taken from the
        // application's shadow as the latest popup, and closing it is checked with isShowing.
        PopupWindow trend = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(trend.isShowing());
        LineChart chart = (LineChart) driver.find("lchart_flow");
        assertEquals(8, chart.getData().getEntryCount());
        // A delta of 0 makes the float comparison exact, so the left-axis maximum must be exactly
        // 88.
        assertEquals(88f, chart.getData().getYMax(YAxis.AxisDependency.LEFT), 0f);
        driver.step("click:iv_pop_close");
        assertFalse(trend.isShowing());

        driver.step("click:ll_aerial_detection");
        assertEquals(AerialDetectionActivity.class, driver.current().getClass());
        // This is an exact match, including the empty "{}", so the air quality request for venue
        // 101 must carry no parameters.
        assertTrue(driver.server().requests().contains("GET /api.example/venue/air/quality/101 {}"));
        assertTrue(driver.texts().contains("tv_pm_unit_label: 良"));
        // After going back, picking row 1 opens the second shared site in the list.
        driver.run("back; pick:rv_share_site=1");
        assertEquals(ShareSiteDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_title: 羽毛球场早场特惠"));
    }

    @Test
    public void liveRoomsAskBeforeMobileDataAndCommentPicturesOpenLarge() {
        openVenue();
        // The second live room is paused and only shows a toast. The first room opens
        // IPLoginPreviewActivity only after tvLeftBtn is tapped.
        driver.step("pick:rv_direct_seeding=1");
        assertEquals("该场地现暂停直播", ShadowToast.getTextOfLatestToast());
        driver.run("pick:rv_direct_seeding=0; click:tvLeftBtn");
        assertEquals(IPLoginPreviewActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("1001"));

        // Picking the second picture of a comment opens ImageDetail at that picture, so its index
        // reads 2/2.
        driver.run("back; pick:itemRecycler=1");
        assertEquals(ImageDetail.class, driver.current().getClass());
        assertTrue(driver.texts().contains("textIndex: 2/2"));
    }

    /** The device's photo library, holding one picture. */
    public static class Photos extends ContentProvider {
        /**
         * The field is static because Robolectric builds the provider from its class, so the test
         * cannot hand a path to an instance. It is read at query time.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the PNG type, which matches the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aReplyAndANewCommentWithAPictureAreSent() throws Exception {
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
        driver.launch(VenueCommentListActivity.class, new Intent().putExtra("vennId", 101));
        // Sending a reply with no text only brings up the empty-content toast. The second reply
        // must post with commentID c101 and show its text on the list.
        driver.run("click:text=回复; click:tvLeftBtn");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        driver.run("click:text=回复; type:etMessage=同意，周末人多; click:tvLeftBtn");
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("POST /api.example/venue/comment/sub-comment/create {commentContent=同意，周末人多, commentID=c101")));
        assertTrue(driver.texts().contains("同意，周末人多"));

        // A real 64×48 PNG is written so the chooser has an image file to read. PNG is lossless,
        // so the quality of 100 has no effect.
        File photo = folder.newFile("court.png");
        try (FileOutputStream os = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The path is set, then the provider registered, then the screen launched, so the first
        // query already finds the file.
        Photos.path = photo.getPath();
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        driver.grantPermissions().launch(VenueCommentCreateActivity.class, new Intent().putExtra("vennId", 101));
        driver.step("click:tvRightBtn");
        assertEquals("请填写评价文字或选择图片", ShadowToast.getTextOfLatestToast());
        // Submitting with neither text nor picture must send no comment request at all.
        assertFalse(driver.server().requests().stream().anyMatch(r -> r.contains("/venue/comment/create")));

        // tvRightBtn is tapped twice: once right after the picture is picked and once after the
        // text is typed.
        driver.run("click:itemImg; click:text=相册选择; pick:gv_pictures=0; click:tvRightBtn; type:pinglunText=场地很好; click:tvRightBtn");
        // the picture is shrunk and uploaded in the background before the comment is sent
        for (int i = 0; i < 100 && !sent("POST /api.example/venue/comment/create"); i++) {
            // At most 100 waits of 50 ms, about five seconds. Each wait is followed by settle so
            // that main-thread work posted by the background upload can run. If the request never
            // comes, the assertions below fail.
            Thread.sleep(50);
            driver.settle();
        }
        // The picture goes up as a PUT to an /app/imgs/ path, and the comment then names it in a
        // pictures value beginning with imgs/.
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("PUT ") && r.contains("/app/imgs/")));
        assertTrue(driver.server().requests().stream().anyMatch(r -> r.startsWith("POST /api.example/venue/comment/create {commentContent=场地很好")
                && r.contains("pictures=imgs/") && r.contains("venueID=101")));
    }
}
