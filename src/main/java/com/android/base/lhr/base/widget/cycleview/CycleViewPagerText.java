/*
 * Replaces the point row with one TextView label: buildIndicator creates it and stores the entry
 * count, and showIndicator rewrites its text for each selected entry.
 */
package com.android.base.lhr.base.widget.cycleview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The banner of CycleViewPager with its indicator as text, "2/5" for the second of five
 * entries, on a dark label.
 */
public class CycleViewPagerText extends CycleViewPager {
    private TextView tvIndicator;
    /**
     * The total after the slash, kept from the last buildIndicator.
     */
    private int count;

    public CycleViewPagerText(Context context) {
        super(context);
    }

    public CycleViewPagerText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildIndicator(int count) {
        this.count = count;
        indicatorLayout.removeAllViews();
        // No entries means no label; unlike the points, one entry still shows, as 1/1.
        if (count == 0) {
            return;
        }
        tvIndicator = new TextView(getContext());
        tvIndicator.setTextColor(Color.WHITE);
        tvIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvIndicator.setBackgroundColor(Color.parseColor("#66000000"));
        tvIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        indicatorLayout.addView(tvIndicator);
    }

    @Override
    protected void showIndicator(int index) {
        if (tvIndicator != null) {
            // The index is zero-based, so index 1 of 5 reads 2/5.
            tvIndicator.setText((index + 1) + "/" + count);
        }
    }
}
