/*
 * Checks that SportTypeSelectListAdapter.resetPosition makes selection exclusive by changing the
 * isSelected flags on the same SportType objects handed to setNewData.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaranex.www.cyjs.main.mime.entity.SportType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A private course has one sport type: choosing a row leaves only that row selected.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTypeSelectListAdapterTest {

    @Test
    public void choosingARowUnselectsTheOthers() {
        List<SportType> types = new ArrayList<>();
        types.add(SportType.builder().id(4).name("篮球").isSelected(true).build());
        types.add(SportType.builder().id(206).name("健身").isSelected(false).build());
        types.add(SportType.builder().id(87).name("游泳").isSelected(false).build());
        SportTypeSelectListAdapter adapter = new SportTypeSelectListAdapter(RuntimeEnvironment.getApplication());
        adapter.setNewData(types);

        // Row 0 starts selected. After row 2 is chosen, row 0 must be cleared, row 1 must stay off
        // and row 2 must be set.
        adapter.resetPosition(2);

        assertFalse(types.get(0).isSelected());
        assertFalse(types.get(1).isSelected());
        assertTrue(types.get(2).isSelected());
    }
}
