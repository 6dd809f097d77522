/*
 * Drives LBaseAdapter through a whole paging round under Robolectric. The steps are a first page
 * with more to come, an appended last page, a click, and a refresh whose first page is short.
 * Layout is forced by hand after each step. Counters filled by the listeners record how often a
 * next page was requested and which position was clicked.
 */
package com.android.base.lhr.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/** The paging a list screen drives through LBaseAdapter, as RefreshListActivity does. */
@RunWith(RobolectricTestRunner.class)
public class LBaseAdapterTest {

    /**
     * Shows each string in android.R.layout.simple_list_item_1, whose root is a TextView with id
     * text1, so text() can cast the row view directly.
     */
    static class NameAdapter extends LBaseAdapter<String> {
        NameAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    /**
     * One-element arrays let the anonymous listeners change them, since captured locals must be
     * effectively final.
     */
    private final int[] requests = new int[1];
    /**
     * Starts at -1 so a click that never fired can't pass as position 0.
     */
    private final int[] clicked = {-1};

    private void layout(RecyclerView list) {
        // Robolectric doesn't lay out on its own. An exact 480x800 measure and layout makes the
        // RecyclerView bind its visible rows, including the load-more row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Runs whatever layout posted to the main looper before the test asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(RecyclerView list, int position) {
        // Returns null, and so throws here, unless the position was laid out, so call this only
        // after layout.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void pagesAppendUntilTheLastAndClicksGiveTheDataPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        final NameAdapter adapter = new NameAdapter(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requests[0]++;
            }
        }, list);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        });
        list.setAdapter(adapter);

        // First page, more to come: rows show and the load-more row asks for the next page once.
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        adapter.closeLoad(null, true, true);
        layout(list);
        assertEquals("a", text(list, 0));
        // Three data rows plus one load-more row.
        assertEquals(4, adapter.getItemCount());
        // Binding the load-more row requested the next page exactly once.
        assertEquals(1, requests[0]);
        assertTrue(adapter.isLoading());

        // Last page: appended, paging ends and nothing more is asked for.
        adapter.closeLoad(Arrays.asList("d"), false);
        layout(list);
        assertEquals("d", text(list, 3));
        assertFalse(adapter.isLoading());
        // Still 1: with paging ended, this layout requests no further page.
        assertEquals(1, requests[0]);

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The click reports 3, the row's position in the data, which matches its adapter position
        // because the rows start at adapter position 0.
        assertEquals(3, clicked[0]);

        // A refresh with a short first page shows only its rows: no load-more row.
        adapter.setNewData(new ArrayList<>(Arrays.asList("x", "y")));
        adapter.closeLoad(null, false, true);
        layout(list);
        // Two rows and no load-more row, so the count is 2 rather than 3.
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, requests[0]);
    }
}
