/*
 * Mirrors HorizontalItemDe for vertical lists: getItemOffsets reserves the gap under each item but
 * the last, and onDraw paints it beneath each such child.
 */
package com.android.base.lhr.base.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given height (dp) under every item of a vertical list but the last, painted in the
 * given colour (a colour with no alpha, such as 0, leaves a plain gap).
 */
public class VerticalItemDe extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public VerticalItemDe(Context context, int color, int heightDp) {
        // Dp to pixels, rounded to the nearest pixel.
        height = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item, and children being removed, which report NO_POSITION, get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A transparent colour or zero height leaves a plain gap, so nothing is drawn.
        if (paint.getAlpha() == 0 || height == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Starts below the child's bottom margin, matching where the offset adds its height.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
        }
    }
}
