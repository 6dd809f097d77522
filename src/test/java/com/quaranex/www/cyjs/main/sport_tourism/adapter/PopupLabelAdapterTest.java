/*
 * Checks the label filter adapter on its own: selected labels are joined by id in list order into
 * a comma string for the server, and reset clears every selection.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.quaranex.www.cyjs.main.sport_tourism.entity.LabelVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The label filter of the route lists: which ids go to the server, and clearing them. */
@RunWith(RobolectricTestRunner.class)
public class PopupLabelAdapterTest {

    @Test
    public void selectedLabelsGoOutAsACommaListAndResetClearsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupLabelAdapter adapter = new PopupLabelAdapter(activity);
        // LabelVo takes the selected flag, then the id and the name; only ids 3 and 7 are
        // selected, giving "3,7".
        adapter.setNewData(new ArrayList<>(Arrays.asList(
                new LabelVo(false, 1, "骑行"), new LabelVo(true, 3, "水上"), new LabelVo(true, 7, "亲子"))));

        assertEquals("3,7", adapter.getSelLabelIds());

        // After reset with an empty string no label stays selected, so the id string is empty and
        // the second label reads as unselected.
        adapter.reset("");
        assertEquals("", adapter.getSelLabelIds());
        assertFalse(adapter.getItem(1).isSelected());
    }
}
