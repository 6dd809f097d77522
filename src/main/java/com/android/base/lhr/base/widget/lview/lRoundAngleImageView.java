/*
 * Clips the image's drawing to a rounded rectangle covering the whole view, with a corner radius
 * fixed at construction.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is drawn with rounded corners (5 dp radius).
 */
public class lRoundAngleImageView extends ImageView {
    /**
     * The path and rectangle are reused and reset on every draw, so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public lRoundAngleImageView(Context context) {
        this(context, null);
    }

    public lRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public lRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels, e.g. 5 × density 3.0 gives a 15 px radius.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore bracket the clip, so it applies to the superclass drawing and is
        // removed before anything else draws on this canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
