/*
 * Decorates a RecyclerView with dividers. getItemOffsets reserves a gap of size pixels after every
 * item but the last. onDraw paints that same gap for each attached child, so the reserved space
 * and the drawn line always match.
 */
package com.quaranex.www.cyjs.main.home.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1dp light grey line between the items of a list: upright lines between the items of a
 * horizontal list (the home tab's menu), flat lines between the rows of a vertical one. The
 * upright lines take the middle half of the item's height, so they separate the menu words.
 */
public class RecycleViewDivider2 extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider2(Context context, int orientation) {
        this.orientation = orientation;
        // One dp in pixels, rounded to nearest and at least 1; e.g. density 2.75 gives (int) 3.25
        // = 3, and density 0.75 gives (int) 1.25 = 1.
        size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density + 0.5f));
        paint.setColor(Color.parseColor("#e5e5e5"));
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed reports NO_POSITION; treating it as last adds no gap or line for
        // it.
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Taking a quarter off the top and bottom leaves the middle half; e.g. a 96px tall
                // item gets a line from 24px to 72px of its height.
                int quarter = child.getHeight() / 4;
                int left = child.getRight();
                c.drawRect(left, child.getTop() + quarter, left + size, child.getBottom() - quarter, paint);
            } else {
                int top = child.getBottom();
                // The line fills the bottom gap that getItemOffsets reserved, across the child's
                // full width.
                c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
            }
        }
    }
}
