/*
 * Builds a header and a row of CHScrollView, each holding a 2000-pixel-wide view in a table 480
 * pixels wide. It checks that scrolling either one moves the other to the same x, and that a third
 * one added later starts at the last shared offset.
 */
package com.quaranex.www.cyjs.main.home.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The time table's header and rows scroll sideways as one. */
@RunWith(RobolectricTestRunner.class)
public class CHScrollViewTest {

    /**
     * The 2000-pixel child is wider than the 480 layout width, so offsets such as 300 and 120 lie
     * within the content.
     */
    private CHScrollView wide(Activity activity) {
        CHScrollView scroll = new CHScrollView(activity);
        View cells = new View(activity);
        cells.setMinimumWidth(2000);
        cells.setMinimumHeight(50);
        scroll.addView(cells);
        return scroll;
    }

    /**
     * Measures and lays out at exactly 480 by 800; it is called again after each add so the new
     * view gets a size.
     */
    private void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    @Test
    public void scrollingOneMovesTheOthersAndANewRowTakesTheirPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout table = new LinearLayout(activity);
        table.setOrientation(LinearLayout.VERTICAL);
        CHScrollView header = wide(activity);
        CHScrollView row = wide(activity);
        table.addView(header);
        table.addView(row);
        activity.setContentView(table);
        layout(table);

        // Scrolling the header must move the row to the same 300.
        header.scrollTo(300, 0);
        assertEquals(300, row.getScrollX());
        // Scrolling the other way, from the row, must carry 120 back to the header.
        row.scrollTo(120, 0);
        assertEquals(120, header.getScrollX());

        CHScrollView later = wide(activity);
        table.addView(later);
        layout(table);
        // The new row must be at 120, the last offset set, though it was never scrolled itself.
        assertEquals(120, later.getScrollX());
    }
}
