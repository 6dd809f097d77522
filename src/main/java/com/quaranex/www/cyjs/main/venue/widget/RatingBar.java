/*
 * Draws a fixed row of five star images and picks their pictures from a score. The constructor
 * creates the images once and shows them all empty; setStar only swaps their drawables.
 */
package com.quaranex.www.cyjs.main.venue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaranex.www.cyjs.R;

/**
 * A row of five stars showing a venue's score: full stars for the whole part, a half star when
 * the rest is at least one half, empty stars for what remains (3.5 gives three full, one half,
 * one empty). Display only.
 */
public class RatingBar extends LinearLayout {
    private static final int STARS = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            // 14 dp converted to pixels, e.g. 42 px at density 3. The right margin is a quarter of
            // that, so 10 px separates the stars at that density.
            int size = (int) (14 * context.getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, 0, size / 4, 0);
            addView(star, params);
        }
        // Starts at zero, so all five stars show empty until a score is set.
        setStar(0f);
    }

    public void setStar(float star) {
        // Truncates toward zero. 4.7 gives four full stars and, because 0.7 is at least 0.5, a
        // half fifth star. 2.3 gives two full stars and three empty ones.
        int full = (int) star;
        boolean half = star - full >= 0.5f;
        for (int i = 0; i < STARS; i++) {
            int res;
            // A score of five or more fills every star, because index five is never reached. A
            // negative score such as -0.5 truncates to zero with a negative remainder, so every
            // star is empty.
            if (i < full) {
                res = R.mipmap.venues_ic_start;
            } else if (i == full && half) {
                res = R.mipmap.venues_ic_half_start;
            } else {
                res = R.mipmap.venues_ic_star_unselected;
            }
            ((ImageView) getChildAt(i)).setImageResource(res);
        }
    }
}
