/*
 * Keeps the two values in min and max, maps them to x positions along a track inset by the thumb
 * radius, and draws from those two fields. A touch down picks which thumb to drag, and each move
 * sets that thumb from the touch x and notifies the listener. The fields keep 0 <= min <= max <=
 * 1000 at every step.
 */
package com.android.base.lhr.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs choosing a range within 0 to 1000. A touch takes the nearer thumb
 * and drags it; the thumbs cannot pass each other. The listener hears every change, with
 * isFromUser telling a drag from a setValue call.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }

    private static final float RANGE_MIN = 0;
    private static final float RANGE_MAX = 1000;

    private float min = RANGE_MIN;
    private float max = RANGE_MAX;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so a drag never switches thumbs.
     */
    private boolean draggingMin;
    private OnRangeChangedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineWidth;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineWidth = 3 * density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets both thumbs, each kept within the range and the lower never above the upper. */
    public void setValue(float min, float max) {
        // max is set first so min can be clamped against it: setValue(800, 300) gives max 300 and
        // min 300.
        this.max = clamp(max, RANGE_MIN, RANGE_MAX);
        this.min = clamp(min, RANGE_MIN, this.max);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.min, this.max, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float left() {
        // The x of value 0 sits one thumb radius inside the padding, so a thumb at either end is
        // drawn whole.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2;
    }

    private float xOf(float value) {
        // Example: 600 px wide, no padding, radius 36: the track is 528, so value 500 maps to 36 +
        // 264 = 300.
        return left() + trackWidth() * (value - RANGE_MIN) / (RANGE_MAX - RANGE_MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.parseColor("#dddddd"));
        canvas.drawLine(left(), cy, left() + trackWidth(), cy, paint);
        paint.setColor(Color.parseColor("#1d9df4"));
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        for (float value : new float[]{min, max}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            // Radius minus half the stroke keeps the outline inside thumbRadius, so the thumb fits
            // the measured height.
            canvas.drawCircle(xOf(value), cy, thumbRadius - lineWidth / 2, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#1d9df4"));
            canvas.drawCircle(xOf(value), cy, thumbRadius - lineWidth / 2, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The value below divides by trackWidth, so a track of zero or less width takes no
        // touches.
        if (!isEnabled() || trackWidth() <= 0) {
            return false;
        }
        // Touch x becomes a value, clamped so a finger past either end gives 0 or 1000.
        float value = clamp(RANGE_MIN + (event.getX() - left()) / trackWidth() * (RANGE_MAX - RANGE_MIN), RANGE_MIN, RANGE_MAX);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Equal thumbs: a touch on the left side moves the lower one.
                draggingMin = Math.abs(value - min) < Math.abs(value - max) || (min == max && value <= min);
                // Example: with min 200 and max 600, a touch at 400 is equally near both and moves
                // max; with both at 500, a touch at 300 moves min.
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private void move(float value) {
        if (draggingMin) {
            // A thumb stops at the other one instead of crossing it.
            min = Math.min(value, max);
        } else {
            max = Math.max(value, min);
        }
        invalidate();
        // Fires on every move event, even when the value did not change.
        if (listener != null) {
            listener.onRangeChanged(this, min, max, true);
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }
}
