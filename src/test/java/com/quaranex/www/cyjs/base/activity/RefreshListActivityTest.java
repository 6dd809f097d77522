package com.quaranex.www.cyjs.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.feedback.activity.MySuggestList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * A list screen of the app (MySuggestList, a RefreshListActivity) filled page by page from the
 * stand-in server through OkHttpAction and the adapter classes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshListActivityTest {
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
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        assertTrue(driver.texts().contains("第1条意见"));

        scrollToEnd(list);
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
        assertEquals(View.VISIBLE, activity.findViewById(R.id.srl_occupy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srl_refresh).getVisibility());
        assertTrue(driver.texts().contains("暂无数据"));
    }

    private void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        driver.settle();
    }
}
