/*
 * Reserves the gap in getItemOffsets and paints it in onDraw; both skip the last adapter item and
 * any child without an adapter position, so offsets and paint cover the same items.
 */
package com.android.base.lhr.base.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given width (dp) to the right of every item of a horizontal list but the last,
 * painted in the given colour (a colour with no alpha, such as 0, leaves a plain gap).
 */
public class HorizontalItemDe extends RecyclerView.ItemDecoration {
    private final int width;
    private final Paint paint = new Paint();

    public HorizontalItemDe(Context context, int widthDp) {
        this(context, 0, widthDp);
    }

    public HorizontalItemDe(Context context, int color, int widthDp) {
        // Dp to pixels, rounded: 1 dp at density 1.5 gives 1.5 + 0.5 = 2.
        width = (int) (widthDp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Counting from the state's item count leaves the last item without a gap; a child being
        // removed reports NO_POSITION and gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = width;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A transparent colour or zero width has nothing to paint, so the loop is skipped.
        if (paint.getAlpha() == 0 || width == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The gap starts past the child's right margin, where the offset adds its width.
            int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
            c.drawRect(left, child.getTop(), left + width, child.getBottom(), paint);
        }
    }
}
