/*
 * Checks how RatingBar draws a fractional rating by reading back which drawable resource each of
 * its child images was created from.
 */
package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {

    /**
     * Robolectric's shadow of the drawable remembers the resource id it was inflated from, so
     * stars are compared by id rather than pixels. Index i is the zero-based child position, and
     * the tests reach index 4, so the bar needs at least five children.
     */
    private static int star(RatingBar bar, int i) {
        return Shadows.shadowOf(((ImageView) bar.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wholeStarsThenAHalfFromOneHalfUpThenEmpty() {
        RatingBar bar = new RatingBar(RuntimeEnvironment.getApplication());

        // With 3.5, stars 0 to 2 are full, star 3 is half and star 4 is empty.
        bar.setStar(3.5f);
        assertEquals(R.mipmap.venues_ic_start, star(bar, 2));
        assertEquals(R.mipmap.venues_ic_half_start, star(bar, 3));
        assertEquals(R.mipmap.venues_ic_star_unselected, star(bar, 4));

        // 4.2 leaves a fraction of 0.2, under one half, so star 4 stays empty instead of turning
        // half.
        bar.setStar(4.2f);
        assertEquals(R.mipmap.venues_ic_start, star(bar, 3));
        assertEquals(R.mipmap.venues_ic_star_unselected, star(bar, 4));
    }
}
