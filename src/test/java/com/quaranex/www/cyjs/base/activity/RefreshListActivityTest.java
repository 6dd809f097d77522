/*
 * Paging is exercised on list screens whose answers come from a data folder, and each test builds
 * its driver on its own folder. scrollToEnd puts the list on its last adapter item and forces a
 * measure and layout so the list's scroll handling runs. It then settles the driver so the page
 * request and its answer finish. Counts subtract one because the adapter holds one row beyond the
 * data rows.
 */
package com.quaranex.www.cyjs.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.feedback.activity.MySuggestList;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismCommentListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A list screen of the app (MySuggestList, a RefreshListActivity) filled page by page from the
 * stand-in server through OkHttpAction and the adapter classes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshListActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * The driver is set inside each test because each test picks its own data folder; stop()
     * expects one to exist.
     */
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void fullPageLoadsTheNextAndAShortPageEndsPaging() throws Exception {
        driver = new AppDriver(new File("src/test/resources/paging"), null, null);
        MySuggestList activity = (MySuggestList) driver.launch(MySuggestList.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The first page gives ten data rows, a full page, which is what leads the list to ask for
        // more.
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        assertTrue(driver.texts().contains("第1条意见"));

        scrollToEnd(list);
        // Page two adds three rows, so 10 + 3 = 13. Being short of ten ends paging, so the second
        // scroll must not ask for page three.
        assertEquals(13, list.getAdapter().getItemCount() - 1);
        scrollToEnd(list);
        List<String> requests = driver.server().requests();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /api.example/feedbackLife/list") && r.contains("pageNum=2")));
        assertTrue(requests.stream().noneMatch(r -> r.contains("pageNum=3")));
    }

    @Test
    public void emptyAnswerShowsThePlaceholder() throws Exception {
        driver = new AppDriver(new File("src/test/resources/empty"), null, null);
        MySuggestList activity = (MySuggestList) driver.launch(MySuggestList.class, new Intent());
        // An empty answer hides the refresh layout and shows the placeholder layout in its place.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.srl_occupy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srl_refresh).getVisibility());
        assertTrue(driver.texts().contains("暂无数据"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        // a route's comments (TourismCommentListActivity): the server has no second page at first (404)
        File pages = data.newFolder("api.example", "tourism", "comment");
        comments(new File(pages, "805.pageNum=1.json"), 1, 10);
        driver = new AppDriver(data.getRoot(), null, null);
        RecyclerView list = driver.launch(TourismCommentListActivity.class, new Intent().putExtra("tourismRouteId", 805L))
                .findViewById(R.id.rv_list);
        // This scroll asks for page two, which has no file yet, so the load fails and the retry
        // row is shown.
        scrollToEnd(list);
        // The page is written only after the failure, so only the retry can load it.
        comments(new File(pages, "805.pageNum=2.json"), 11, 13);
        driver.run("click:text=加载失败，点击重试");
        // Rows 1 to 10 plus 11 to 13 give 13, and three rows is short of a page, so no page three
        // is asked for.
        assertEquals(13, list.getAdapter().getItemCount() - 1);
        assertTrue(driver.server().requests().stream().noneMatch(r -> r.contains("pageNum=3")));
    }

    private static void comments(File page, int first, int last) throws Exception {
        // Builds rows first to last inclusive, e.g. 11 to 13 gives ids t11, t12 and t13, inside
        // the status 200 envelope with an infobean array.
        String rows = IntStream.rangeClosed(first, last).mapToObj(i -> "{\"tourismCommentID\":\"t" + i + "\",\"assessorID\":" + i
                + ",\"assessorName\":\"游客" + i + "\",\"commentContent\":\"第" + i + "条评论\",\"commentTime\":1746000000}")
                .collect(Collectors.joining(","));
        Files.write(page.toPath(), ("{\"status\":200,\"message\":\"\",\"infobean\":[" + rows + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Measuring EXACTLY at the current size and laying out at the current bounds runs a layout
        // pass without resizing, which applies the pending scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        driver.settle();
    }
}
