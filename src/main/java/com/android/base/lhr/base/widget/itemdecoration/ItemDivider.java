/*
 * Works as offsets plus paint: getItemOffsets picks the sides to reserve by layout manager and
 * orientation, and onDraw fills the space between each child's own bounds and its decorated
 * bounds, so the paint covers every offset and margin without repeating the layout rules.
 * setDividerWidth stores pixels, rounded, and both setters return this for chaining.
 */
package com.android.base.lhr.base.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of one width (dp, 1 by default) and colour: under each item of a vertical list, right
 * of each item of a horizontal one, and in a vertical grid under each item and between columns,
 * the column gap shared out so that every column keeps the same width.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private final Context context;
    /**
     * Stored in pixels, not dp.
     */
    private int dividerWidth;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    public ItemDivider(Context context) {
        this.context = context;
        setDividerWidth(1);
    }

    /** @param dividerWidth in dp */
    public ItemDivider setDividerWidth(double dividerWidth) {
        this.dividerWidth = (int) (dividerWidth * context.getResources().getDisplayMetrics().density + 0.5f);
        return this;
    }

    public ItemDivider setDividerColor(@ColorInt int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager
                && ((GridLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            int first = lp.getSpanIndex();
            int end = first + lp.getSpanSize();
            // Spans 3, divider 3 px: column 0 gets left 0, right 2; column 1 left 1, right 1;
            // column 2 left 2, right 0. Each item gives up 2 px and each gap between columns sums
            // to 3 px.
            outRect.left = first * dividerWidth / spanCount;
            outRect.right = dividerWidth - end * dividerWidth / spanCount;
            // Grid rows get a divider under every item, the last row included.
            outRect.bottom = dividerWidth;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // A horizontal list; a horizontal grid also lands here, as GridLayoutManager is a
            // LinearLayoutManager, and gets only right-side gaps.
            outRect.right = dividerWidth;
        } else {
            // Vertical lists and any other manager get a divider under each item.
            outRect.bottom = dividerWidth;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Paints the whole margin each item's offsets leave around it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include offsets and margins, so the four strips below fill
            // exactly that ring around the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
        }
    }
}
