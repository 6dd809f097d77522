/*
 * A step runnable is posted every STEP_TIME ms while scrolling is true; each step raises offset
 * and redraws, and onDraw places the text at viewWidth minus offset. init must run first, since
 * the text and both widths are read only there. Text set later stays hidden until init runs again.
 * Detaching stops the steps, so startScroll has to be called again after reattaching.
 */
package com.quaranex.www.cyjs.main.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 跑马灯文字：文字向左移出后再从右边进入，周而复始。先 init 量好文字和可见宽度，再 startScroll 开始滚动。
 */
public class AutoScrollTextView extends AppCompatTextView {
    /**
     * Pixels moved per step and time between steps.
     */
    private static final float STEP = 2f;
    private static final long STEP_TIME = 30;

    private String text = "";
    private float textWidth;
    private float viewWidth;
    /**
     * Distance the text has moved to the left from its start just off the right edge.
     */
    private float offset;
    private boolean scrolling;

    private final Runnable stepper = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            // For example, with a 1080 px view and 300 px of text, the text leaves the screen
            // after (1380 − 1080) / 2 = 150 steps, about 4.5 s. Each full pass after that takes
            // 1380 / 2 = 690 steps, about 20.7 s.
            offset += STEP;
            // Fully out on the left: start again from the right edge.
            if (offset > viewWidth + textWidth) {
                // Offset 0 puts x at viewWidth, just off the right edge.
                offset = 0;
            }
            invalidate();
            postDelayed(this, STEP_TIME);
        }
    };

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures the text; the visible width is the view's own, or the screen's while it is not laid
     * out yet.
     */
    public void init(WindowManager windowManager) {
        text = getText() == null ? "" : getText().toString();
        textWidth = getPaint().measureText(text);
        viewWidth = getWidth();
        if (viewWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            viewWidth = metrics.widthPixels;
        }
        // The text starts at the left edge, so it shows at once.
        offset = viewWidth;
    }

    public void startScroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        // Clears any step still queued, so only one chain of steps runs.
        removeCallbacks(stepper);
        postDelayed(stepper, STEP_TIME);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            // A real width replaces the screen-width guess from init. offset is kept, so the text
            // keeps its place in pixels.
            viewWidth = w;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrolling = false;
        removeCallbacks(stepper);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When not scrolling, normal TextView drawing is used and the text sits where the layout
        // puts it.
        if (!scrolling) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers the baseline, where top is negative. For example, height 60, top −30 and bottom
        // 8 give y = (60 − 8 + 30) / 2 = 41.
        float y = (getHeight() - fm.bottom - fm.top) / 2;
        canvas.drawText(text, viewWidth - offset, y, paint);
    }
}
