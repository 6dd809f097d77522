// Stand-in for the rulberview library's RulerWheel: a horizontal ruler of ticks, one per data
// entry, with the selected entry under a centre mark. Dragging or flinging moves the ruler, it
// settles on the nearest tick, and the listener hears the start, each change of entry and the end.
package com.xk.sanjay.rulberview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class RulerWheel extends View {

    /** Hears the ruler being moved by the user; T is the type of the data entries. */
    public interface OnWheelScrollListener<T> {
        void onScrollingStarted(RulerWheel wheel);

        /** The entry under the centre mark changed from oldValue to newValue, now at newIndex. */
        void onChanged(RulerWheel wheel, T oldValue, T newValue, int newIndex);

        void onScrollingFinished(RulerWheel wheel);
    }

    private List<Object> mData = new ArrayList<>();
    /** 1: ticks are labelled with their data entry (blank entries get no label); else no labels. */
    private int mDataModel;
    private int mIndex;
    /** Pixels the ruler is moved left: mIndex * spacing once it has settled. */
    private float mOffset;
    private OnWheelScrollListener mListener;

    private final float mSpacing;
    private final float mDensity;
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFling;
    private final int mMaxFling;
    private float mLastX;
    private boolean mScrolling;

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mSpacing = 10 * mDensity;
        mScroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mMinFling = config.getScaledMinimumFlingVelocity();
        mMaxFling = config.getScaledMaximumFlingVelocity();
        mTickPaint.setColor(Color.GRAY);
        mTickPaint.setStrokeWidth(mDensity);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mMarkPaint.setColor(Color.rgb(0x2e, 0xb6, 0x6b));
        mMarkPaint.setStrokeWidth(2 * mDensity);
    }

    public void setData(List<?> data) {
        mData = new ArrayList<Object>(data);
        setSelectedIndex(Math.min(mIndex, Math.max(0, mData.size() - 1)));
    }

    public void setDataModel(int dataModel) {
        mDataModel = dataModel;
        invalidate();
    }

    /** Moves to the first entry equal to value; an unknown value leaves the ruler where it is. */
    public void setSelectedValue(Object value) {
        int index = mData.indexOf(value);
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }

    /** Moves to the entry without telling the listener. */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= Math.max(1, mData.size())) {
            return;
        }
        mScroller.forceFinished(true);
        mIndex = index;
        mOffset = index * mSpacing;
        invalidate();
    }

    public int getSelectedIndex() {
        return mIndex;
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (60 * mDensity), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        float shortTick = height * 0.25f, longTick = height * 0.45f;
        int first = Math.max(0, (int) ((mOffset - centerX) / mSpacing) - 1);
        int last = Math.min(mData.size() - 1, (int) ((mOffset + centerX) / mSpacing) + 1);
        float lastLabelEnd = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            float x = centerX + i * mSpacing - mOffset;
            String label = mDataModel == 1 ? String.valueOf(mData.get(i)) : "";
            canvas.drawLine(x, 0, x, label.isEmpty() ? shortTick : longTick, mTickPaint);
            float half = mTextPaint.measureText(label) / 2f;
            // labels too close to the previous one are left out so they never overlap
            if (!label.isEmpty() && x - half > lastLabelEnd + 4 * mDensity) {
                canvas.drawText(label, x, longTick - mTextPaint.ascent() + 4 * mDensity, mTextPaint);
                lastLabelEnd = x + half;
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, mMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                startScrolling();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(mOffset + mLastX - event.getX());
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                float velocity = mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFling) {
                    mScroller.fling((int) mOffset, 0, (int) -velocity, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            moveTo(mScroller.getCurrX());
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private float maxOffset() {
        return (mData.size() - 1) * mSpacing;
    }

    private void startScrolling() {
        if (!mScrolling) {
            mScrolling = true;
            if (mListener != null) {
                mListener.onScrollingStarted(this);
            }
        }
    }

    /** Moves the ruler, and tells the listener when another entry comes under the centre mark. */
    @SuppressWarnings("unchecked")
    private void moveTo(float offset) {
        mOffset = Math.max(0, Math.min(maxOffset(), offset));
        int index = Math.round(mOffset / mSpacing);
        if (index != mIndex) {
            Object old = mData.get(mIndex);
            mIndex = index;
            if (mListener != null) {
                mListener.onChanged(this, old, mData.get(index), index);
            }
        }
        invalidate();
    }

    /** Glides to the nearest tick, or ends the scroll when already there. */
    private void settle() {
        int target = Math.round(mIndex * mSpacing);
        if (Math.abs(mOffset - target) >= 1) {
            mScroller.startScroll((int) mOffset, 0, target - (int) mOffset, 0, 200);
            postInvalidateOnAnimation();
            return;
        }
        mOffset = mIndex * mSpacing;
        invalidate();
        if (mScrolling) {
            mScrolling = false;
            if (mListener != null) {
                mListener.onScrollingFinished(this);
            }
        }
    }
}
