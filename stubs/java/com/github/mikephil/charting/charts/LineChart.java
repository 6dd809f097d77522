// Stand-in for MPAndroidChart's LineChart: a view that draws its LineData as lines with point
// circles and value labels, an x axis and left/right y axes with grid lines and formatted labels
// (no legend: the app switches it off); a touch (and a drag, when highlight-per-drag is on) highlights the nearest entry.
// Dragging and zooming the view port are not done: the app switches both off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    /** Above this many entries the values beside the points are left out. */
    private static final int MAX_VALUE_LABELS = 100;

    /**
     * The description is kept here but never drawn, unlike MPAndroidChart, which draws its text in
     * the lower right corner while it is enabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private LineData mData;

    private boolean mTouchEnabled = true;
    private boolean mHighlightPerDrag = true;
    private boolean mDrawGridBackground = false;
    private int mHighlightSet = -1;
    private int mHighlightEntry = -1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;

    // ranges worked out for the current draw
    private float mXMin, mXMax;
    private final float[] mYMin = new float[2];
    private final float[] mYMax = new float[2];

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlightSet = mHighlightEntry = -1;
        notifyDataSetChanged();
    }

    /** Takes in changed entries: ranges are worked out again and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            // Here the data's ranges are refreshed and a redraw is queued. MPAndroidChart's
            // notifyDataSetChanged does neither, so callers there first call notifyDataChanged on
            // the data and then call invalidate.
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    // Dragging and zooming the view port are not done (the app turns them off), so these four
    // setters change nothing.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /** A light grey rectangle behind the plot. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    private float dp(float value) {
        return value * mDensity;
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (!hasData()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calcRanges();
        float leftStep = mAxisLeft.labelStep(mYMin[0], mYMax[0]);
        float rightStep = mAxisRight.labelStep(mYMin[1], mYMax[1]);
        float xStep = mXAxis.labelStep(mXMin, mXMax);

        float pad = dp(5);
        float left = pad, right = pad, top = pad, bottom = pad;
        if (mAxisLeft.isEnabled()) {
            left += widestLabel(mAxisLeft, mYMin[0], mYMax[0], leftStep) + pad;
        }
        if (mAxisRight.isEnabled()) {
            right += widestLabel(mAxisRight, mYMin[1], mYMax[1], rightStep) + pad;
        }
        if (mXAxis.isEnabled()) {
            float h = textHeight(mXAxis.getTextSize()) + pad;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += h;
            } else {
                bottom += h;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawXAxis(canvas, content, xStep);
        drawYAxis(canvas, content, mAxisLeft, 0, leftStep);
        drawYAxis(canvas, content, mAxisRight, 1, rightStep);
        List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            drawDataSet(canvas, sets.get(i), i);
        }
        drawHighlight(canvas, content);
    }

    /** x range of the data; y range per axis with a tenth of room above and below. */
    private void calcRanges() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        YAxis.AxisDependency[] sides = YAxis.AxisDependency.values();
        for (int i = 0; i < 2; i++) {
            float min = mData.getYMin(sides[i]);
            float max = mData.getYMax(sides[i]);
            if (min == Float.MAX_VALUE) {
                // no set on this side: it follows the other side
                min = mData.getYMin(sides[1 - i]);
                max = mData.getYMax(sides[1 - i]);
            }
            float range = max - min;
            if (range == 0) {
                range = Math.max(1f, Math.abs(max));
            }
            mYMin[i] = min - range * 0.1f;
            mYMax[i] = max + range * 0.1f;
        }
    }

    private float toPixelX(float x, RectF content) {
        if (mXMax == mXMin) {
            return content.centerX();
        }
        return content.left + (x - mXMin) / (mXMax - mXMin) * content.width();
    }

    private float toPixelY(float y, int side, RectF content) {
        return content.bottom - (y - mYMin[side]) / (mYMax[side] - mYMin[side]) * content.height();
    }

    private float textHeight(float sizeDp) {
        mTextPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float widestLabel(AxisBase axis, float min, float max, float step) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0;
        for (float v : labelValues(min, max, step)) {
            widest = Math.max(widest, mTextPaint.measureText(axis.formatLabel(v, step)));
        }
        return widest;
    }

    /** The multiples of step from min to max, where an axis puts its labels. */
    private static float[] labelValues(float min, float max, float step) {
        long first = (long) Math.ceil(min / step);
        int count = (int) Math.max(0, Math.floor(max / step) - first + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (first + i) * step;
        }
        return values;
    }

    private void drawXAxis(Canvas canvas, RectF content, float step) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = atTop ? content.top - dp(5) - fm.descent : content.bottom + dp(5) - fm.ascent;
        for (float x : labelValues(mXMin, mXMax, step)) {
            float px = toPixelX(x, content);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, content.top, px, content.bottom, mPaint);
            }
            String label = mXAxis.formatLabel(x, step);
            float half = mTextPaint.measureText(label) / 2f;
            float cx = Math.max(half, Math.min(getWidth() - half, px));
            canvas.drawText(label, cx, baseline, mTextPaint);
        }
        mPaint.setColor(mXAxis.getAxisLineColor());
        float y = atTop ? content.top : content.bottom;
        canvas.drawLine(content.left, y, content.right, y, mPaint);
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, int side, float step) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean onLeft = side == 0;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textX = onLeft ? content.left - dp(5) : content.right + dp(5);
        for (float v : labelValues(mYMin[side], mYMax[side], step)) {
            float py = toPixelY(v, side, content);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, py, content.right, py, mPaint);
            }
            canvas.drawText(axis.formatLabel(v, step), textX, py - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        mPaint.setColor(axis.getAxisLineColor());
        float x = onLeft ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, mPaint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index) {
        RectF content = mViewPortHandler.getContentRect();
        List<Entry> values = set.getValues();
        int side = set.getAxisDependency().ordinal();
        mPath.reset();
        for (int i = 0; i < values.size(); i++) {
            float px = toPixelX(values.get(i).getX(), content);
            float py = toPixelY(values.get(i).getY(), side, content);
            if (i == 0) {
                mPath.moveTo(px, py);
            } else {
                mPath.lineTo(px, py);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(mPath, mPaint);

        float radius = dp(set.getCircleRadius());
        boolean drawValues = mData.getEntryCount() < MAX_VALUE_LABELS;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        for (Entry e : values) {
            float px = toPixelX(e.getX(), content);
            float py = toPixelY(e.getY(), side, content);
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, radius, mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, radius / 2f, mPaint);
            }
            if (drawValues) {
                // Without a value formatter on the set, the text comes from the left axis's
                // formatter, or is shown with one decimal. MPAndroidChart instead falls back to
                // its default value formatter and never formats values with an axis formatter.
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, index, mViewPortHandler)
                        : mAxisLeft.formatLabel(e.getY(), 0.1f);
                canvas.drawText(text, px, py - radius - dp(3), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF content) {
        if (mHighlightSet < 0 || mHighlightSet >= mData.getDataSetCount()) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlightSet);
        if (mHighlightEntry >= set.getEntryCount()) {
            return;
        }
        Entry e = set.getValues().get(mHighlightEntry);
        float px = toPixelX(e.getX(), content);
        float py = toPixelY(e.getY(), set.getAxisDependency().ordinal(), content);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(px, content.top, px, content.bottom, mPaint);
        canvas.drawLine(content.left, py, content.right, py, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return false;
        }
        int action = event.getActionMasked();
        // Here a highlight is set on touch down, and a tap never clears it. MPAndroidChart
        // highlights on a single tap up and clears the highlight when the same entry is tapped
        // again.
        if (action == MotionEvent.ACTION_DOWN
                || (action == MotionEvent.ACTION_MOVE && mHighlightPerDrag)) {
            highlightNearest(event.getX(), event.getY());
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /** Picks the entry closest to the touch, first by x, then by y among sets. */
    private void highlightNearest(float touchX, float touchY) {
        RectF content = mViewPortHandler.getContentRect();
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            int side = set.getAxisDependency().ordinal();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getValues().get(i);
                float dx = Math.abs(toPixelX(e.getX(), content) - touchX);
                float dy = Math.abs(toPixelY(e.getY(), side, content) - touchY);
                float d = dx * 1000f + dy;
                if (d < best) {
                    best = d;
                    mHighlightSet = s;
                    mHighlightEntry = i;
                }
            }
        }
    }
}
