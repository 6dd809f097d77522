/*
 * Checks FlowTagLayout with the checked mode set to 1, which the test treats as single choice. A
 * three-string ArrayAdapter builds one child tag per item. Taps move the selection and toggle it
 * through the listener and mCheckedTagArray. Adding an item to the adapter rebuilds the tags with
 * nothing checked.
 */
package com.android.base.lhr.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowTagLayoutTest {

    @Test
    public void singleModeChecksOneTagAndASecondTapUnchecksIt() {
        FlowTagLayout layout = new FlowTagLayout(RuntimeEnvironment.getApplication());
        layout.setTagCheckedMode(1);
        final List<String> events = new ArrayList<>();
        // Each change the layout reports is recorded as "position:checked", so the order of the
        // callbacks can be compared as a list.
        layout.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
            @Override
            public void onItemSelect2(FlowTagLayout parent, int position, boolean checked) {
                events.add(position + ":" + checked);
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("篮球", "足球", "游泳")));
        layout.setAdapter(adapter);
        assertEquals(3, layout.getChildCount());

        // Tapping tag 2 after tag 0 leaves only tag 2 selected, so checking one tag clears the
        // other.
        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();
        assertFalse(layout.getChildAt(0).isSelected());
        assertTrue(layout.getChildAt(2).isSelected());
        assertTrue(layout.mCheckedTagArray.get(2));
        layout.getChildAt(2).performClick();
        assertFalse(layout.getChildAt(2).isSelected());
        // There is no "0:false" entry, so clearing tag 0 while tag 2 gets checked fires no
        // callback; only the tapped tag is reported.
        assertEquals(Arrays.asList("0:true", "2:true", "2:false"), events);

        // New data rebuilds the tags, none checked.
        layout.getChildAt(1).performClick();
        // ArrayAdapter.add notifies its observers, so the layout rebuilds to four children and the
        // check on tag 1 from the tap above is gone.
        adapter.add("跑步");
        assertEquals(4, layout.getChildCount());
        assertFalse(layout.mCheckedTagArray.get(1));
    }
}
