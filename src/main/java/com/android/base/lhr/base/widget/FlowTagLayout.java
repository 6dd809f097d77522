/*
 * Builds child views from a ListAdapter, lays them out left to right in wrapping rows, and turns
 * taps into checked states. setAdapter registers a data observer, and every change rebuilds the
 * children through reloadTags, so child indexes always equal adapter positions. A tap goes to
 * onTagClick, which updates mCheckedTagArray and the views' selected state before calling the
 * position listener and then the list listener. onMeasure and onLayout run the same row-wrapping
 * walk, one to size the view and one to place the children.
 */
package com.android.base.lhr.base.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one tag view per adapter item in rows, wrapping to a new row when a tag no longer
 * fits. The tag checked mode decides what a tap does: 0 nothing, 1 single choice (tapping the
 * checked tag unchecks it), 2 multiple choice (each tap toggles). A checked tag's view is
 * selected, and mCheckedTagArray holds the checked positions; callers may set both to restore
 * a choice. Each change of the adapter's data rebuilds the tags, all unchecked.
 */
public class FlowTagLayout extends ViewGroup {

    /** Told of the tapped position and whether it is now checked. */
    public interface onTagSelectListener2 {
        void onItemSelect2(FlowTagLayout parent, int position, boolean checked);
    }

    /**
     * Any other mode value, 0 included, makes taps do nothing.
     */
    private static final int CHECKED_SINGLE = 1;
    private static final int CHECKED_MULTI = 2;

    /**
     * Keyed by position; a key never put reads as false, so an empty array means nothing is
     * checked.
     */
    public SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();

    private int tagCheckedMode;
    private ListAdapter adapter;
    private OnTagSelectListener onTagSelectListener;
    private onTagSelectListener2 mOnTagSelectListener2;
    /**
     * Held as a field so the same instance can be unregistered from the old adapter when
     * setAdapter is called again.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public void setmOnTagSelectListener2(onTagSelectListener2 listener) {
        this.mOnTagSelectListener2 = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter stops notifying this layout before the new one is registered, so only
        // one adapter drives the tags.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reloadTags();
    }

    private void reloadTags() {
        removeAllViews();
        mCheckedTagArray.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // position is captured per tag, so a click reports the adapter position that tag was
            // built for.
            final int position = i;
            // No view is passed for reuse, so the adapter creates every tag afresh on each
            // rebuild.
            final View tag = adapter.getView(i, null, this);
            addView(tag);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        boolean checked;
        if (tagCheckedMode == CHECKED_SINGLE) {
            // Computed before the loop below clears every check, so tapping the checked tag gives
            // false and leaves none checked.
            checked = !mCheckedTagArray.get(position);
            // Clears every child, not only the old choice, so at most one tag stays checked
            // whatever a caller put into the array.
            for (int i = 0; i < getChildCount(); i++) {
                mCheckedTagArray.put(i, false);
                getChildAt(i).setSelected(false);
            }
        } else if (tagCheckedMode == CHECKED_MULTI) {
            checked = !mCheckedTagArray.get(position);
        } else {
            return;
        }
        mCheckedTagArray.put(position, checked);
        getChildAt(position).setSelected(checked);
        // The position listener hears first, then the list listener, which gets positions in
        // ascending order rebuilt from the array.
        if (mOnTagSelectListener2 != null) {
            mOnTagSelectListener2.onItemSelect2(this, position, checked);
        }
        if (onTagSelectListener != null) {
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                if (mCheckedTagArray.get(i)) {
                    selected.add(i);
                }
            }
            onTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit a row never wraps; otherwise a tag wraps when its right edge would
        // pass the right padding.
        int maxRight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measuring with margins needs MarginLayoutParams, which the layout-params overrides
            // below guarantee.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wrapping needs something already on the row, so a tag wider than the row still gets
            // a row to itself. Example: 300 px wide, no padding, tags of 120: two fit (240), the
            // third would reach 360, so it starts row two.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, h);
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Must wrap exactly as onMeasure does, or children land outside the height measured for
        // them; the width used is the final one.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins offset the child inside its slot; the slot width w includes them, so the
            // next tag starts after this one's right margin.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for plain LayoutParams makes addView convert an adapter view's params
     * through generateLayoutParams(p), so the casts in measure and layout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
