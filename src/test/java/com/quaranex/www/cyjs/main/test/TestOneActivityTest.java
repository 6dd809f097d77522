/*
 * Tests a hub screen directly with Robolectric: two entries each start a club screen and the back
 * entry finishes the hub, with each start read from the shadow activity's queue of started
 * intents.
 */
package com.quaranex.www.cyjs.main.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.quaranex.www.cyjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TestOneActivityTest {

    @Test
    public void hubOpensClubScreensAndCloses() {
        TestOneActivity activity = Robolectric.buildActivity(TestOneActivity.class).setup().get();

        activity.findViewById(R.id.tv_club).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later check sees only
        // the start from the next click.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ClubDetailActivity.class.getName(), next.getComponent().getClassName());

        // ButterKnife's click listener ignores a second click until the main looper has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_activity).performClick();
        next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ClubActivity.class.getName(), next.getComponent().getClassName());

        // Idling again before the back click, for the same reason as above.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
