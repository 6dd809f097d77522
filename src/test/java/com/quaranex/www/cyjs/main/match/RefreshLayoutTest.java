/*
 * Drives RefreshLayout's scroll callbacks directly on a ListView child and counts how often its
 * load listener fires. The sequence checks three things: loading starts only after a user scroll
 * reaches the last row, it fires once while the layout reports loading, and it can fire again
 * after setLoading(false).
 */
package com.quaranex.www.cyjs.main.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;
import android.widget.ListView;

import com.quaranex.www.cyjs.main.match.view.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {
    /**
     * Counts onLoad calls. It is a field rather than a local because the anonymous listener has to
     * increment it.
     */
    private int loads;

    @Test
    public void loadsOncePerScrollToTheEndUntilTheLoadIsDone() {
        RefreshLayout layout = new RefreshLayout(RuntimeEnvironment.getApplication());
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        layout.addView(list);
        layout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loads++;
            }
        });

        // A short list that already shows its last row does not load before the user scrolls.
        layout.onScroll(list, 0, 10, 10);
        assertEquals(0, loads);

        // A touch scroll begins. With first row 2, 6 visible and 10 in total, the last visible
        // index is 7, which is short of the end, so nothing loads. With first row 4, rows 4 to 9
        // show and the end is reached.
        layout.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        layout.onScroll(list, 2, 6, 10);
        assertEquals(0, loads);
        layout.onScroll(list, 4, 6, 10);
        assertEquals(1, loads);
        assertTrue(layout.isLoading());

        // A second scroll to the same end while the layout is still loading must not call onLoad
        // again.
        layout.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        layout.onScroll(list, 4, 6, 10);
        assertEquals(1, loads);

        // Clearing the loading flag re-arms loading. A fling that shows rows 14 to 19 of 20 then
        // loads once more.
        layout.setLoading(false);
        layout.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        layout.onScroll(list, 14, 6, 20);
        assertEquals(2, loads);
    }
}
