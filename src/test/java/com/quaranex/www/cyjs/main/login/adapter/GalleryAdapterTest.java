/*
 * Drives GalleryAdapter directly without an activity: bind() creates and binds one view holder per
 * sport, and the tests tap the item views. The two picked lists are owned by the test and handed
 * to the adapter, which adds and removes entries in them, so the tests read the picks straight
 * from those lists.
 */
package com.quaranex.www.cyjs.main.login.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.FrameLayout;

import com.quaranex.www.cyjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registration's hobby grid: a tap picks or drops a sport, at most five picks, names kept beside ids.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryAdapterTest {
    /**
     * names and ids are parallel: the sport at index i has id ids.get(i), so a tap on index 4 must
     * add 65 and 足球 together.
     */
    private final List<String> names = Arrays.asList("篮球", "羽毛球", "桌球", "健身", "足球", "武术");
    private final List<String> ids = Arrays.asList("4", "3", "70", "206", "65", "76");
    /**
     * Both start empty and are changed only by the adapter.
     */
    private final List<String> pickedNames = new ArrayList<>();
    private final List<String> pickedIds = new ArrayList<>();
    private GalleryAdapter adapter;
    private final List<GalleryAdapter.ViewHolder> holders = new ArrayList<>();

    private void bind() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        List<Integer> icons = Arrays.asList(R.mipmap.login_btn_basketball_unsel, R.mipmap.login_btn_badminton_unsel,
                R.mipmap.login_btn_table_tennis_unsel, R.mipmap.login_btn_fitness_unsel, R.mipmap.login_btn_football_unsel,
                R.mipmap.login_btn_martial_arts_unsel);
        // The same icon list is passed for both icon arguments.
        adapter = new GalleryAdapter(app, icons, icons, names, ids, pickedNames, pickedIds);
        // The listener does nothing; the picks are checked through the lists instead.
        adapter.setOnItemClickListener((view, hobbys, selected) -> { });
        FrameLayout parent = new FrameLayout(app);
        // One holder per position, each bound once, so holders.get(i) is the view of sport i.
        for (int i = 0; i < names.size(); i++) {
            GalleryAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
        }
    }

    @Test
    public void tapPicksAndTapAgainDrops() {
        bind();

        holders.get(0).itemView.performClick();
        holders.get(4).itemView.performClick();
        // Picks are kept in tap order, ids and names side by side.
        assertEquals(Arrays.asList("4", "65"), pickedIds);
        assertEquals(Arrays.asList("篮球", "足球"), pickedNames);

        // A second tap on the same sport removes its id and name and leaves the other pick in
        // place.
        holders.get(0).itemView.performClick();
        assertEquals(Arrays.asList("65"), pickedIds);
        assertEquals(Arrays.asList("足球"), pickedNames);
    }

    @Test
    public void sixthPickIsRefused() {
        bind();
        // Picks the first five sports, which reaches the limit.
        for (int i = 0; i < 5; i++) {
            holders.get(i).itemView.performClick();
        }

        // The sixth tap shows the limit toast and leaves both lists at five entries.
        holders.get(5).itemView.performClick();

        assertEquals(5, pickedIds.size());
        assertFalse(pickedIds.contains("76"));
        assertEquals("不能选择超过5项运动", ShadowToast.getTextOfLatestToast());
    }
}
