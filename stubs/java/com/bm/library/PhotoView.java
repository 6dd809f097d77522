// Stand-in for bm-library's PhotoView: an ImageView that, once enable() is called, zooms with a
// pinch (up to the max scale) or a double tap (animated), pans while zoomed and turns a single tap
// into a click. The zoom sits on top of whatever scale type the image is shown with.
package com.bm.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean mEnabled;
    private float mMaxScale = 2.5f;
    private int mAnimDuration = 340;
    private float mScale = 1f;
    private float mTransX, mTransY;
    private ValueAnimator mAnimator;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(Math.max(0.5f, Math.min(mMaxScale, mScale * detector.getScaleFactor())),
                        detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // shrunk below the fitted size: spring back
                if (mScale < 1f) {
                    animateZoom(1f, getWidth() / 2f, getHeight() / 2f);
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Only a drag pans here: the image stops when the finger lifts, while the library
            // carries it on after a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale <= 1f || mScaleDetector.isInProgress()) {
                    return false;
                }
                mTransX -= dx;
                mTransY -= dy;
                keepInBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                animateZoom(mScale > 1f ? 1f : mMaxScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Turns the zoom gestures on; until then the view acts as a plain ImageView. */
    public void enable() {
        mEnabled = true;
    }

    /** Length in ms of the double-tap zoom and spring-back animations. */
    public void setAnimaDuring(int duration) {
        mAnimDuration = duration;
    }

    /** Largest zoom, as a multiple of the size the scale type shows the image at. */
    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private void resetZoom() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mScale = 1f;
        mTransX = mTransY = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return super.onTouchEvent(event);
        }
        // While enabled, no touch reaches ImageView's own handling, so a long-click listener never
        // fires here, unlike the library's PhotoView, which passes long presses on to it.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // while zoomed the parent (a pager) must not take the drag for itself
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    /** Zooms so that the image point under (fx, fy) stays there. */
    private void zoomTo(float scale, float fx, float fy) {
        mTransX = fx - (fx - mTransX) * scale / mScale;
        mTransY = fy - (fy - mTransY) * scale / mScale;
        mScale = scale;
        keepInBounds();
        invalidate();
    }

    private void animateZoom(final float target, final float fx, final float fy) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mScale, target);
        mAnimator.setDuration(mAnimDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                zoomTo((Float) animation.getAnimatedValue(), fx, fy);
            }
        });
        mAnimator.start();
    }

    /** The shown image's rectangle before zooming, in view coordinates. */
    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF rect = d == null || d.getIntrinsicWidth() <= 0
                ? new RectF(0, 0, getWidth(), getHeight())
                : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        if (d != null && d.getIntrinsicWidth() > 0) {
            getImageMatrix().mapRect(rect);
            rect.offset(getPaddingLeft(), getPaddingTop());
        }
        return rect;
    }

    /** A zoomed image smaller than the view is centred; a larger one leaves no gap at its edges. */
    private void keepInBounds() {
        RectF r = imageRect();
        mTransX = clampAxis(mTransX, r.left * mScale, r.right * mScale, getWidth());
        mTransY = clampAxis(mTransY, r.top * mScale, r.bottom * mScale, getHeight());
    }

    private static float clampAxis(float trans, float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        return Math.max(size - end, Math.min(-start, trans));
    }
}
