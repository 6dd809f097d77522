/*
 * Wraps a ViewPager and an indicator row in one frame and keeps them in step: setData fills both,
 * and the pager's page listener moves the lit point and, when a scroll goes idle, leaves a
 * wrap-around copy. indexOf maps page positions to entry indexes and jumpFromCopy maps copy pages
 * to real ones; both count cycle mode only when setCycle(true) came first and there are more views
 * than entries, so setCycle must precede setData. The wheel runnable reposts itself while the
 * wheel is on, is cancelled on detach and restarted on attach. Subclasses change the indicator
 * through buildIndicator and showIndicator.
 */
package com.android.base.lhr.base.widget.cycleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a pager of pictures with one point per entry at the bottom, the current one lit.
 * <p>
 * setData takes the page views and the entries. In cycle mode the views carry a copy of the
 * last entry's picture first and of the first entry's last (C, A, B, C, A for A, B, C): the
 * pager starts on A, and on settling on either copy it jumps to the real page, so swiping wraps
 * around. With the wheel on, the pager moves one page on every time milliseconds (5000 unless
 * setTime says otherwise) while it is attached and not being dragged. A click on a page gives
 * the listener that page's entry and its index among the entries.
 */
public class CycleViewPager extends FrameLayout {

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    private final ViewPager viewPager;
    protected final LinearLayout indicatorLayout;
    private final List<ImageView> views = new ArrayList<>();
    private final List<ADInfo> infos = new ArrayList<>();
    private boolean isCycle;
    private boolean isWheel;
    /**
     * True only while a finger drags the pager.
     */
    private boolean dragging;
    private int time = 5000;

    private final Runnable wheel = new Runnable() {
        @Override
        public void run() {
            // Returning here also stops reposting, so a wheel turned off or one view lets the loop
            // lapse.
            if (!isWheel || views.size() <= 1) {
                return;
            }
            if (!dragging) {
                // A move that was not animated ends on a copy without settling: leave it first.
                jumpFromCopy();
                int next = viewPager.getCurrentItem() + 1;
                // In cycle mode the jump above keeps next within the views, at most the copy of
                // the first entry, whose settling jumps back to page 1.
                viewPager.setCurrentItem(next < views.size() ? next : 0, true);
            }
            // Reposts whether or not it moved, so a tick falling in a drag is skipped, not
            // delayed.
            postDelayed(this, time);
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(10);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicatorLayout, lp);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!infos.isEmpty()) {
                    showIndicator(indexOf(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Set on every state change, so settling or idling clears it.
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Settling on a copy ends here; the unanimated jump swaps it for the real page
                    // showing the same picture.
                    jumpFromCopy();
                }
            }
        });
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, which becomes 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Clearing first keeps at most one pending wheel, however often this is called.
        removeCallbacks(wheel);
        if (isWheel) {
            postDelayed(wheel, time);
        }
    }

    public void setTime(int time) {
        this.time = time;
        // Restarts the countdown so the new interval counts from now.
        setWheel(isWheel);
    }

    /** Puts the indicator in the middle of the bottom edge instead of its right corner. */
    public void setIndicatorCenter() {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorLayout.setLayoutParams(lp);
    }

    public void setData(List<ImageView> views, List<? extends ADInfo> list, final ImageCycleViewListener listener) {
        this.views.clear();
        this.views.addAll(views);
        infos.clear();
        infos.addAll(list);
        for (int i = 0; i < this.views.size(); i++) {
            // The index is fixed now, from isCycle and the sizes at this moment.
            final int index = indexOf(i);
            this.views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(infos.get(index), index, v);
                    }
                }
            });
        }
        // The adapter keeps its own copy, so clearing views in a later setData leaves its pages
        // intact.
        final List<ImageView> pages = new ArrayList<>(this.views);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                // A view may have only one parent, and a page can still sit in the pager from an
                // earlier adapter, so it is detached first.
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator(infos.size());
        if (infos.isEmpty()) {
            return;
        }
        // Cycle mode starts on page 1, the first real entry, past the leading copy.
        int first = isCycle && this.views.size() > infos.size() ? 1 : 0;
        viewPager.setCurrentItem(first, false);
        showIndicator(indexOf(first));
    }

    /** The entry index shown by page position. */
    private int indexOf(int position) {
        int n = infos.size();
        if (n == 0) {
            return 0;
        }
        if (isCycle && views.size() > n) {
            // With entries A, B, C and five views: page 0 gives (−1 % 3 + 3) % 3 = 2, C's copy;
            // page 1 gives 0, A; page 4 gives 0, A's copy. Adding n keeps page 0 from yielding −1.
            return ((position - 1) % n + n) % n;
        }
        // Without copies, extra views wrap: five views over three entries show 0, 1, 2, 0, 1.
        return position % n;
    }

    private void jumpFromCopy() {
        int count = views.size();
        if (!isCycle || count <= infos.size()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        if (current == 0) {
            // Page 0 copies the last entry, which really sits at count − 2: with five views, page
            // 3.
            viewPager.setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            // The last page copies the first entry, which sits at page 1.
            viewPager.setCurrentItem(1, false);
        }
    }

    /** Builds the indicator for count entries: one point each, none for a single entry. */
    protected void buildIndicator(int count) {
        indicatorLayout.removeAllViews();
        // A single entry gets no points, so showIndicator has nothing to colour.
        if (count <= 1) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorLayout.addView(point, lp);
        }
    }

    /** Marks entry index as the one showing. */
    protected void showIndicator(int index) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Every call gives each point a new oval: white for the current index, the second
            // colour for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : Color.parseColor("#80ffffff"));
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the wheel a detach cancelled, if it is still on.
        setWheel(isWheel);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(wheel);
        super.onDetachedFromWindow();
    }
}
