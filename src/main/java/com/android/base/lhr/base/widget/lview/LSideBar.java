/*
 * Draws 26 letters in equal cells and maps each touch's height to a cell; onTouchEvent keeps
 * choose and the background in step with the finger, and onDraw colours the chosen cell. The
 * listener is optional and hears only changes of letter.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A to Z index bar. Touching or sliding over it reports each letter the finger reaches;
 * the bar greys while touched and the touched letter is drawn in blue.
 */
public class LSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the touched letter, −1 while no finger is down.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LSideBar(Context context) {
        this(context, null);
    }

    public LSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Twelve sp, scaled with the user's font size through scaledDensity.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#1d9df4") : Color.parseColor("#666666"));
            // Centres the text in its cell: with a 20 px cell, ascent −11 and descent 3, the
            // baseline sits (20 + 11 − 3) / 2 = 14 px into the cell.
            float baseline = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Height splits evenly into 26 cells: on a 520 px bar a touch at y 130 gives 130 / 520 ×
        // 26 = 6.5, truncated to 6, G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                break;
            default:
                setBackgroundColor(Color.parseColor("#33000000"));
                // Fires once per new letter, not on every move within a cell, and drops indexes
                // outside 0 to 25 from a finger slid past the bar.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Claiming every event keeps the move and up events coming after the first touch.
        return true;
    }
}
