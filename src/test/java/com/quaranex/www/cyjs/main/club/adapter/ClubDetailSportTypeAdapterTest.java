/*
 * Checks the two-column sport type grid of the club detail screen. It checks each cell's label and
 * which of its four divider views (left, right, top, bottom) are shown. The show helper adds the
 * adapter to a real RecyclerView, feeds it three sport types, and forces a measure, a layout and
 * an idle main looper. Only after those steps do view holders exist for cell to look up. The small
 * flag is turned on before show, so the first bind already uses it.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.club.entity.SportType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/** The club detail's sport type grid: names, and the dividers each cell keeps. */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailSportTypeAdapterTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that was never laid out, so
     * calling this before show has run ends in a NullPointerException.
     */
    private View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView show(Activity activity, ClubDetailSportTypeAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // Two columns put positions 0 and 1 on the first row and position 2 alone on the second,
        // which gives the test cells both inside and at the edges.
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.setAdapter(adapter);
        // As the detail screen does: the server's list "0,健步走,登山,骑行" drops its first entry.
        adapter.setNewData(new ArrayList<>(Arrays.asList(
                new SportType(1, "健步走"), new SportType(2, "登山"), new SportType(3, "骑行"))));
        // The test has no window to lay it out, so the measure and layout are done by hand;
        // without them no cells are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // At 480 px wide each column is 240 px, and 800 px of height fits both rows, so all three
        // holders exist.
        list.layout(0, 0, 480, 800);
        // Runs any work posted to the main looper during the bind, so the divider visibility has
        // settled before the asserts read it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void cellsShowTheirNamesAndDropTheDividerOnTheirOpenSide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClubDetailSportTypeAdapter adapter = new ClubDetailSportTypeAdapter(activity);
        RecyclerView list = show(activity, adapter);

        // Positions 0 and 2 check that the names come out in list order, including the lone cell
        // on the second row.
        assertEquals("健步走", ((TextView) cell(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("骑行", ((TextView) cell(list, 2).findViewById(R.id.tv_name)).getText().toString());
        // Column 1 has no left divider, column 2 no right one, the others keep both.
        assertEquals(View.GONE, cell(list, 0).findViewById(R.id.v_left).getVisibility());
        assertEquals(View.VISIBLE, cell(list, 0).findViewById(R.id.v_right).getVisibility());
        assertEquals(View.GONE, cell(list, 1).findViewById(R.id.v_right).getVisibility());
        assertEquals(View.VISIBLE, cell(list, 1).findViewById(R.id.v_left).getVisibility());
        assertEquals(View.VISIBLE, cell(list, 2).findViewById(R.id.v_left).getVisibility());
        assertEquals(View.VISIBLE, cell(list, 2).findViewById(R.id.v_top).getVisibility());
    }

    @Test
    public void aSmallGridHasNoTopOrBottomLines() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClubDetailSportTypeAdapter adapter = new ClubDetailSportTypeAdapter(activity);
        // The flag must be set before show binds the cells; the test never rebinds after this
        // call.
        adapter.setSmall(true);
        RecyclerView list = show(activity, adapter);

        // In small mode the first row loses its top line and the last row loses its bottom line.
        assertEquals(View.GONE, cell(list, 0).findViewById(R.id.v_top).getVisibility());
        assertEquals(View.GONE, cell(list, 2).findViewById(R.id.v_bottom).getVisibility());
    }
}
